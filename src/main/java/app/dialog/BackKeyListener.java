/*
 * Dialog key listener that swallows the back key and lets every other key pass through.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK, and returning true consumes it, so back does not close the
        // dialog.
        return keyCode == 4;
    }
}
