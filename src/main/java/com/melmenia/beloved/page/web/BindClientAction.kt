/*
 * Back action given to the JS bridge: leaves video fullscreen if it is active, otherwise finishes
 * the activity behind the view's context.
 */
package com.melmenia.beloved.page.web

import app.compat.findActivity

internal class BindClientAction(private val webView: CommonWebView) : (() -> Unit) {
    override fun invoke() {
        if (webView.isFullscreen) {
            webView.exitFullscreen()
        } else {
            webView.context.findActivity()?.finish()
        }
    }
}
