/* Stand-in for the unserved XPopup library: a task on a popup; kind 3 dismisses it. */
package com.lxj.xpopup.core;

public class c_2 implements Runnable {
    private final int kind;
    private final BasePopupView popup;

    public c_2(int kind, BasePopupView popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void run() {
        if (kind == 3) popup.dismiss();
    }
}
