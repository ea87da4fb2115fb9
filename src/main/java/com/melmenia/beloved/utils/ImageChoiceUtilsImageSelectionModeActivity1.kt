package com.melmenia.beloved.utils

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle

/**
 * 单张图片选择从Picture选择器
 * 需要当前activity和resultCallback监听
 * @param activity 当前activity
 * @param onResultCallbackListener 结果回调监听
 */
fun imageSelectionModeActivity(
	activity: Activity,
	onResultCallbackListener: OnResultCallbackListener<LocalMedia>
): () -> Unit = {
	val mSelectorStyle = PictureSelectorStyle()
	PictureSelector.create(activity)
		.openGallery(SelectMimeType.ofImage())
		.setCompressEngine(PictureImageEngine())
		.isDisplayCamera(true)
		.setSelectorUIStyle(mSelectorStyle)
		.setCropEngine(UCropFileEngine(activity, mSelectorStyle))
		.isCameraRotateImage(true)
		.setImageEngine(PictureImageEngine())
		.setSelectionMode(SelectModeConfig.SINGLE)
		.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
		.isPreviewImage(true)
		.forResult(onResultCallbackListener)
}
