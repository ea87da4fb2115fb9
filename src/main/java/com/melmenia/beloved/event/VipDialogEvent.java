/*
 * LiveEventBus event carrying one boolean, showDialog, fixed at construction and changeable
 * through setShowDialog.
 */
package com.melmenia.beloved.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class VipDialogEvent implements LiveEvent {
    private boolean showDialog;

    public VipDialogEvent(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public final boolean getShowDialog() {
        return this.showDialog;
    }

    public final void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }
}
