/*
 * Single-method callback through which a masking rectangle is handed over.
 */
package keyline;

import android.graphics.RectF;

public interface MaskReceiver {
    /**
     * Sets the rectangle the view is masked to.
     */
    void setMaskRectF(RectF maskRect);
}
