/*
 * Shows an app-upgrade prompt as a centred popup. The upgrade bean's content text becomes one list
 * row per line, and its mandatory flag decides whether the decline and close controls are shown.
 * Tapping update runs the optional callback and then dismiss(); a mandatory update instead keeps the
 * dialog and downloads in it. downloadFile collects a download flow with the w_2 collector, which
 * drives the button label and progress bar, installs the finished file, and after a failure resets
 * the buttons (mandatory) or closes the dialog.
 */
package com.melmenia.beloved.page.launcher.dialog

import com.melmenia.core.utils.ext.ViewHelpers
import adapter.AppUpdateAdapter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.activity.w_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogAppUpdateBinding
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheDirs
import com.melmenia.beloved.page.appconfig.cachemanagement.DownloadUtils
import com.melmenia.beloved.page.launcher.model.AppUpgradeBean
import com.melmenia.core.utils.ext.clickWithEffect
import java.io.File
import kotlinx.coroutines.launch

class AppUpdateDialog(
    context: FragmentActivity,
    var productBean: AppUpgradeBean,
    var call: (() -> Unit)?
) : CenterPopupView(context) {
    companion object {
        const val UNSET = 0
    }

    /**
     * Bound lazily, so it wraps the popup's implementation view built from getImplLayoutId the
     * first time it is used.
     */
    private val binding: DialogAppUpdateBinding by lazy {
        DialogAppUpdateBinding.bind(getPopupImplView())
    }

    val appUpdateAdapter: AppUpdateAdapter by lazy {
        AppUpdateAdapter()
    }

    override fun getImplLayoutId() = R.layout.dialog_app_update

    override fun onCreate() {
        if (productBean == null) {
            productBean = AppUpgradeBean()
        }
        binding.run {
            recyclerview.adapter = appUpdateAdapter
            // Each newline-separated line becomes one adapter item, so "Fix A\nFix B" gives two
            // rows, and an empty content text gives one empty row.
            val list = productBean?.contentText!!.split("\n").toMutableList()
            appUpdateAdapter.submitList(list)

            // Only an explicit true counts as mandatory; false or null shows both the decline text
            // and the close icon.
            if (productBean?.isMustUpdate == true) {
                ViewHelpers.gone(tvNoToUpdate)
                ViewHelpers.gone(ivCloseDialog)
            } else {
                tvNoToUpdate.visibility = View.VISIBLE
                ivCloseDialog.visibility = View.VISIBLE
            }

            // When call is null, a tap only runs dismiss(). 强制更新时弹窗保留，在弹窗内下载
            tvUpdate.clickWithEffect {
                if (productBean.isMustUpdate) {
                    startDownload()
                } else {
                    call?.invoke()
                    dismiss()
                }
            }

            tvNoToUpdate.clickWithEffect {
                dismiss()
            }
        }

    }

    /**
     * 弹窗内下载：按钮显示进度（resetButtons 的反面），文件存到缓存目录，名字取下载地址最后一段
     */
    private fun startDownload() {
        binding.run {
            tvNoToUpdate.visibility = View.GONE
            progressBar.progress = 0
            progressBar.visibility = View.VISIBLE
            tvUpdate.isClickable = false
        }
        val url = productBean.appUrl
        (context as FragmentActivity).lifecycleScope.launch {
            downloadFile(url, "${CacheDirs.cachePath}/${url.substring(url.lastIndexOf("/") + 1)}")
        }
    }

    /**
     * 重置对话框界面
     */
    fun resetButtons() {
        // The decline text follows the mandatory flag as in onCreate. The progress bar is hidden, and the
        // update button is made clickable again with the theme colours and the label 去更新.
        binding.run {
            if (productBean?.isMustUpdate == true) {
                tvNoToUpdate.visibility = View.GONE
            } else {
                tvNoToUpdate.visibility = View.VISIBLE
            }
            progressBar.visibility = View.GONE

            tvUpdate.isClickable = true
            tvUpdate.setTextColor(ContextCompat.getColor(context, R.color.white_80))
            tvUpdate.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_24))
            tvUpdate.text = "去更新"
        }
    }

    suspend fun downloadFile(fileUrl: String, destinationPath: String) {
        val outputFile = File(destinationPath)
        // collect suspends until the flow ends, so this returns only after the download finishes
        // or fails. The w_2 collector updates views, so the calling coroutine must run on the
        // main thread.
        DownloadUtils.downloadAsFlow(fileUrl, outputFile).collect(w_2(this, 1))
    }

    /**
     * Applies a percentage supplied by the caller (the w_2 collector's progress branch) to the
     * label and the bar.
     */
    public fun setSpeedUpdate(percentage:Int){
        binding.run {
            tvUpdate.text = "下载中($percentage%) ..."
            progressBar?.progress = percentage
        }
    }

}
