/* Stand-in for the unserved XPopup library: only its type is used by the app. */
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends BasePopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
