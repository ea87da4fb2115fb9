/*
 * Runs a six-page question sequence in a ViewPager2 that cannot be swiped, so pages change only
 * through nextPage. nextPage saves the new index in AppPreferences.isQAProgress, and initView
 * reopens that saved page on the next launch. Background music is set to loop and starts two
 * seconds after creation. It starts again whenever a MainOnForegroundEvent arrives on the event
 * bus. Finishing the last page opens MainActivity and closes this activity, a back press must be
 * repeated within two seconds to exit, and onDestroy clears the shared Spine state in SpineHolder.
 */
package com.melmenia.beloved.page.customize.lowactivity

import pager.bindFragments
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ActivityQaLowSensorBinding
import com.melmenia.beloved.page.customize.lowversionfragment.QAFiveLowFragment
import com.melmenia.beloved.page.customize.lowversionfragment.QAFourLowFragment
import com.melmenia.beloved.page.customize.lowversionfragment.QAOneLowFragment
import com.melmenia.beloved.page.customize.lowversionfragment.QASixLowFragment
import com.melmenia.beloved.page.customize.lowversionfragment.QAThreeLowFragment
import com.melmenia.beloved.page.customize.lowversionfragment.QATwoLowFragment
import com.melmenia.beloved.page.customize.model.QASelectModelList
import com.melmenia.beloved.page.customize.view.DepthPageTransformer
import com.melmenia.beloved.page.customize.view.SpineHolder
import com.melmenia.beloved.page.login.vm.LoginViewModel
import com.melmenia.beloved.page.main.activity.MainActivity
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.BaseActivity
import com.melmenia.core.event.MainOnForegroundEvent
import app.compat.ToastUtils
import eventbus.EventBus
import app.pager.PagerScroller
import viewbinding.ViewBindingDelegate

class QALowSensorActivity : BaseActivity() {
    private val binding: ActivityQaLowSensorBinding by ViewBindingDelegate(ActivityQaLowSensorBinding::class.java)
    /**
     * Page order here is the index order that qaProgress and nextPage count in, from 0 for
     * QAOneLowFragment to 5 for QASixLowFragment.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Parsed from the stored JSON only on first access, not when the activity is created.
     */
    private val mQASelectModelList by lazy {
        JSON.parseObject(AppPreferences.selectQaModel, QASelectModelList::class.java)
    }

    override fun initView() {
        BackgroundMusicPlayer.getInstance().play(this, R.raw.background)
        BackgroundMusicPlayer.getInstance().config.isLooping = true
        BackgroundMusicPlayer.getInstance().applyConfig()
        BackgroundMusicPlayer.getInstance().setVolume(0.8f, 0.8f)
        // Music is configured and loaded at once, but start runs 2000 ms later on the main thread
        // through the pager's handler.
        binding.viewPager.postDelayed({
            BackgroundMusicPlayer.start(BackgroundMusicPlayer.getInstance())
        }, 2000)
        fragments.add(QAOneLowFragment())
        fragments.add(QATwoLowFragment())
        fragments.add(QAThreeLowFragment())
        fragments.add(QAFourLowFragment())
        fragments.add(QAFiveLowFragment())
        fragments.add(QASixLowFragment())
        binding.viewPager.isUserInputEnabled = false // 关闭手势滑动
        binding.viewPager.setPageTransformer(DepthPageTransformer())
        binding.viewPager.bindFragments(
            supportFragmentManager, lifecycle, fragments
        )
        // 设置首页显示
        binding.viewPager.currentItem = AppPreferences.isQAProgress
        Log.e("序章进度", AppPreferences.isQAProgress.toString())
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

        })
    }

    override fun observeLoginState() {
        super.observeLoginState()
        // The observer is bound to this activity's lifecycle.
        EventBus.get(MainOnForegroundEvent::class.java.name).observe(this) {
            BackgroundMusicPlayer.start(BackgroundMusicPlayer.getInstance())
        }
    }

    var backPressed: Boolean = false

    /**
     * The first press only arms the flag and shows a toast. A second press within 2000 ms runs the
     * default back handling. After 2000 ms the flag is cleared and the cycle starts over.
     */
    override fun onBackPressed() {
        if (backPressed) {
            super.onBackPressed()
            return
        }
        backPressed = true
        ToastUtils.show("再按一次退出程序")
        Handler().postDelayed({ backPressed = false }, 2000L) // 2秒后重置
    }

    override fun onDestroy() {
        super.onDestroy()
        // These calls run only when atlasData and its skeleton are non-null; SpineHolder.skeleton
        // is then cleared either way.
        SpineHolder.atlasData?.animationState?.clearTracks()
        SpineHolder.atlasData?.animationState?.clearListeners()
        SpineHolder.atlasData?.animationState?.clearListenerNotifications()
        SpineHolder.skeleton = null
    }

    /**
     * With six pages, index 5 is the last, so calling this there leaves for MainActivity. From
     * index 2, next becomes 3, is saved, and the pager scrolls there over 500 ms.
     */
    fun nextPage() {
        if (binding.viewPager.currentItem == fragments.size - 1) {
            startActivity(Intent(this@QALowSensorActivity, MainActivity::class.java))
            finish()
        } else {
            var next = binding.viewPager.currentItem + 1
            if (next >= fragments.size - 1) {
                next = fragments.size - 1
            }
            // Progress is saved before the scroll starts, so leaving mid-animation still resumes
            // on the new page.
            AppPreferences.isQAProgress = next
            PagerScroller.smoothScrollToPage(binding.viewPager, next, 500)
        }
    }
}
