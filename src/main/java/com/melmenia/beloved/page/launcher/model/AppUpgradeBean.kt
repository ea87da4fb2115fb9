/*
 * Serializable upgrade record that DownloadService reads from its Intent extra; every field has a
 * default, so no-argument construction works.
 */
package com.melmenia.beloved.page.launcher.model

import java.io.Serializable

data class AppUpgradeBean(
    var id : String? = "",
    var title : String ?= "",
    var contentText : String = "",
    var isMustUpdate : Boolean = false,
    var appUrl : String = "http://downloads.example/app-release.apk",
    var toastType : Int = 0,
    var requestTime : Long = 0
): Serializable
