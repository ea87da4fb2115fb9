/*
 * Joins the selected image paths with commas and passes them to the page's uploadSuccess
 * JavaScript function.
 */
package com.melmenia.beloved.page.web

class ImageSelectResultCallback(private val this_: WebViewJsBridge) : (List<String>) -> Unit {
    override fun invoke(imgPathList: List<String>) {
        this_.webView.runJavascript("uploadSuccess( \"" +imgPathList.joinToString(",")+"\"  )")
    }
}
