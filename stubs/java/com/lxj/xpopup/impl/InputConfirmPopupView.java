/* Stand-in for the unserved XPopup library: a centred popup with an input field z. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import com.lxj.xpopup.core.CenterPopupView;

public class InputConfirmPopupView extends CenterPopupView {
    public EditText z;

    public InputConfirmPopupView(Context context) {
        super(context);
        z = new EditText(context);
    }
}
