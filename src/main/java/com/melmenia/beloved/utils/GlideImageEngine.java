/*
 * The image engine UCropFileEngine gives the crop screen: the picture to crop is decoded through
 * Glide at most maxWidth x maxHeight and handed over through BitmapCropCallback.
 */
package com.melmenia.beloved.utils;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCropImageEngine;

public final class GlideImageEngine implements UCropImageEngine {

    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener call) {
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new BitmapCropCallback(call));
    }
}
