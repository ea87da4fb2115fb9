/*
 * A side drawer with two sound switches, background music and scene sound effects, each kept as a
 * stored boolean in AppPreferences. A tap flips the preference, redraws the icon from the new
 * value and posts that value on a named EventBus channel for its subscribers. The background
 * switch also reports its new on or off state as a click event. Both icons are drawn from the
 * stored values when the drawer is created.
 */
package com.melmenia.beloved.page.main.dialog

import android.content.Context
import android.util.Log
import eventbus.EventBus
import com.lxj.xpopup.core.DrawerPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.LayoutMainRightBinding
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter

class RightDrawerDialog(context: Context) : DrawerPopupView(context) {

    private val bindingLazy = lazy { LayoutMainRightBinding.bind(popupImplView) }
    private val mBinding by bindingLazy

    override fun getImplLayoutId() = R.layout.layout_main_right

    override fun onCreate() {

        // These calls are the first access to mBinding, so they trigger the lazy bind; they depend
        // on onCreate running after inflation.
        updateBgMusicIcon()
        updateCjMusicIcon()

        val bind = mBinding

        // 音效设置
        ThinkingDataReporter.trackPage("音效设置", null)

        // 背景音乐设置
        bind.ivBgMusic.clickWithEffect {
            // The preference is written first, so the icon and the posted value both read the
            // flipped state: starting from off, it stores true, shows ic_music_on and posts true.
            AppPreferences.isOpenBgMusic = !AppPreferences.isOpenBgMusic
            updateBgMusicIcon()
            EventBus.get("event_bg_music_change")
                .post(AppPreferences.isOpenBgMusic)

            ThinkingDataReporter.track("ui_click") {
                // The label reflects the state after the toggle: 开 for on, 关 for off.
                put("switch", if (AppPreferences.isOpenBgMusic) "开" else "关")
            }
        }

        // 场景音效设置
        bind.ivCjMusic.clickWithEffect {
            Log.e("afdff",(!AppPreferences.isOpenCjMusic).toString())
            AppPreferences.isOpenCjMusic = !AppPreferences.isOpenCjMusic
            updateCjMusicIcon()
            EventBus.get("event_cj_music_change")
                .post(AppPreferences.isOpenCjMusic)
        }

    }

    /**
     * Reads the stored flag rather than taking an argument, so the icon always matches the saved
     * preference.
     */
    fun updateBgMusicIcon() {
        if(AppPreferences.isOpenBgMusic)
            mBinding.ivBgMusic.setImageResource(R.drawable.ic_music_on)
        else
            mBinding.ivBgMusic.setImageResource(R.drawable.ic_music_off)
    }

    fun updateCjMusicIcon() {
        if(AppPreferences.isOpenCjMusic)
            mBinding.ivCjMusic.setImageResource(R.drawable.ic_music_on)
        else
            mBinding.ivCjMusic.setImageResource(R.drawable.ic_music_off)
    }
}
