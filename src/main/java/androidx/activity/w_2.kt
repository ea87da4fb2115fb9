@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Api26Impl is the library's internal picture-in-picture helper
/*
 * Routes each emitted value according to tag, and the tag also fixes what target must be. With tag
 * 0, target is an Activity and each Rect becomes its picture-in-picture source rect hint. With tag
 * 1, target is an AppUpdateDialog that is driven by download progress, success and error results.
 * With tag 2, every value is appended to a mutable collection; any other tag only counts emissions
 * in an IntRef. A tag and target that do not match fail with a ClassCastException on the first
 * emit.
 */
package androidx.activity

import android.app.Activity
import android.app.PictureInPictureParams
import android.graphics.Rect
import android.util.Log
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheError
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheProgress
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheResult
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheSuccess
import com.melmenia.beloved.page.launcher.dialog.AppUpdateDialog
import com.melmenia.beloved.utils.ApkInstaller
import app.compat.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class w_2(val target: Any?, val tag: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val bean = value as Rect
                (target as Activity).setPictureInPictureParams(PictureInPictureParams.Builder().setSourceRectHint(bean).build())
            }

            1 -> {
                // The when has no else branch, so a CacheResult that is none of the three handled
                // subtypes passes through with no effect.
                val result = value as CacheResult
                when (result) {
                    is CacheProgress -> {
                        Log.d("~~~", "InProgress--download in progress: ${result.progress}.")
                        ((target) as AppUpdateDialog).setSpeedUpdate(result.progress)
                    }

                    is CacheSuccess -> {
                        Log.d("~~~", "Success--download in progress: ${result.file}.")
                        val file = result.file
                        //result.file为下载好的文件
                        if (file.toString().isNotEmpty()) {
                            // Only a file whose path string is non-empty reaches the installer; an
                            // empty one shows the toast instead.
                            val dialog = target as AppUpdateDialog
                            ApkInstaller.getInstance(dialog.context)
                                .installApk(file, com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener(0))
                        } else {
                            ToastUtils.show("地址不能为空")
                        }
                    }

                    is CacheError -> {
                        Log.d("~~~", "Error- ${result.throwable}.")
                        // When the update is mandatory, the dialog stays open and only its buttons
                        // are reset so the user can try again; an optional update just closes the
                        // dialog. The toast below is shown in both cases.
                        if (!(target as AppUpdateDialog).productBean.isMustUpdate) {
                            (target as AppUpdateDialog).dismiss()
                        } else {
                            (target as AppUpdateDialog).resetButtons()
                        }
                        ToastUtils.show("文件异常,请重新安装")
                    }
                }
            }

            2 ->{
                (target as MutableCollection<Any?>).add(value)
            }
            else -> {
                (target as Ref.IntRef).element++
            }
        }
    }

}
