/*
 * Runs a six-page questionnaire in a ViewPager2 whose pages change only from code, never by
 * swiping. initView starts looping background music, collects the pages and resumes at the index
 * saved in AppPreferences. goToNextPage stores each new index before scrolling, and from the last
 * page opens MainActivity. On destroy the shared SpineHolder state is released.
 */
package com.melmenia.beloved.page.customize.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ActivityQaSensorBinding
import com.melmenia.beloved.page.customize.fragment.QAFiveFragment
import com.melmenia.beloved.page.customize.fragment.QAFourFragment
import com.melmenia.beloved.page.customize.fragment.QAOneFragment
import com.melmenia.beloved.page.customize.fragment.QASixFragment
import com.melmenia.beloved.page.customize.fragment.QAThreeFragment
import com.melmenia.beloved.page.customize.fragment.QATwoFragment
import com.melmenia.beloved.page.customize.view.DepthPageTransformer
import com.melmenia.beloved.page.customize.view.SpineHolder
import com.melmenia.beloved.page.login.vm.LoginViewModel
import com.melmenia.beloved.page.main.activity.MainActivity
import com.melmenia.beloved.page.setting.activity.SettingHelper
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.BaseActivity
import com.melmenia.core.event.MainOnForegroundEvent
import eventbus.EventBus
import pager.bindFragments
import app.pager.PagerScroller
import viewbinding.ViewBindingDelegate

class QASensorActivity : BaseActivity() {


    private val loginViewModel by viewModels<LoginViewModel>()

    /**
     * An empty body means the back key does nothing on this screen.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()

        SpineHolder.atlasData?.apply {
            state?.g()
            state?.e()
            state?.d()
        }
        // SpineHolder is a shared object, so the skeleton is cleared here rather than kept after
        // this activity ends.
        SpineHolder.skeleton = null
    }


    override fun observeLoginState() {
        super.observeLoginState()

        // Registered with the activity as owner; every MainOnForegroundEvent received calls
        // SettingHelper.onGoForeground.
        EventBus
            .get(MainOnForegroundEvent::class.java.name)
            .observe(this
            ) {
              SettingHelper.onGoForeground()
            }
    }



    override fun initView() {
        BackgroundMusicPlayer.getInstance().play(this, R.raw.fitm)
        // Looping is set on the shared player's config after play has started, then applyConfig is
        // called to apply it.
        BackgroundMusicPlayer.getInstance().apply {
            config.looping = true
            applyConfig()
        }
        BackgroundMusicPlayer.getInstance().setVolume(0.8f,0.8f)

        binding.viewPager.postDelayed({
        }, 2000L)

        // The first four pages are shared instances, created on first use
        val fragment1 = QAOneFragment.singleton ?: synchronized(QAOneFragment.Companion) {
            // The second null check inside the lock stops two threads from each creating and
            // storing their own instance.
            QAOneFragment.singleton ?: QAOneFragment().also { QAOneFragment.singleton = it }
        }
        fragments.add(fragment1)
        fragments.add(QATwoFragment.singleton ?: synchronized(QATwoFragment.Companion) {
            QATwoFragment.singleton ?: QATwoFragment().also { QATwoFragment.singleton = it }
        })
        fragments.add(QAThreeFragment.singleton ?: synchronized(QAThreeFragment.Companion) {
            QAThreeFragment.singleton ?: QAThreeFragment().also { QAThreeFragment.singleton = it }
        })
        fragments.add(QAFourFragment.singleton ?: synchronized(QAFourFragment.Companion) {
            QAFourFragment.singleton ?: QAFourFragment().also { QAFourFragment.singleton = it }
        })
        fragments.add(QAFiveFragment.getInstance())
        fragments.add(QASixFragment.getInstance())

        // With swiping disabled, pages move only through currentItem or goToNextPage.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setPageTransformer(DepthPageTransformer())
        binding.viewPager.bindFragments(supportFragmentManager,lifecycle, fragments)
        // Set after bindFragments so the saved index refers to pages the adapter already holds.
        binding.viewPager.currentItem = AppPreferences.isQAProgress
        binding.viewPager.registerOnPageChangeCallback(ViewPagerSelectListener())
    }


    fun goToNextPage(){

        // Example with six pages: on index 5 this opens MainActivity and finishes; on index 3,
        // next becomes 4, is saved as qaProgress, then scrolled to over 500 ms.
        if (binding.viewPager.currentItem==fragments.size-1){
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }else{
            var next = binding.viewPager.currentItem+1

            if (next>=fragments.size-1){
                next = fragments.size-1
            }
            // Saved before the scroll starts, so a restart during the animation still resumes at
            // the new page.
            AppPreferences.isQAProgress = next
            PagerScroller.smoothScrollToPage(binding.viewPager, next, 500)
        }

    }


    private val fragments = ArrayList<Fragment>()

    private val binding by ViewBindingDelegate(ActivityQaSensorBinding::class.java)




}
