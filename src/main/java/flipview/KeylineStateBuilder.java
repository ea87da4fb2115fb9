/*
 * Adapter of the flip test book: one page per Modal, its image filling the page with the title
 * over it.
 */
package flipview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Turns a list of Modal items into pages, one per item. getCount, getItem and getItemId read
 * straight from the list given to the constructor. getView builds a page only when no recycled
 * view is passed in, then sets the image resource and title on it by child position.
 */
public final class KeylineStateBuilder extends BaseAdapter {
    private final Context context;
    private final List<Modal> modals;

    public KeylineStateBuilder(Context context, List<Modal> modals) {
        this.context = context;
        this.modals = modals;
    }

    @Override
    public int getCount() {
        return modals.size();
    }

    @Override
    public Object getItem(int position) {
        return modals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is assumed to be a page this adapter built, so this cast and the child
        // indexes below hold.
        FrameLayout page = (FrameLayout) convertView;
        if (page == null) {
            page = new FrameLayout(context);
            page.setBackgroundColor(Color.WHITE);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new FrameLayout.LayoutParams(-1, -1));
            TextView title = new TextView(context);
            title.setTextSize(24f);
            title.setTextColor(Color.BLACK);
            // Added second, so it is child 1 and draws above the image at child 0.
            page.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
        Modal modal = modals.get(position);
        ((ImageView) page.getChildAt(0)).setImageResource(modal.imageRes);
        ((TextView) page.getChildAt(1)).setText(modal.title);
        return page;
    }
}
