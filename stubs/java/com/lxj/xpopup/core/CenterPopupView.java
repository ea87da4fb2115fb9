/* Stand-in for the unserved XPopup library: a popup whose content sits in the screen's centre. */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
