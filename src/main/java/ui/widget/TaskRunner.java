/*
 * Performs one of many unrelated actions as a Runnable, choosing the action by kind and casting
 * target to the type that action expects. Both fields are set in a constructor. Some actions post
 * this same object again, as the video-progress and typewriter cases do, so every tick reuses the
 * same kind and target. The CacheLoader constructor fixes kind to 11, the download loop. Any other
 * kind treats target as a Toast and cancels it.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import reflection.HiddenMembers;
import androidx.customview.widget.ViewDragHelper;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.common.DispatchHolder;
import app.common.ListUtils;
import app.compat.NullChecks;

import cache.CacheLoader;
import cache.DataSource;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.danikula.videocache.InterruptedProxyCacheException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.melmenia.beloved.page.customize.activity.QABeforeVideoActivity;
import com.melmenia.beloved.utils.HVScrollView;
import com.melmenia.beloved.utils.TypewriterEffect;

import errors.ErrorHandler;

import files.FileCallback;

import kotlin.jvm.functions.Function0;

import holder.ContextHolder;

import java.io.File;
import java.util.LinkedHashMap;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import store.CacheStore;

import tasks.PendingTask;

public final class TaskRunner implements Runnable {
    public int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunner(CacheLoader loader) {
        this(loader, 11);
    }

    @Override
    public final void run() {
        switch(this.kind) {
            // Runs the container's animation step with true, then invalidates so the new frame is
            // drawn.
            case 0:
            // animate and setDragState below are package-private in their libraries
            HiddenMembers.callHidden((DrawableContainerCompat)this.target, "animate", true);
            ((DrawableContainerCompat)this.target).invalidateSelf();
            return;
            case 1:
            HiddenMembers.callHidden((ViewDragHelper) this.target, "setDragState", 0);
            return;
            case 2:
            // DrawerLayout's ViewDragCallback (private) peeks the drawer
            HiddenMembers.callHidden(this.target, "peekDrawer");
            return;
            case 3:
            ListUtils.fail(this.target);
            SystemClock.uptimeMillis();
            throw null;
            case 4:
            {
                CoroutineWorker worker = (CoroutineWorker)this.target;
                // The job is only touched when the worker's future was already cancelled;
                // otherwise this case does nothing.
                if (worker.getFuture$work_runtime_ktx_release().isCancelled()) {
                    ((Job)worker.getJob$work_runtime_ktx_release()).cancel((CancellationException) null);
                }
                return;
            }
            case 5:
            HiddenMembers.callHidden((ConstraintTrackingWorker) this.target, "setupAndRunConstraintTrackingWork");
            return;
            case 6:
            {
                Context context = (Context)((ContextHolder)this.target).context;
                // Looks in a tacrash folder under the app cache directory; if the folder is
                // missing, nothing happens.
                String path = context.getCacheDir().getAbsolutePath() + File.separator + "tacrash";
                FileCallback callback = new FileCallback(11, 0);
                File dir = new File(path);
                if (dir.exists()) {
                    File[] files = dir.listFiles();
                    // listFiles returns null when the path is not a readable directory, so that
                    // case is skipped; each file found is passed to the callback in array order.
                    if (files != null) {
                        int count = files.length;
                        for (int index = 0; index < count; index++) {
                            callback.onFile(files[index]);
                        }
                    }
                }
                return;
            }
            case 7:
            // an alipay Runnable (a local class) holding the Activity to finish in its field a
            ((android.app.Activity) HiddenMembers.hidden(this.target, "a")).finish();
            return;
            case 8:
            // Exceptions from the task go to ErrorHandler so that they do not propagate out of
            // run.
            try
            {
                PendingTask.execute((PendingTask)this.target);
            }
            catch (Exception e)
            {
                ErrorHandler.handle(e);
            }
            return;
            case 9:
            {
                // RequestManager adds itself to its (package-private) lifecycle
                RequestManager manager = (RequestManager)this.target;
                ((Lifecycle) HiddenMembers.hidden(manager, "lifecycle")).addListener((LifecycleListener) manager);
                return;
            }
            case 10:
            {
                // Glide's ActiveResources (package-private): its reference queue and cleanup
                Object resources = this.target;
                while(true) {
                    try
                    {
                        Object reference = ((ReferenceQueue) HiddenMembers.hidden(resources, "resourceReferenceQueue")).remove();
                        HiddenMembers.callHidden(resources, "cleanupActiveReference", reference);
                    }
                    catch (InterruptedException e)
                    {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 11:
            {
                CacheLoader loader = (CacheLoader)this.target;
                // length stays -1 and offset stays 0 if the cache or source fails before the first
                // read, and the finally block reports those values.
                long length = -1L;
                long offset = 0L;
                try
                {
                    // Resumes where the cache ends. With 16384 bytes available, the source is
                    // opened at 16384, and after one full 8192-byte read offset is 24576.
                    offset = ((CacheStore)loader.cache).available();
                    ((DataSource)loader.source).open(offset);
                    length = ((DataSource)loader.source).length();

                    byte[] buffer = new byte[8192];
                    while (true)
                    {
                        int read = ((DataSource)loader.source).read(buffer);

                        // End of stream is the only path that marks the loader complete and
                        // reports 100 percent.
                        if (read == -1) {
                            loader.complete();
                            loader.percent = 100;
                            loader.onPercentChanged(loader.percent);
                            break;
                        }
                        // The stop check and the append share the lock, so once stopped is seen
                        // under the lock no further bytes are written; breaking here skips
                        // complete.
                        synchronized (loader.lock) {
                            if (Thread.currentThread().isInterrupted() || loader.stopped) {
                                break;
                            }
                            ((CacheStore)loader.cache).append(read, buffer);
                        }
                        offset += read;
                        loader.onProgress(offset, length);
                    }
                } catch (Throwable e) {
                    // Any failure counts toward errorCount and ends the loop without completing.
                    loader.errorCount.incrementAndGet();
                    boolean interrupted = e instanceof InterruptedProxyCacheException;
                }
                finally
                {
                    // Closes the source and sends a final progress report whether the loop ended
                    // by end of stream, by stop or by failure.
                    loader.closeSource();
                    loader.onProgress(offset, length);
                }
                return;
            }
            case 12:
            {
                // BottomSheetBehavior's StateSettlingTracker (private): its continueSettlingRunnable
                // clears the posted flag; continueSettling(true) returns true while the drag helper
                // still has motion left, and then settling continues to the same target state;
                // otherwise the target state is set only when the behavior's state is settling (2).
                ((Runnable) HiddenMembers.hidden(this.target, "continueSettlingRunnable")).run();
                return;
            }
            case 13:
            {
                BasePopupView popup = (BasePopupView)((DispatchHolder)this.target).getTarget();
                // Because && binds tighter than ||, position, attach and bubble popups always
                // return here, while full-screen popups return only when their content view has
                // transient state.
                if (popup instanceof PositionPopupView || popup instanceof AttachPopupView || popup instanceof BubbleAttachPopupView || popup instanceof FullScreenPopupView && popup.getPopupContentView().hasTransientState()) {
                    return;
                }
                // Slides the content back to translationY 0 linearly over 100 ms.
                popup.getPopupContentView().animate().translationY(0F).setInterpolator(new LinearInterpolator()).setDuration(100L).start();
                return;
            }
            case 14:
            {
                View view = (View)this.target;
                if (view != null)
                    com.lxj.xpopup.util.c_2.c(view);
                return;
            }
            case 15:
            {
                QABeforeVideoActivity activity = (QABeforeVideoActivity)this.target;
                // Polls once a second by reposting this same runnable; while the player is paused
                // it only reposts.
                if (activity.getBinding().player.isPlaying()) {
                    // Integer division counts 17999 ms as 17 s, so the pause happens on the first
                    // poll at or after 18000 ms, unless a question was already answered.
                    long currentPosition = activity.getBinding().player.getCurrentPosition();
                    activity.getBinding().player.getDuration();
                    // stop playback once 18 seconds have been played
                    if (currentPosition / 1000 >= 18L && !activity.getAnswered()) {
                        activity.getBinding().player.pause();
                        activity.setSelect();
                        activity.setPosted(false);
                        // Removing the pending callback and returning without reposting ends the
                        // polling loop.
                        activity.getHandler().removeCallbacks(activity.getPlayRunnable());
                        return;
                    }
                }
                activity.getHandler().postDelayed(this, 1000L);
                return;
            }
            case 16:
            {
                HVScrollView scrollView = (HVScrollView)this.target;
                scrollView.innerView.clearAnimation();
                View inner = scrollView.innerView;
                Rect rect = scrollView.originalRect;
                inner.layout(rect.left, rect.top, rect.right, rect.bottom);
                scrollView.originalRect.setEmpty();
                return;
            }
            case 17:
            {
                TypewriterEffect effect = (TypewriterEffect)this.target;
                if (effect.running) {
                    long now = SystemClock.uptimeMillis();
                    // A character is revealed only once charDelay has passed since the last one;
                    // earlier ticks just reschedule.
                    if (now - effect.startTime >= effect.charDelay)
                    {
                        // When shownCount equals the length, the whole text is still shown, so
                        // finishing happens one tick later, when the count exceeds it.
                        if (effect.shownCount > effect.fullText.length()) {
                            effect.running = false;
                            Function0 onFinish = effect.onFinish;
                            if (onFinish != null)
                            {
                                onFinish.invoke();
                            }
                            return;
                        }
                        // Prefixes are cached by count, so a repeated count reuses the same
                        // string.
                        LinkedHashMap revealed = effect.revealed;
                        Integer key = effect.shownCount;
                        Object cached = revealed.get(key);
                        if (cached == null)
                        {
                            cached = effect.fullText.substring(0, effect.shownCount);
                            revealed.put(key, cached);
                        }
                        CharSequence text = (CharSequence)cached;
                        // Comparing strings first avoids resetting the view when it already shows
                        // this prefix.
                        if (!NullChecks.areEqual(effect.textView.getText().toString(), text.toString())) {
                            effect.textView.setText(text);
                        }
                        effect.shownCount++;
                        effect.startTime = now;
                    }

                    // Waits the time left until the next character, clamped to 1 to 16 ms. With
                    // charDelay 50 and 45 ms elapsed it waits 5 ms; just after a reveal it waits
                    // 16 ms.
                    long delay = Math.max(1L, effect.charDelay - (now - effect.startTime));
                    effect.handler.postDelayed(this, Math.min(delay, 16L));
                }
                return;
            }
            default:
            ((Toast)this.target).cancel();
            return;
        }
    }
}
