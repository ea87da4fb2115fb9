/*
 * The list adapter the app's lists extend: it holds the items (submitList replaces them), asks the
 * subclass for a holder with onCreateViewHolder(parent, viewType, context) and binds each row with
 * onBindViewHolder(position, holder, item); setLayout gives the rows' layout, which is their view
 * type unless a subclass says otherwise. A row click goes to onItemClickCallback through
 * ItemClickListener; views whose ids are keys of bundles get ItemClickListener's child click.
 */
package app.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items = new ArrayList<>();
    public OnItemClickCallback onItemClickCallback;
    public SparseArray<Object> bundles;
    private Context context;
    private int layoutId;

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context);

    public abstract void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item);

    public final Context getContext() {
        return context;
    }

    /** Starts the adapter with no rows. */
    public void init() {
        submitList(new ArrayList());
    }

    /** The layout of the rows, passed to onCreateViewHolder as their view type. */
    public void setLayout(int layoutId, Context context) {
        this.layoutId = layoutId;
        if (context != null) this.context = context;
    }

    /** Shows the given list in place of the current one. */
    public void submitList(List list) {
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** Whether an empty-state row stands in for the items: these adapters show none. */
    public boolean hasEmptyView() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        return layoutId;
    }

    @Override
    public int getItemCount() {
        return getSectionCount(items);
    }

    /** How many rows the adapter shows for its items: one per item. */
    public int getSectionCount(List items) {
        return items.size();
    }

    /** Binds a row again for a partial change; a full bind unless a subclass does less. */
    public void onBindViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        onBindViewHolder(position, holder, item);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindViewHolderWithPayloads(holder, position, position < items.size() ? items.get(position) : null, payloads);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder holder = onCreateViewHolder(parent, viewType, context);
        holder.itemView.setOnClickListener(new ItemClickListener(holder, this, 0));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(position, holder, position < items.size() ? items.get(position) : null);
        if (bundles != null) {
            for (int i = 0; i < bundles.size(); i++) {
                View child = holder.itemView.findViewById(bundles.keyAt(i));
                if (child != null) child.setOnClickListener(new ItemClickListener(holder, this, 1));
            }
        }
    }
}
