/*
 * Saves a User whose age counts the taps on tvData into AppPreferences, then reads it back to show
 * it. It also wires the play, stop and pause buttons to a BackgroundMusicPlayer and configures it
 * during initView. The activity registers itself as that player's listener, and onDestroy removes
 * it again.
 */
package com.melmenia.beloved.page.test.activity

import viewbinding.ViewBindingDelegate
import com.melmenia.beloved.databinding.TestActivityDataBinding
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer
import com.melmenia.beloved.utils.musicplayer.PlayerListener
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.beloved.utils.preference.User
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect

/**
 * 文件: TestDataActivity
 * 描述: Test data, etc
 */
class TestDataActivity : BaseActivity(), PlayerListener {
    private val binding by ViewBindingDelegate(TestActivityDataBinding::class.java)
    /**
     * Obtained once per activity instance through getInstance; the listener added in initView is
     * paired with the removal in onDestroy.
     */
    val player = BackgroundMusicPlayer.getInstance()
    var clickCount = 0
    override fun initView() {

        binding.tvData.clickWithEffect {
            val user = User()
            // Prefix increment, so the first tap stores age 1; clickCount lives in this instance
            // and starts from 0 again for a new activity.
            user.age = ++clickCount
            user.name = "ffff"
            AppPreferences.user = user
            AppPreferences.testAge = clickCount
            // Reads both values back from AppPreferences rather than the locals, so the text shows
            // what the preferences return after the writes.
            binding.tvShowData.text = "${AppPreferences.user}=====${AppPreferences.testAge}"

        }

        binding.play.clickWithEffect {
            BackgroundMusicPlayer.start(player)
        }
        player.listeners.add(this)
        // The enabled flag is set before applyConfig runs, so the applied configuration already
        // includes it.
        player.config.isLooping = true;
        player.applyConfig()  // 应用新配置
        player.setVolume(0.8f, 0.8f)

        binding.stop.clickWithEffect {
            player.stop()
        }

        binding.pause.clickWithEffect {
            player.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.listeners.remove(this)
    }

    override fun onPrepared() {
    }

    override fun onCompletion() {
    }

    override fun onError(msg: String?) {
    }

    override fun onReset() {
    }

    override fun onPaused() {
    }
}
