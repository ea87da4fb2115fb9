/*
 * An adapter base that always reports a single section and binds its stored item field there, so
 * subclasses only implement bindItem.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单条目适配器
 */
public abstract class ExpandableItemAdapter extends DelegateAdapter {


    /**
     * Set this before binding; its value, even null, is what bindItem receives.
     */
    public Object item;

    @Override
    public final int getSectionCount(List items) {
        return 1;
    }

    @Override
    public final void onBindViewHolder(int i, RecyclerView.ViewHolder holder, Object item) {
        // The item argument is ignored, and both bind paths pass this.item, so payload updates
        // also rebind in full.
        bindItem(holder, this.item);
    }

    @Override
    public final void onBindViewHolderWithPayloads(RecyclerView.ViewHolder holder, int sectionIndex, Object item, List payloads) {
        bindItem(holder, this.item);
    }

    /**
     * 复写此类方法，绑定Item数据
     * @param holder ItemViewHolder
     * @param item Object对象
     */
    public abstract void bindItem(RecyclerView.ViewHolder holder, Object item);


}
