/*
 * Shows notices and messages as two pages of a pager that the user cannot swipe, so only the two
 * labels switch pages. Each label tap reports an analytics event and then calls selectTab.
 * selectTab keeps tabIndex, the pager page, the sliding indicator and the label colors in step.
 * The indicator is sized to the notice label once layout has run. Its offset is its own width
 * times the tab index.
 */
package com.melmenia.beloved.page.msg.activity

import androidx.fragment.app.Fragment
import com.melmenia.beloved.databinding.ActivityMessageListBinding
import com.melmenia.beloved.page.msg.fragment.MessageListFragment
import com.melmenia.beloved.page.msg.fragment.NoticeListFragment
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import viewbinding.ViewBindingDelegate
import pager.bindFragments
import resource.ColorUtils

/**
 * @desc ：消息列表
 */
class MessageListActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(ActivityMessageListBinding::class.java)

    private val fragments = ArrayList<Fragment>()
    /**
     * Starts at 0 to match the initial page. selectTab compares against it, so tapping the tab
     * that is already selected does nothing.
     */
    private var tabIndex = 0
    override fun initView() {
        binding.apply {
            // The order sets the indices: notices are page 0 and messages are page 1, matching the
            // values passed to selectTab.
            fragments.add(NoticeListFragment())
            fragments.add(MessageListFragment())
            viewPager.bindFragments(supportFragmentManager, lifecycle, fragments)
            //禁用滑动
            viewPager.isUserInputEnabled = false
            // With only two pages, a limit of 1 keeps the page next to the current one created, so
            // both fragments stay alive.
            viewPager.offscreenPageLimit = 1
            viewPager.setCurrentItem(0)
            viewPager.registerOnPageChangeCallback(MessagePageChangeCallback())
            tvNotice.clickWithEffect {
                //切换到第1页
                ThinkingDataReporter.trackEvent("消息列表_通知")
                selectTab(this@MessageListActivity, 0)
            }
            tvMsg.clickWithEffect {
                ThinkingDataReporter.trackEvent("消息列表_消息")
                selectTab(this@MessageListActivity, 1)
            }
            // Posted so the label has been measured first; before layout its width would be 0.
            tvNotice.post{
                //指示条宽度与标签一致
                viewFocusBg.layoutParams = viewFocusBg.layoutParams.apply { width = tvNotice.width }
            }
        }
    }


    companion object {
        fun selectTab(activity: MessageListActivity,index:Int){
            // Only indices 0 and 1 exist, and anything else is ignored.
            if (index<0 || index>=2)return
            if (activity.tabIndex == index)return
            activity.tabIndex = index
            activity.binding.viewPager.setCurrentItem(activity.tabIndex, true)
            // Example: with an indicator 120 px wide, tab 1 slides it to x=120 and tab 0 brings it
            // back to 0, each over 200 ms. This matches the message label when both labels are as
            // wide as the notice label.
            activity.binding.viewFocusBg.animate()
                .translationX(activity.binding.viewFocusBg.width.times(activity.tabIndex).toFloat())
                .setDuration(200)
                .start()
            //选中标签用高亮色，另一个用普通色
            if (activity.tabIndex == 0){
                // The first color resource marks the selected label and the second marks the other
                // one; the else branch swaps them.
                activity.binding.tvNotice.setTextColor(ColorUtils.getColor(2131099820, activity.context))
                activity.binding.tvMsg.setTextColor(ColorUtils.getColor(2131100728, activity.context))
            }else{
                activity.binding.tvMsg.setTextColor(ColorUtils.getColor(2131099820, activity.context))
                activity.binding.tvNotice.setTextColor(ColorUtils.getColor(2131100728, activity.context))
            }
        }
    }
}
