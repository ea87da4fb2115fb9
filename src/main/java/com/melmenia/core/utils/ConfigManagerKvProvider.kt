/*
 * Function object that opens the MMKV store whose ID is the application package name.
 */
package com.melmenia.core.utils

import com.tencent.mmkv.MMKV
import com.melmenia.beloved.page.setting.activity.SettingHelper

internal object ConfigManagerKvProvider : () -> MMKV {
    override fun invoke(): MMKV =
        MMKV.mmkvWithID(SettingHelper.getApp().packageName)
}
