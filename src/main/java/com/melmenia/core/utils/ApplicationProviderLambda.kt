/*
 * Function object that builds a ViewModelProvider over AppViewModelStoreOwner.instance with an
 * AndroidViewModelFactory bound to SettingHelper's application context; each invoke creates a new
 * provider over that owner.
 */
package com.melmenia.core.utils

import androidx.lifecycle.ViewModelProvider
import com.melmenia.beloved.page.setting.activity.SettingHelper

internal object ApplicationProviderLambda : () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider =
        AppViewModelStoreOwner.instance.run {
            ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory.getInstance(
                    SettingHelper.getApp()
                )
            )
        }
}
