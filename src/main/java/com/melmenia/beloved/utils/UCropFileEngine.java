/*
 * Starts a uCrop session for an image chosen in PictureSelector. Each onStartCrop call builds a
 * fresh set of options for a fixed square crop. It takes the status bar, toolbar and title colours
 * from the shared PictureSelectorStyle and falls back to white and grey resources when the style
 * has none. It then launches the crop screen through the calling fragment so the result comes back
 * under the given request code.
 */
package com.melmenia.beloved.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.StyleUtils;
import com.yalantis.ucrop.UCrop;
import com.melmenia.beloved.R;

import java.util.ArrayList;

public final class UCropFileEngine implements CropFileEngine {
    public final Context context;
    public final PictureSelectorStyle style;

    public UCropFileEngine(Activity context, PictureSelectorStyle pictureSelectorStyle) {
        this.context = context;
        this.style = pictureSelectorStyle;
    }

    @Override
    public final void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList dataSource, int requestCode) {
        // Options are rebuilt on every call, so a style change made between crops is picked up by
        // the next crop.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(false);
        // With free-style cropping off, this 1:1 ratio fixes the crop frame to a square.
        options.withAspectRatio(1.0f, 1.0f);
        options.isCropDragSmoothToCenter(false);
        // GIF and WEBP sources are listed as skip types so they are not cropped.
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
        options.isForbidCropGifWebp(false);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100.0f);
        Context context = this.context;
        if (this.style.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle selectMainStyle = this.style.getSelectMainStyle();
            boolean isDarkStatusBarBlack = selectMainStyle.isDarkStatusBarBlack();
            int statusBarColor = selectMainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            // One colour is used for both the status bar and the toolbar, so a valid style colour
            // such as 0xFF000000 makes both bars black.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(this.context, R.color.white));
                options.setToolbarColor(ContextCompat.getColor(this.context, R.color.white));
            }
            TitleBarStyle titleBarStyle = this.style.getTitleBarStyle();
            // The title text colour becomes the toolbar widget colour only when it passes
            // validity; otherwise the grey resource is used.
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(this.context, R.color.ps_color_grey));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            options.setToolbarColor(ContextCompat.getColor(context, R.color.white));
            options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        }
        // dataSource is passed along with the source and destination URIs.
        UCrop of = UCrop.of(srcUri, destinationUri, dataSource);
        of.withOptions(options);
        of.setImageEngine(new GlideImageEngine());
        // requireActivity throws IllegalStateException if the fragment is not attached. Passing
        // the fragment routes the result to it under requestCode.
        of.start(fragment.requireActivity(), fragment, requestCode);
    }

}
