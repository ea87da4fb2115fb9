/*
 * Packs many unrelated jobs into one Runnable: run() switches on taskType and casts the three
 * generic slots (owner, target and payload) to whatever that case needs. Case 1 runs a Callable
 * and hands its result back by posting a second p_2 of type 0 to a Handler, and that type-0
 * runnable only calls the Consumer. Other cases download a zip archive, launch an activity and
 * wake a waiting thread on failure, and drive an app-bar fling one animation frame at a time. The
 * default case compresses an image and reports progress as Handler messages. The slots must match
 * the chosen case, or run() fails with a ClassCastException.
 */
package androidx.core.provider;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Consumer;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import reflection.HiddenMembers;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.core.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import app.callback.DownloadCallback;
import app.common.ListUtils;
import app.compat.ToastUtils;
import compress.CompressSource;
import compress.CompressEngine;
import compress.CompressSourceItem;
import com.alipay.sdk.m.u.h;
import app.dialog.BackKeyListener;
import app.dialog.SslDenyListener;
import app.download.DownloadTask;
import app.files.FileUtils;
import app.resource.ResourceInfo;
import app.ui.ViewAttacher;

public final class p_2 implements Runnable {
    // Selects which task run() performs.
    public final int taskType;
    /**
     * The meaning of each slot depends on taskType: for example owner is a Handler in case 1, a
     * DownloadTask in case 4 and a CompressEngine in the default case.
     */
    public final Object owner;
    public final Object target;
    public final Object payload;

