/*
 * Declares an abstract, raw-typed RecyclerView.Adapter that adds no members of its own.
 */
package com.melmenia.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {

}
