/* Stand-in for the unserved XPopup library: an image viewer popup; A holds the image urls, realPosition the one shown. */
package com.lxj.xpopup.core;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public List<Object> A = new ArrayList<>();
    public int realPosition;

    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
