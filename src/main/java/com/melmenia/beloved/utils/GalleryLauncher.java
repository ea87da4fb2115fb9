/*
 * Opens the PictureSelector image gallery for choosing several photos. It first asks for the media
 * read permissions and registers a callback for the image permission. It then builds the selector
 * with compression and image engines, permission listeners, a selection cap, and GIF and WEBP
 * listed as crop-skip types. The selection arrives later through the callback given to forResult,
 * not as a return value.
 */
package com.melmenia.beloved.utils;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import permission.PermissionCallback;
import permission.PermissionHelper;
import permission.PermissionRequester;

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.melmenia.beloved.page.launcher.activity.PermissionDeniedHandler;

public final class GalleryLauncher {

    public static void launchGallery(Activity activity, int maxSelectNum, OnResultCallbackListener onResultCallbackListener) {
        // 请求并检查相册所需的媒体读取权限
        PermissionHelper.request(activity, PermissionRequester.permissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}));
        // PermissionCallback.INSTANCE is registered under the image permission only; the video
        // permission gets no registration here.
        PermissionRequester.register("android.permission.READ_MEDIA_IMAGES", PermissionCallback.INSTANCE);
        ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_MEDIA_IMAGES");
        ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_MEDIA_VIDEO");
        ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");

        // A default style with no customisation is used for the selector UI.
        PictureSelectorStyle style = new PictureSelectorStyle();

        // maxSelectNum caps how many images can be picked. openGallery is limited to images by
        // SelectMimeType.ofImage(). isCameraRotateImage and isPreviewImage are both enabled.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setCompressEngine(new PictureImageEngine()).setSelectorUIStyle(style).setMaxSelectNum(maxSelectNum).setPermissionDescriptionListener(new QASelectListener()).setPermissionDeniedListener(new PermissionDeniedHandler()).isCameraRotateImage(true).setImageEngine(new PictureImageEngine()).setSelectionMode(2).setSkipCropMimeType(new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()}).isPreviewImage(true).forResult(onResultCallbackListener);
    }
}
