/*
 * Stand-in for the unserved XPopup library: the builder that fills a PopupInfo and hands it to a
 * custom popup view (see core/BasePopupView for how popups show).
 */
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    private static int primaryColor = 0xFF121212;

    /** The accent colour popups draw focused inputs with. */
    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static class Builder {
        public final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.f = animation;
            return this;
        }

        public Builder animationDuration(int duration) {
            popupInfo.p = duration;
            return this;
        }

        public Builder navigationBarColor(int color) {
            popupInfo.n = color;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        /** Gives the popup this builder's options; show() on the result shows it. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = popupInfo;
            return popup;
        }
    }
}