    /**
     * Nothing is checked here, so the caller must choose slot values that match the casts run()
     * makes for the given taskType.
     */
    public p_2(Object owner, int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    // Runs the callable and posts its result to the consumer through the handler.
    public p_2(Handler handler, Callable callable, Consumer consumer) {
        // The callable goes in payload and the consumer in target, while owner keeps the Handler
        // whose looper thread will receive the result.
        this.taskType = 1;
        this.payload = callable;
        this.target = consumer;
        this.owner = handler;
    }

    public p_2(Context context, Object payload) {
        // Type 10 always has a null target.
        this.taskType = 10;
        this.target = null;
        this.owner = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object result = null;
        switch(this.taskType) {
            // Case 1 also arrives here: the runnable it posts delivers the computed value, which
            // may be null, on the Handler's thread.
            case 0:
                ((Consumer)this.target).accept(this.payload);
                break;
            case 1:
                try {
                    // Any exception from call() is swallowed, so result stays null and the
                    // consumer is still called, with null.
                    result = ((Callable)this.payload).call();
                } catch (Exception e) {
                }

                Consumer consumer = (Consumer)this.target;
                ((Handler)this.owner).post(new p_2(this, 0, consumer, result));
                break;
            case 2:
                // Delegates to PayTask's private a with the PayTask owner, the alipay session
                // (com.alipay.sdk.m.s.a) in target and the string payload.
                HiddenMembers.callHidden((PayTask) this.owner, "a", (com.alipay.sdk.m.s.a)this.target, (String)this.payload);
                break;
            case 3:
                // Builds a warning dialog on the Activity in target with a single negative button,
                // whose clicks go to an SslDenyListener that holds this runnable.
                Activity activity = (Activity)this.target;
                SslDenyListener denyListener = new SslDenyListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty((CharSequence)null);
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", denyListener);
                }

                builder.setTitle("安全警告");
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                Dialog dialog = builder.create();
                // Outside touches do not dismiss the dialog and key events go to a
                // BackKeyListener, so leaving it depends on the button and on that listener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new BackKeyListener());

                // show() may throw; any Throwable is caught and logged under the tag mspl, and
                // run() then returns normally.
                try {
                    dialog.show();
                    break;
                } catch (Throwable showError) {
                    com.alipay.sdk.m.u.e.b("mspl", "showDialog ");
                    StringWriter writer = new StringWriter();
                    showError.printStackTrace(new PrintWriter(writer));
                    writer.toString();
                    break;
                }
            case 4:
                // Starts from an empty download directory: an existing directory is deleted
                // together with its contents and then created again.
                String directory = ((DownloadTask)this.owner).directory;
                File directoryFile = new File(directory);
                if (directoryFile.exists()) {
                    FileUtils.deleteDirectory(directory);
                }

                directoryFile.mkdir();
                String url = ((ResourceInfo)this.target).url;
                // The archive is written to downloading.zip inside that directory, and any file
                // already at that path is deleted before writing.
                String zipPath = ListUtils.concat(new StringBuilder(), ((DownloadTask)this.owner).directory, "/downloading.zip");
                DownloadCallback callback = (DownloadCallback)this.payload;
                HttpURLConnection connection = null;

                try {
                    connection = (HttpURLConnection)(new URL(url)).openConnection();
                    connection.connect();
                    // Any status other than 200, including a redirect or 204, becomes an
                    // IOException and ends in the catch below.
                    if (connection.getResponseCode() != 200) {
                        throw new IOException("Server returned HTTP " + connection.getResponseCode());
                    }

                    connection.getContentLength();
                    File zipFile = new File(zipPath);
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }

                    try (InputStream input = connection.getInputStream();
                         FileOutputStream output = new FileOutputStream(zipFile)) {
                        // Copies the body in chunks of up to 4096 bytes until read returns -1.
                        // Only the bytes actually read are written, so a final short read of 1000
                        // bytes writes just 1000.
                        byte[] buffer = new byte[4096];

                        while(true) {
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }

                            output.write(buffer, 0, read);
                        }

                        // onComplete is reached only after the whole body has been copied without
                        // an error.
                        callback.onComplete();
                    }
                } catch (Throwable downloadError) {
                    // Any failure, including one thrown by onComplete, is logged and clears the
                    // downloading flag on the task held by the callback.
                    com.alipay.sdk.m.u.e.a(downloadError);
                    ((DownloadTask) callback.task).downloading = false;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                break;
            case 5:
                try {
                    // Prefers the activity held by the alipay helper (com.alipay.sdk.m.u.h). Without
                    // one it records ErrActNull2 and falls back to the session's context, and it
                    // does nothing if that context is also null.
                    if (((h)this.owner).a != null) {
                        ((h)this.owner).a.startActivity((Intent)this.target);
                    } else {
                        com.alipay.sdk.m.k.a.b(((h)this.owner).f, "biz", "ErrActNull2", "");
                        Context context = ((h)this.owner).f.c;
                        if (context != null) {
                            context.startActivity((Intent)this.target);
                        }
                    }
                } catch (Throwable startError) {
                    // When the launch fails, the error is recorded and tracked. The result is then
                    // set to scheme_failed while holding the payload's monitor, and notify() wakes
                    // one thread waiting on that object.
                    com.alipay.sdk.m.k.a.a(((h)this.owner).f, "biz", "ErrActEx2", startError);
                    h state = (h)this.owner;
                    com.alipay.sdk.m.u.n.a("alipaySdk", "startActivityEx", state.a, state.f);
                    synchronized(this.payload) {
                        try {
                            ((h)this.owner).i = "scheme_failed";
                            this.payload.notify();
                        } catch (Throwable notifyError) {
                            com.alipay.sdk.m.k.a.a(((h)this.owner).f, "biz", "BSAResultEx", notifyError);
                        }
                    }
                }
                break;
            case 6:
                try {
                    // Applies the Integer payload as the soft-input mode. A null window skips the
                    // call, and any exception, such as unboxing a null payload, is ignored.
                    Window window = ((Activity)this.target).getWindow();
                    if (window != null) {
                        window.setSoftInputMode((Integer)this.payload);
                    }
                } catch (Exception e) {
                }
                break;
            case 7:
                // Fling step of material's HeaderBehavior (its scroller and offset methods are
                // package-private): while the OverScroller is still running, the current Y is
                // passed to setHeaderTopBottomOffset and this runnable is reposted for the next
                // animation frame. A null payload or a null scroller ends the chain without a repost.
                if ((View)this.payload != null) {
                    OverScroller scroller = (OverScroller) HiddenMembers.hidden(this.owner, "scroller");
                    if (scroller != null) {
                        if (scroller.computeScrollOffset()) {
                            Object header = this.owner;
                            HiddenMembers.callHidden(header, "setHeaderTopBottomOffset", (CoordinatorLayout)this.target, (View)this.payload, scroller.getCurrY());
                            ViewCompat.postOnAnimation((View)this.payload, this);
                        } else {
                            // AppBarLayout.BaseBehavior snaps to a child and updates the lifted state
                            CoordinatorLayout parent = (CoordinatorLayout)this.target;
                            HiddenMembers.callHidden(this.owner, "onFlingFinished", parent, (View)this.payload);
                        }
                    }
                }
                break;
            case 8:
                ((ViewAttacher)this.owner).attach((View)this.target, (FrameLayout)this.payload);
                break;
            case 9:
                ((Observable)this.owner).observe((LifecycleOwner)this.target, (Observer)this.payload);
                break;
            case 10:
                ListUtils.fail(this.target);
                throw null;
            default:
                // Every other taskType compresses an image. Message 1 is sent before the work
                // starts, then message 0 on success or message 2 on failure, each carrying the
                // source index in arg1 and the source string under the key source.
                try {
                    ((CompressEngine)this.owner).handler.sendMessage(((CompressEngine)this.owner).handler.obtainMessage(1));
                    CompressEngine compressor = (CompressEngine)this.owner;
                    Context context = (Context)this.target;
                    CompressSource source = (CompressSource)this.payload;

                    File compressed;
                    try {
                        // The source is closed in finally whether compression succeeds or throws,
                        // and a throw still reaches the catch, which sends message 2.
                        compressed = compressor.compress(context, source);
                    } finally {
                        source.close();
                    }

                    Message successMessage = ((CompressEngine)this.owner).handler.obtainMessage(0);
                    // payload must be a CompressSourceItem, because its index and getSource() are
                    // read for both outcomes.
                    successMessage.arg1 = ((CompressSourceItem)this.payload).index;
                    successMessage.obj = compressed;
                    Bundle bundle = new Bundle();
                    bundle.putString("source", ((CompressSourceItem)this.payload).getSource());
                    successMessage.setData(bundle);
                    ((CompressEngine)this.owner).handler.sendMessage(successMessage);
                } catch (Exception compressError) {
                    // obj is left unset here, so whoever receives message 2 gets no file.
                    Message errorMessage = ((CompressEngine)this.owner).handler.obtainMessage(2);
                    errorMessage.arg1 = ((CompressSourceItem)this.payload).index;
                    Bundle errorBundle = new Bundle();
                    errorBundle.putString("source", ((CompressSourceItem)this.payload).getSource());
                    errorMessage.setData(errorBundle);
                    ((CompressEngine)this.owner).handler.sendMessage(errorMessage);
                }
        }

    }
}
