/*
 * Runnable that shows or dismisses the loading dialog held by a DialogHolder, chosen by action.
 * Action 0 creates the dialog on first use and shows it. Any other action dismisses a dialog that
 * is showing. While the dialog is up, a delayed message 1 is pending on the holder's handler.
 */
package app.dialog;

import android.app.Dialog;

import com.alipay.sdk.m.a0.a$d;

import kotlinx.coroutines.b0_2;

/**
 * 显示或关闭对话框
 */
public final class DialogRunnable implements Runnable {

    public final int action;

    public final DialogHolder holder;

    public DialogRunnable(DialogHolder dialogHolder, int action) {
        this.action = action;
        this.holder = dialogHolder;
    }

    @Override
    public final void run() {
        int which = this.action;
        DialogHolder dialogHolder = this.holder;
        switch (which) {
            case 0:
                // The dialog is created lazily and only once, so later runs reuse it.
                if (dialogHolder.dialog == null) {
                    a$d newDialog = new a$d(dialogHolder, dialogHolder.activity);
                    dialogHolder.dialog = newDialog;
                    // Non-cancelable, so back presses and outside touches do not close it.
                    newDialog.setCancelable(false);
                }
                try {
                    // A dialog that is already showing is left alone, so a second show does not
                    // queue another message.
                    if (!dialogHolder.dialog.isShowing()) {
                        dialogHolder.dialog.show();
                        // Message 1 is posted 10000 ms after showing, and dismissing removes it.
                        dialogHolder.handler.sendEmptyMessageDelayed(1, 10000);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Show failures are passed to the alipay log (e.a) instead of being thrown.
                    com.alipay.sdk.m.u.e.a(e);
                    return;
                }
            default:
                Dialog dialog = dialogHolder.dialog;
                // A missing or hidden dialog needs no dismissal, so nothing is done.
                if (dialog != null && dialog.isShowing()) {
                    try {
                        // The pending message is removed before dismissing, so it cannot fire
                        // after the dialog is closed.
                        dialogHolder.handler.removeMessages(1);
                        dialogHolder.dialog.dismiss();
                        return;
                    } catch (Exception e) {
                        com.alipay.sdk.m.u.e.a(e);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
