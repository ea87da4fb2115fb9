/* Stand-in for the unserved XPopup library: only its type and dismiss() are used by the app. */
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomListPopupView extends BottomPopupView {
    public BottomListPopupView(Context context) {
        super(context);
    }
}
