/*
 * Persists the protocol-agreement flag through PreferenceDelegate (mode 0: the MMKVYolight_Config
 * store), which defaults it to false.
 */
package com.melmenia.beloved.config

/**
 *  描述：是否同意协议
 *  包名：com.melmenia.beloved.config
 */
object AgreeProtocolPrefs {
    @JvmStatic
    var agreeProtocol: Boolean by PreferenceDelegate(0, false, "isAgreeProtocol")
}
