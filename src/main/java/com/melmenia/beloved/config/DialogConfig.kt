/*
 * Settings of the chat dialog list: the daily chat limit (from the server's configuration) and
 * whether the list may be pulled open and loads itself.
 */
package com.melmenia.beloved.config

object DialogConfig {
    @JvmField
    var dialogListLimit: Int = 20

    @JvmField
    var isDialogListEnabled: Boolean = true

    @JvmField
    var isDialogListAutoLoad: Boolean = true
}
