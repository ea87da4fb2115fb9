/*
 * Draws a stack of bitmaps over one another in list order, so the first is at the bottom.
 * setLayers replaces the stack with one fully opaque, visible, unshifted layer per bitmap and
 * requests a redraw. onDraw then paints each visible layer at its offset with its own alpha,
 * through one shared Paint.
 */
package com.melmenia.beloved.page.river.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.melmenia.beloved.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LayerImageView extends View {
    public final ArrayList layers;
    public final Paint paint;

    public LayerImageView(Context context) {
        this(context, null, 6, 0);
    }

    public LayerImageView(Context context, AttributeSet set) {
        this(context, set, 4, 0);
    }

    /**
     * Bit 2 of flags discards attrs. The one-argument constructor passes 6, which has that bit
     * set, so it builds with null attributes; the two-argument constructor passes 4 and keeps its
     * attrs. signal is ignored, and every path ends with defStyleAttr 0.
     */
    public LayerImageView(Context context, AttributeSet attrs, int flags, int signal) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public LayerImageView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        this.layers = new ArrayList();
        this.paint = new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList<Layer> layerList = this.layers;
        for (Layer layer : layerList) {
            layer.bitmap.setWidth(DensityUtils.dpToPx(900.0F));
            if (layer.visible) {
                // The shared Paint keeps the previous layer's alpha, so it is reset for each
                // layer. Alpha 1.0 becomes 255, and 0.5 becomes 127 because the int cast truncates
                // 127.5.
                this.paint.setAlpha((int) (layer.alpha * 255));
                canvas.drawBitmap(layer.bitmap, layer.offsetX, layer.offsetY, this.paint);
            }
        }
    }

    public final void setLayers(List<Bitmap> bitmapList) {
        layers.clear();

        Iterator iterator = bitmapList.iterator();
        while (iterator.hasNext()) {
            Bitmap bitmap = (Bitmap) iterator.next();
            Layer layer = new Layer();
            layer.bitmap = bitmap;
            layer.alpha = 1.0f;
            layer.visible = true;
            layer.offsetX = 0.0f;
            layer.offsetY = 0.0f;
            layers.add(layer);
        }
        invalidate();
    }
}
