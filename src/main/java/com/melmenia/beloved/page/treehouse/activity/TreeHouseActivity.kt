/*
 * Shows the tree-house scene: onCreate starts the circular-reveal enter animation, and initView
 * sets up a spine view and click handlers on three animated views, the spine view and the
 * background, most of which send analytics events. The spine view gets a controller built from a
 * TreeHouseSpineTask that holds this activity, then loads its data from SpineCache. Both the
 * system back press and the toolbar back click run the circular-reveal exit. setAnimationsVisible
 * is public so TreeHouseGuideCallback can switch the same three views that onDestroy releases.
 */
package com.melmenia.beloved.page.treehouse.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melmenia.core.utils.ext.ViewHelpers
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.melmenia.beloved.databinding.ActivityTreeHouseBinding
import com.melmenia.beloved.page.customize.view.SpineCache
import com.melmenia.beloved.page.main.helper.CircularRevealAnimHelper
import com.melmenia.beloved.page.sky.activity.MoodRecordActivity
import com.melmenia.beloved.page.sky.activity.SkyActivity
import com.melmenia.beloved.page.sky.activity.WishingBottleActivity
import com.melmenia.beloved.page.treehouse.dialog.PropCabinetDialog
import com.melmenia.beloved.page.treehouse.vm.TreeHouseViewModel
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import viewbinding.ViewBindingDelegate
import com.esotericsoftware.spine.android.SpineController

class TreeHouseActivity : BaseActivity() {
    private val bindingProperty = ViewBindingDelegate(ActivityTreeHouseBinding::class.java)

    /**
     * Public so TreeHouseGuideCallback can reach root and flGuide for the guide overlay.
     */
    val binding by bindingProperty

    /**
     * Nullable because it is only created in initView, after the activity exists, and is then
     * shared with spineView.
     */
    var spineController: SpineController? = null
        private set

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the exit reveal is started for every system
        // back press.
        CircularRevealAnimHelper.setupExitCircularReveal(this) //退出
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CircularRevealAnimHelper.setupEnterCircularReveal(this) //进入动画
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.lavRjg.cancelAnimation()
        binding.lavRl.cancelAnimation()
        binding.lavXp.cancelAnimation()
    }

    override fun initView() {
        ThinkingDataReporter.trackEvent("树屋场景", null)
        // The controller is set on spineView before the spine data is loaded, so the view already
        // has its controller when the data arrives.
        spineController = SpineController(TreeHouseSpineTask(this))
        binding.spineView.setController(spineController)
        binding.spineView.a(SpineCache.loadSpine(this))

        binding.run {
            tlBack.onBackClick = {
                CircularRevealAnimHelper.setupExitCircularReveal(this@TreeHouseActivity)
            }

            lavRjg.clickWithEffect {
                ThinkingDataReporter.trackClick("树屋场景_道具柜")
                ThinkingDataReporter.trackEvent("树屋场景_道具柜", null)
                // 打开道具柜对话框
                val dialog = PropCabinetDialog(this@TreeHouseActivity)
                XPopup.Builder(dialog.context)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .navigationBarColor(-1)
                    .asCustom(dialog).show()
            }

            lavRl.clickWithEffect {
                ThinkingDataReporter.trackClick("树屋场景_日历")
                ThinkingDataReporter.trackEvent("树屋场景_日历", null)
                // 跳转到情绪记录页面
                startActivity(Intent(this@TreeHouseActivity, MoodRecordActivity::class.java))
            }

            lavXp.clickWithEffect {
                ThinkingDataReporter.trackClick("树屋场景_许愿瓶")
                ThinkingDataReporter.trackEvent("树屋场景_许愿瓶", null)
                startActivity(Intent(this@TreeHouseActivity, WishingBottleActivity::class.java))
            }

            spineView.clickWithEffect {
                ThinkingDataReporter.trackClick("树屋场景_muki")
            }

            ivSkybg.clickWithEffect {
                startActivity(Intent(this@TreeHouseActivity, SkyActivity::class.java))
            }
        }
    }

    /**
     * Both branches act on the same three views; hiding also calls d() on each one after c_2.P.
     */
    fun setAnimationsVisible(isVisible: Boolean) {
        if (isVisible) {
            //显示动画
            ViewHelpers.gone(binding.lavRjg)
            ViewHelpers.gone(binding.lavRl)
            ViewHelpers.gone(binding.lavXp)
        } else {
            //隐藏动画
            ViewHelpers.visible(binding.lavRjg)
            ViewHelpers.visible(binding.lavRl)
            ViewHelpers.visible(binding.lavXp)
            binding.lavRjg.playAnimation()
            binding.lavRl.playAnimation()
            binding.lavXp.playAnimation()
        }
    }

    private val vm: TreeHouseViewModel by viewModels()

    /**
     * Whether a guide overlay is on screen; the guide steps clear it when they remove the overlay.
     */
    private var isGuideShowing = false

    fun setGuideShowing(showing: Boolean) {
        isGuideShowing = showing
    }
}
