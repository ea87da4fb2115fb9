/*
 * Settings screen with two toggles. Each click flips a boolean in AppPreferences and passes the
 * new value, under an event key, to EventBus.
 */
package com.melmenia.beloved.page.setting.activity

import com.melmenia.beloved.databinding.ActivitySettingBinding
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import viewbinding.ViewBindingDelegate
import eventbus.EventBus

class SettingActivity : BaseActivity() {
    private val binding: ActivitySettingBinding by ViewBindingDelegate(ActivitySettingBinding::class.java)
    override fun initView() {
        binding.settingBgMusic.clickWithEffect {
            // The label is picked from the value before the flip on the next line, so it is based
            // on the state being left.
            binding.settingBgMusic.text = if (AppPreferences.isOpenBgMusic) "关闭背景音乐" else "开启背景音乐"
            AppPreferences.isOpenBgMusic = !AppPreferences.isOpenBgMusic
            EventBus.get("event_bg_music_change").post(AppPreferences.isOpenBgMusic)
        }

        binding.settingQuickButton.clickWithEffect {
            AppPreferences.isGoneQuickButton = !AppPreferences.isGoneQuickButton
            EventBus.get("event_quick_button_change").post(AppPreferences.isGoneQuickButton)
        }
    }
}
