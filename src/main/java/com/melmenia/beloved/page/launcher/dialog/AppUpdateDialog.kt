/*
 * Shows an app-upgrade prompt as a centred popup. The upgrade bean's content text becomes one list
 * row per line, and its mandatory flag decides whether the decline and close controls are shown.
 * Tapping update runs the optional callback and then dismiss(). downloadFile collects a download flow
 * and drives the button label and progress bar from it, and resetButtons restores the idle button
 * after a failure that is not a cancellation.
 */
package com.melmenia.beloved.page.launcher.dialog

import adapter.AppUpdateAdapter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogAppUpdateBinding
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheError
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheProgress
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheSuccess
import com.melmenia.beloved.page.appconfig.cachemanagement.DownloadUtils
import com.melmenia.beloved.page.launcher.model.AppUpgradeBean
import com.melmenia.core.utils.ext.clickWithEffect
import java.io.File
import kotlinx.coroutines.CancellationException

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
                com.bumptech.glide.c_2.F(tvNoToUpdate)
                com.bumptech.glide.c_2.F(ivCloseDialog)
            } else {
                tvNoToUpdate.visibility = View.VISIBLE
                ivCloseDialog.visibility = View.VISIBLE
            }

            // When call is null, a tap only runs dismiss().
            tvUpdate.clickWithEffect {
                call?.invoke()
                dismiss()
            }

            tvNoToUpdate.clickWithEffect {
                com.blankj.utilcode.util.AppUtils.exitApp()
            }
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
        // or fails. Views are updated inside collect, so the calling coroutine must run on the
        // main thread.
        DownloadUtils.downloadAsFlow(fileUrl, outputFile).collect { listener ->
            when (listener) {
                is CacheProgress -> {
                    val progressPercentage = listener.progress
                    // For example, a percentage of 42 shows "下载中(42%) ..." and sets the bar to 42.
                    binding.tvUpdate.text = "下载中($progressPercentage%) ..."
                    binding.progressBar?.progress = progressPercentage
                }

                is CacheSuccess -> {
                    ToastUtils.showLong("下载成功,准备安装...")

                }

                is CacheError -> {
                    // A cancellation only shows a toast and leaves the label and bar as they were.
                    // Any other error resets the buttons before the toast.
                    if (listener.throwable is CancellationException) {
                        ToastUtils.showLong("检测到下载取消")
                    } else {
                        resetButtons()
                        ToastUtils.showLong("文件下载失败，请稍后重试")
                    }
                }
            }
        }
    }

    /**
     * Applies a percentage supplied by the caller, with the same label and bar update as the
     * Progress branch.
     */
    public fun setSpeedUpdate(percentage:Int){
        binding.run {
            tvUpdate.text = "下载中($percentage%) ..."
            progressBar?.progress = percentage
        }
    }

}
