/*
 * A DelegateAdapter whose rows come from several binders: put(viewType, binder) registers a
 * ViewHolderBinder per view type, itemViewType maps a position to its view type (type 0 for every
 * row when unset), and each row is created and bound by the binder of its type.
 */
package app.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class BaseListAdapter extends DelegateAdapter {
    private final SparseArray<ViewHolderBinder> binders = new SparseArray<>();
    public Function1<Integer, Integer> itemViewType;

    public BaseListAdapter(ArrayList datas) {
        items = datas;
    }

    public final void put(int viewType, ViewHolderBinder binder) {
        binders.put(viewType, binder);
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType == null ? 0 : itemViewType.invoke(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return binders.get(viewType).createViewHolder(parent, context);
    }

    @Override
    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item) {
        binders.get(getItemViewType(position)).bindViewHolder(position, holder, item);
    }
}
