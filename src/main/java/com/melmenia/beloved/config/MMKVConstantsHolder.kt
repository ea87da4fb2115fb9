/*
 * Opens one shared MMKV store, by a fixed ID, lazily on first access.
 */
package com.melmenia.beloved.config

import com.tencent.mmkv.MMKV

object MMKVConstantsHolder {
    val instance: MMKV by lazy {
        MMKV.mmkvWithID("MMKVYolight_Config")
    }
}
