/*
 * Routes Handler messages to one of several receivers chosen by kind, with target cast to the
 * matching type. Each branch reads message.what and message.obj, calls into its receiver and
 * returns whether the message counts as handled. Kinds 1 and 2 follow the same protocol: what 1
 * delivers a ready frame target, and what 2 drops the pending request for it.
 */
package androidx.core.provider;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import reflection.HiddenMembers;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;
import com.melmenia.beloved.page.test.flipview.FlipViewController;
import cache.ValueCache;
import flipview.FormatUtils;

import snackbar.SnackbarManager;
import snackbar.SnackbarRecord;

public final class q_2 implements Handler.Callback {
    // Selects which handler logic handleMessage() applies.
    public final int kind;
    public final Object target;

    public q_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what;
        boolean add;
        switch (this.kind) {
            // This branch always returns true, so even unknown what values are reported as
            // handled.
            case 0:
                what = message.what;
                Object target = this.target;
                if (what == 0) {
                    ((SelfDestructiveThread)target).onDestruction();
                } else if (what == 1) {
                    ((SelfDestructiveThread)target).onInvokeRunnable((Runnable)message.obj);
                }
                return true;
            // Glide's GifFrameLoader (1) and WebpFrameLoader (2) callbacks; the loaders and their
            // DelayTargets are package-private, so their members are reached by name.
            case 1:
                what = message.what;
                target = this.target;
                if (what == 1) {
                    Target callback = (Target) message.obj;
                    Object callRunnableObject = target;
                    HiddenMembers.callHidden(callRunnableObject, "onFrameReady", callback);
                    add = true;
                } else if (what == 2) {
                    Target callback = (Target) message.obj;
                    Object callRunnableObject = target;
                    ((RequestManager) HiddenMembers.hidden(callRunnableObject, "requestManager")).clear(callback);
                    add = false;
                } else {
                    add = false;
                }
                return add;
            case 2:
                if (message.what == 1) {
                    Target runnableObject = (Target) message.obj;
                    HiddenMembers.callHidden(this.target, "onFrameReady", runnableObject);
                    add = true;
                } else if (message.what == 2) {
                    Target runnableObject = (Target) message.obj;
                    ((RequestManager) HiddenMembers.hidden(this.target, "requestManager")).clear(runnableObject);
                    add = false;
                } else {
                    add = false;
                }
                return add;
            case 3:
                // Only what 0 is handled. The check and the call to dismissRecord run while holding
                // the lock; a record that is neither current nor next is ignored, but the message
                // is still reported as handled.
                if (message.what == 0) {
                    SnackbarManager manager = (SnackbarManager) this.target;
                    SnackbarRecord record = (SnackbarRecord) message.obj;
                    Object lock = manager.lock;
                    synchronized(lock) {
                        if (manager.currentRecord == record || manager.nextRecord == record) {
                            manager.dismissRecord(record, 2);
                        }
                    }

                    return true;
                } else {
                    return false;
                }
            default: {
                boolean flag = true;
                // what 1 sets the stored content width and height to 0 and requests a layout so
                // the content is measured again. Any other value is logged as a warning and
                // returns false.
                if (message.what == 1) {
                    ((FlipViewController)this.target).contentWidth = 0;
                    ((FlipViewController)this.target).contentHeight = 0;
                    ((FlipViewController)this.target).requestLayout();
                } else {
                    flag = false;
                    String warning = "Unknown msg.what: " + message.what;
                    ValueCache pool = FormatUtils.holders;
                    Log.w("FlipView", warning);
                }

                return flag;
            }
        }
    }
}
