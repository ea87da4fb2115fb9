/*
 * Image loading and compression engine for the picture selector, plus static view animation
 * helpers. The load methods build a Glide request from the given Context and apply it to an
 * ImageView, returning early when ActivityCompatHelper rejects the context. The animation helpers
 * wrap ObjectAnimator, ValueAnimator or AnimatorSet, attaching CallbackAnimatorListener with types
 * 0 to 3 so that a Function0 runs when the animation ends. onStartCompress turns the
 * selector's mixed source list into CompressSource items and queues each one on AsyncTask's serial
 * executor.
 */
package com.melmenia.beloved.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;


import app.compat.NullChecks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.melmenia.beloved.page.chat.view.ChatView;

import compress.CompressEngine;
import compress.CompressRequest;
import compress.CompressSource;
import compress.CompressSourceItem;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class PictureImageEngine implements ImageEngine, CompressFileEngine {

    /**
     * Plain load by path or URL with no size given. The ActivityCompatHelper check comes before
     * NullChecks runs, so a rejected context returns before anything else is touched.
     */
    @Override
    public void loadImage(Context context, String str, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        NullChecks.checkNotNull(context);
        RequestBuilder load = Glide.with(context)
                .load(str);
        NullChecks.checkNotNull(imageView);
        load.into(imageView);
    }

    /**
     * Same as the path-only load, with maxWidth and maxHeight added to the request chain before it
     * is applied to the view.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String str, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        NullChecks.checkNotNull(context);
        RequestBuilder load = (RequestBuilder) Glide.with(context)
                .load(str)
                .override(maxWidth, maxHeight);
        NullChecks.checkNotNull(imageView);
        load.into(imageView);
    }

    /**
     * Animates alpha through the given keyframes; for example, {1f, 0f} fades out. The values
     * array is copied first, so later changes by the caller do not reach the animator. Listener
     * type 1 runs the callback on end.
     */
    public final static void animateAlphaWithDelay(View view, long duration, long startDelay, float[] values, Function0 callback) {
        NullChecks.checkNotNullParameter(callback, "func");
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", Arrays.copyOf(values, values.length));
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.addListener(new CallbackAnimatorListener(callback, 1));
        animator.start();
    }

    /**
     * Same as animateAlphaWithDelay without a start delay, using listener type 0.
     */
    public final static void animateAlphaNoDelay(View view, long duration, float[] values, Function0 callback) {
        NullChecks.checkNotNullParameter(callback, "func");
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", Arrays.copyOf(values, values.length));
        animator.setDuration(duration);
        animator.addListener(new CallbackAnimatorListener(callback, 0));
        animator.start();
    }

    /**
     * Runs the delayed fade with the fixed callback AnimationUtilsAlphaAnimator3Kt.getAlphaAnimator3() in
     * place of a caller-supplied one.
     */
    public final static void animateAlphaSilently(View view, long duration, long startDelay, float[] values) {

        Function0 noOp = AnimationUtilsAlphaAnimator3Kt.getAlphaAnimator3();
        animateAlphaWithDelay(view, duration, startDelay, values, noOp);
    }

    /**
     * Undelayed counterpart of animateAlphaSilently, using AnimationUtilsAlphaAnimator1Kt.getAlphaAnimator()
     * as the callback.
     */
    public final static void animateAlphaSilentlyNoDelay(View view, long duration, float[] values) {
        Function0 noOp = AnimationUtilsAlphaAnimator1Kt.getAlphaAnimator();
        animateAlphaNoDelay(view, duration, values, noOp);
    }

    /**
     * Animates an int from targetHeight to currentHeight, in that order, over 300ms with
     * ease-in-out. The update listener is built from the ChatView. The end callback is attached
     * only when one is given, so null is accepted here.
     */
    public final static void animateChatViewHeight(ChatView view, int targetHeight, int currentHeight, Function0 callback) {
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{targetHeight, currentHeight});
        animator.addUpdateListener(new AnimatorUpdateApplier(view, 9));
        animator.setDuration(300L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        if (callback != null) {
            animator.addListener(new CallbackAnimatorListener(callback, 1));
        }
        animator.start();
    }

    /**
     * Repeat mode 2 is REVERSE and count -1 is INFINITE. The view fades from 1 to 0 and back,
     * 500ms per leg, and never stops on its own.
     */
    public final static void pulseAlpha(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "alpha",
                new float[]{1.0f, 0.0f});
        animator.setDuration(500L);
        animator.setRepeatMode(2);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Fades from fully opaque to transparent, then runs SetBtGone2, built from the
     * view and the caller's callback.
     */
    public final static void hideWithAlpha(View view, long duration, long startDelay, Function0 callback) {
        NullChecks.checkNotNullParameter(callback, "func");
        animateAlphaWithDelay(view, duration, startDelay, new float[]{1.0f, 0.0f}, AnimationUtilsSetBtGone2Kt.SetBtGone2(view, callback));
    }

    // Bits of mask select default values for omitted arguments
    public static void hideWithAlpha$default(View view, long duration, long startDelay, Function0 callback, int mask) {
        // Bit 2 defaults duration to 1000ms, bit 4 sets the delay to 0 and bit 8 supplies the
        // callback. For example, mask 14 gives a one-second fade that starts at once with the
        // default callback.
        if ((mask & 2) != 0) {
            duration = 1000L;
        }
        if ((mask & 4) != 0) {
            startDelay = 0L;
        }
        if ((mask & 8) != 0) {
            callback = AnimationUtilsSetBtGone1Kt.getSetBtGone();
        }
        hideWithAlpha(view, duration, startDelay, callback);
    }

    // Bits of mask select default values for omitted arguments
    public static void showWithAlpha$default(View view, long duration, long startDelay, Function0 callback, int mask) {
        if ((mask & 2) != 0) {
            duration = 1000L;
        }
        if ((mask & 4) != 0) {
            startDelay = 0L;
        }
        if ((mask & 8) != 0) {
            callback = AnimationUtilsSetBtShow1Kt.getFuncDefault();
        }
        NullChecks.checkNotNullParameter(callback, "func");
        // Visibility 0 is View.VISIBLE. A visible view fades in only when its alpha is exactly 0.
        // A visible view at any other alpha, even 0.5, counts as shown, and the callback runs at
        // once with no animation.
        boolean isVisible = view.getVisibility() == 0;
        float alpha = view.getAlpha();
        if (isVisible) {
            if (alpha == 0.0f) {
                animateAlphaWithDelay(view, duration, startDelay, new float[]{0.0f, 1.0f}, AnimationUtilsSetBtShow2Kt.funcDefault2(callback));
            } else {
                callback.invoke();
            }
        } else {
            // An invisible or gone view is made transparent before it is made visible, so it does
            // not flash at its old alpha before the fade starts.
            view.setAlpha(0.0f);
            view.setVisibility(0);
            animateAlphaWithDelay(view, duration, startDelay, new float[]{0.0f, 1.0f}, AnimationUtilsSetBtShow3Kt.funcDefault3(callback));
        }
    }

    public final static void loadBlurredImage(ImageView imageView, String url) {
        Context context = imageView.getContext();

        // Null and empty URLs both become the empty string before being passed to the request.
        String str = "";
        if (!(url == null || url.length() == 0)) {
            str = url;
        }

        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(str)
                .placeholder(imageView.getDrawable()))
                .error(0))
                .fallback(0))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        builder.into(imageView);
    }

    /**
     * Moves the view between -50 and +50 on translationY, reversing forever with 500ms per leg. It
     * starts by jumping to -50 rather than from the current offset.
     */
    public final static void shakeVertically(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "translationY",
                new float[]{-50.0f, 50.0f});
        animator.setDuration(500L);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(2);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * The set holds a single animator. setDuration on an AnimatorSet overrides its children's
     * durations, so duration governs the slide. Listener type 2 runs the callback at the end.
     */
    public final static void slideHorizontally(ImageView view, float startX, float endX, long duration, Function0 callback) {
        NullChecks.checkNotNullParameter(callback, "func");
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX", new float[]{startX, endX});
        animatorSet.playTogether(new Animator[]{animator1});
        animatorSet.addListener(new CallbackAnimatorListener(callback, 2));
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public static void slideHorizontallyDefault(ImageView imageView, float startX, float endX, long duration) {
        Function0 noOp = AnimationUtilsTranslationXAnimator1Kt.getTranslationXAnimator();
        slideHorizontally(imageView, startX, endX, duration, noOp);
    }

    /**
     * Both axes animate from 0 together, so the view ends offset by (offsetX, offsetY) from its
     * layout position. Listener type 3 runs the callback after the delay plus the duration.
     */
    public static void slideDiagonally(ImageView view, float offsetX, float offsetY, long duration, long startDelay, Function0 callback) {
        NullChecks.checkNotNullParameter(callback, "func");
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY", new float[]{0f, offsetY});
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationX", new float[]{0f, offsetX});
        animatorSet.playTogether(new Animator[]{animator1, animator2});
        animatorSet.addListener(new CallbackAnimatorListener(callback, 3));
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(startDelay);
        animatorSet.start();
    }

    // Bits of mask select default values for omitted arguments
    public static void slideHorizontallyDefault$default2(ImageView imageView, float offsetX, float offsetY, long duration, long startDelay, int mask) {
        // Bit 0x20 defaults duration to 2500ms and bit 0x40 sets the delay to 0. The callback
        // comes from TranslationXY only when bit 0x80 is set.
        if ((mask & 0x20) != 0) {
            duration = 2500;
        }
        if ((mask & 0x40) != 0) {
            startDelay = 0;
        }
        Function0 callback = () -> kotlin.Unit.INSTANCE;
        if ((mask & 0x80) != 0) {
            callback = AnimationUtilsTranslationXY1Kt.getTranslationXY();
        }
        slideDiagonally(imageView, offsetX, offsetY, duration, startDelay, callback);
    }

    /**
     * Album covers are requested as Bitmaps, with 180x180 and a CenterCrop and 8px RoundedCorners added to
     * the chain before the view receives it.
     */
    @Override
    public void loadAlbumCover(Context context, String str, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        NullChecks.checkNotNull(
                context);

        RequestBuilder requestBuilder = Glide.with(context)
                .asBitmap()
                .load(str);

        RequestBuilder transformed = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.override(180, 180))
                .sizeMultiplier(0.5f))
                .transform(new CenterCrop(), new RoundedCorners(8));

        RequestBuilder withError = (RequestBuilder) transformed.error(2131755259);
        NullChecks.checkNotNull(imageView);
        withError.into(imageView);
    }

    /**
     * Grid thumbnails pass 200x200 and a single CenterCrop to the chain, and the same numeric argument as
     * loadAlbumCover is passed to error.
     */
    @Override
    public void loadGridImage(Context context, String str, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        NullChecks.checkNotNull(context);
        RequestBuilder builder = (RequestBuilder) Glide.with(context)
                .load(str)
                .override(200, 200);

        com.bumptech.glide.request.BaseRequestOptions transformed = builder.transform(new CenterCrop());
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) transformed).error(2131755259);
        NullChecks.checkNotNull(imageView);
        request.into(imageView);
    }

    /**
     * The source list may hold only String, File or Uri items. Anything else throws
     * IllegalArgumentException partway through, after earlier items are already in the request.
     */
    @Override
    public void onStartCompress(Context context, ArrayList data, OnKeyValueResultCallbackListener call) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(data, "source");
        NullChecks.checkNotNullParameter(call, "call");

        CompressRequest compressRequest = new CompressRequest();
        compressRequest.context = context;
        ArrayList compressUriList = new ArrayList();
        compressRequest.sources = compressUriList;

        // Starts at -1 and is incremented before use, so each item's index is its position in
        // data, counting from 0.
        int index = -1;
        for (Object obj : (ArrayList) data) {
            index++;
            if (obj instanceof String) {
                String strObj = (String) obj;
                ArrayList compressList = compressRequest.sources;
                // The last constructor argument records the source kind: 1 for String, 0 for File,
                // 2 for Uri.
                compressList.add(new CompressSourceItem(compressRequest, strObj, index, 1));
            } else if (obj instanceof File) {
                File fileObj = (File) obj;
                ArrayList compressList = compressRequest.sources;
                compressList.add(new CompressSourceItem(compressRequest, fileObj, index, 0));
            } else if (obj instanceof Uri) {
                Uri uriObj = (Uri) obj;
                ArrayList compressList = compressRequest.sources;
                compressList.add(new CompressSourceItem(compressRequest, uriObj, index, 2));

            } else {
                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
            }
        }

        com.google.android.exoplayer2.source.chunk.a compressCallback = new com.google.android.exoplayer2.source.chunk.a(15);

        com.google.android.exoplayer2.source.chunk.a resultCallback = new com.google.android.exoplayer2.source.chunk.a(16);

        // The caller's listener is wrapped and set as the engine's listener, so the engine reaches
        // it through CallbackHolder.
        CallbackHolder holder = new CallbackHolder(call);

        CompressEngine compressEngine = new CompressEngine();

        compressEngine.destination = null;
        compressEngine.compressCallback = compressCallback;
        compressEngine.listener = holder;
        compressEngine.threshold = 100;
        compressEngine.resultCallback = resultCallback;

        // The engine itself is the Handler.Callback, so the messages this handler receives are
        // handled on the main thread.
        compressEngine.handler = new Handler(Looper.getMainLooper(), compressEngine);

        // With nothing to compress, the listener is called right away with an empty key and a null
        // value, and no task is queued.
        if (compressUriList == null || compressUriList.size() == 0) {
            call.onCallback("", null);
        } else {
            // Each source is compressed on the serial executor and then dropped from the list
            Iterator it = compressUriList.iterator();
            while (it.hasNext()) {
                CompressSource task = (CompressSource) it.next();

                AsyncTask.SERIAL_EXECUTOR.execute(new androidx.core.provider.p_2(compressEngine, 11, compressRequest.context, task));
                // compressUriList is the same list object as compressRequest.sources, so the
                // request's list is empty once every task is queued. Each queued task keeps its
                // own reference to its source.
                it.remove();
            }
        }
    }


    /**
     * Pause and resume act on the request manager for this context and are skipped entirely when
     * ActivityCompatHelper rejects it.
     */
    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        NullChecks.checkNotNull(context);

        Glide.with(context)
                .pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        NullChecks.checkNotNull(context);

        RequestManager glideManager = Glide.with(context);
        RequestManager requestManager = glideManager;

        // Holds the request manager's monitor around the resume call.
        synchronized (requestManager) {
            glideManager.resumeRequests();
        }
    }

}
