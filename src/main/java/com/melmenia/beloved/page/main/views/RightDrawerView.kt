/*
 * A side drawer panel with two music toggles. Each tap flips a flag stored in AppPreferences and
 * posts the new value on that toggle's own EventBus channel, so listeners elsewhere can react. The
 * layout is inflated lazily and attached in init.
 */
package com.melmenia.beloved.page.main.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melmenia.beloved.databinding.LayoutMainRightBinding
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.utils.ext.clickWithEffect
import eventbus.EventBus
import java.util.concurrent.atomic.AtomicBoolean

class RightDrawerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
    , defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding by lazy {
        LayoutMainRightBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(mBinding.root)

        with(mBinding) {


            tvBgMusic.clickWithEffect{
                val isOpenBgMusic = AppPreferences.isOpenBgMusic
                // The label is chosen from the value read before the flip, not from the value
                // stored on the next line.
                tvBgMusic.setText(if(isOpenBgMusic) "关闭背景音乐" else "开启背景音乐")
                AppPreferences.isOpenBgMusic = !isOpenBgMusic
                // The flag is read back after writing, so listeners get the new state; a stored
                // true becomes false and false is posted.
                EventBus.get("event_bg_music_change").post(AppPreferences.isOpenBgMusic)
            }

            tvCjMusic.clickWithEffect{
                val tvIsOpenCjMusic = AppPreferences.isOpenCjMusic
                tvCjMusic.setText(if(tvIsOpenCjMusic) "关闭背景音乐" else "开启背景音乐")
                AppPreferences.isOpenCjMusic = !tvIsOpenCjMusic
                // This posts on a separate channel from the background toggle, so each listener
                // hears only the setting it subscribed to.
                EventBus.get("event_cj_music_change").post(AppPreferences.isOpenCjMusic)
            }
        }
    }

    private val isLostClicked = AtomicBoolean(false)
}
