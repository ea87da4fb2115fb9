/*
 * Holds one bitmap with its opacity, visibility and draw offset, as a mutable value object
 * compared field by field.
 */
package com.melmenia.beloved.page.river.view;

import android.graphics.Bitmap;

import java.util.Objects;

public final class Layer {
    public Bitmap bitmap;
    /**
     * Opacity runs from 0 to 1; LayerImageView multiplies it by 255 to get the paint alpha.
     */
    public float alpha;
    public boolean visible;
    public float offsetX;
    public float offsetY;

    @Override
    public final boolean equals(Object objectValue) {
        if (this == objectValue) {
            return true;
        }
        if (!(objectValue instanceof Layer)) {
            return false;
        }
        Layer layer = (Layer) objectValue;
        if (!Objects.equals(this.bitmap, layer.bitmap)) {
            return false;
        }
        // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches Float.hashCode.
        if (Float.compare(this.alpha, layer.alpha) != 0) {
            return false;
        }
        if (this.visible != layer.visible) {
            return false;
        }
        if (Float.compare(this.offsetX, layer.offsetX) != 0) {
            return false;
        }
        return Float.compare(this.offsetY, layer.offsetY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order bitmap, alpha, visible, offsetX, offsetY, multiplying the
        // running sum by 31 before adding each next field.
        return Float.hashCode(this.offsetY) + ((Float.hashCode(this.offsetX) + ((((Float.hashCode(this.alpha) + (this.bitmap.hashCode() * 31)) * 31) + (this.visible ? 1 : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Layer(bitmap=" + this.bitmap + ", alpha=" + this.alpha + ", visible=" + this.visible + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ")";
    }
}
