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

import com.melmenia.beloved.page.test.flipview.FlipViewController;
import app.animation.AnimationFrameScheduler;
import app.animation.AnimationFrameTarget;
import app.frame.FrameScheduler;
import app.frame.FrameTarget;
import flipview.FormatUtils;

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
            case 1:
                what = message.what;
                target = this.target;
                if (what == 1) {
                    FrameTarget callback = (FrameTarget) message.obj;
                    FrameScheduler callRunnableObject = (FrameScheduler) target;
                    callRunnableObject.onFrameReady(callback);
                    add = true;
                } else if (what == 2) {
                    FrameTarget callback = (FrameTarget) message.obj;
                    FrameScheduler callRunnableObject = (FrameScheduler) target;
                    callRunnableObject.requests.clear(callback);
                    add = false;
                } else {
                    add = false;
                }
                return add;
            case 2:
                if (message.what == 1) {
                    AnimationFrameTarget runnableObject = (AnimationFrameTarget) message.obj;
                    ((AnimationFrameScheduler) this.target).onFrameReady(runnableObject);
                    add = true;
                } else if (message.what == 2) {
                    AnimationFrameTarget runnableObject = (AnimationFrameTarget) message.obj;
                    ((AnimationFrameScheduler) this.target).requests.clear(runnableObject);
                    add = false;
                } else {
                    add = false;
                }
                return add;
            case 3:
                // Only what 0 is handled. The check and the call to a run while holding the lock
                // in field a; a record that is neither c nor d is ignored, but the message is
                // still reported as handled.
                if (message.what == 0) {
                    r4.o_2 manager = (r4.o_2) this.target;
                    r4.n_2 record = (r4.n_2) message.obj;
                    Object lock = manager.a;
                    synchronized(lock) {
                        if (manager.c == record || manager.d == record) {
                            manager.a(record, 2);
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
                    Object pool = FormatUtils.holders;
                    Log.w("FlipView", warning);
                }

                return flag;
            }
        }
    }
}
