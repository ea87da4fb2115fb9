/* Stand-in for the unserved XPopup library: a full-height drawer on the left, or on the right for PopupPosition.Right. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    private boolean right() {
        return popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        // Only docks the frame to one side; unlike the library's drawer, it cannot be dragged
        // shut.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                right() ? Gravity.END : Gravity.START);
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return right() ? PopupAnimation.TranslateFromRight : PopupAnimation.TranslateFromLeft;
    }
}
