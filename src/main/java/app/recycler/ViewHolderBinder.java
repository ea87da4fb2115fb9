/*
 * Pairs ViewHolder creation for a parent and context with binding an item at a position into that
 * holder.
 */
package app.recycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBinder {

  /**
   * 创建ViewHolder
   */
   RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context);

  /**
   * 绑定数据到ViewHolder绑定item
   */
   void bindViewHolder(int position, RecyclerView.ViewHolder holder, Object item);
}
