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
    public static class Builder {
        public final PopupInfo a = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder popupAnimation(PopupAnimation animation) {
            a.f = animation;
            return this;
        }

        public Builder animationDuration(int duration) {
            a.p = duration;
            return this;
        }

        public Builder navigationBarColor(int color) {
            a.n = color;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            a.popupPosition = position;
            return this;
        }

        /** Gives the popup this builder's options; n() on the result shows it. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.a_3 = a;
            return popup;
        }
    }
}
