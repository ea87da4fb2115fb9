/*
 * Persists the protocol-agreement flag through MMKVDelegate, which defaults it to false.
 */
package com.melmenia.beloved.config

/**
 *  描述：是否同意协议
 *  包名：com.melmenia.beloved.config
 */
object AgreeProtocolPrefs {
    internal var isAgreeProtocol: Boolean by MMKVDelegate(0, false, "isAgreeProtocol")
}
