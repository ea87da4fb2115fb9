/*
 * Opens the MMKV store behind AppPreferences (PreferenceDelegate mode 1) lazily on first access.
 */
package com.melmenia.beloved.utils.preference

import com.tencent.mmkv.MMKV

object MmkvProvider {
    @JvmField
    val instance: Lazy<MMKV> = lazy { MMKV.defaultMMKV() }
}
