/*
 * The app's base list adapter: holds the items, hands each row's creation and binding to the
 * subclass (with the parent's context and the row's item) and reports row taps to
 * onItemClickCallback through ItemClickListener.
 */
package app.recycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List items = new ArrayList();

    /** Called with this adapter, the row view and its position when a row is tapped. */
    public OnItemClickCallback onItemClickCallback;

    /** Replaces the items (null empties the list) and redraws every row. */
    public void submitList(List list) {
        items = list != null ? list : new ArrayList();
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context);

    public abstract void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object data);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = onCreateViewHolder(parent, viewType, parent.getContext());
        holder.itemView.setOnClickListener(new ItemClickListener(holder, this, 0));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(position, holder, CollectionsKt.getOrNull(items, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
