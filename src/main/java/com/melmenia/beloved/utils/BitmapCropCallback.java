/*
 * Adapts an image-load target to uCrop's bitmap callback: a delivered resource is cast to Bitmap
 * and handed to the listener, and clearing the load reports null to the same listener.
 */
package com.melmenia.beloved.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.yalantis.ucrop.UCropImageEngine;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapCropCallback extends CustomTarget {
    public final UCropImageEngine.OnCallbackListener listener;

    public BitmapCropCallback(UCropImageEngine.OnCallbackListener onCallbackListener) {
        this.listener = onCallbackListener;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.listener.onCall(null);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast throws ClassCastException if the loader delivers anything other than a Bitmap.
        this.listener.onCall((Bitmap) resource);
    }
}
