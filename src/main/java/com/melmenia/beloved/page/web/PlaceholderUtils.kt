/*
 * Expands bracketed tokens such as [DID] or [t] in a string into device, app, account and time
 * values. replacePlaceholders scans the text with PLACEHOLDER_PATTERN, strips the brackets and
 * upper-cases each key, and asks resolvePlaceholder for a value. It URL-encodes that value and
 * splices it in place of the token. Keys that resolve to null get no replacement, so appendTail
 * keeps those tokens in the output unchanged.
 */
package com.melmenia.beloved.page.web

import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.core.utils.DeviceUtils
import analytics.AnalyticsTracker
import java.net.URLEncoder
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object PlaceholderUtils {
    val PLACEHOLDER_PATTERN: Pattern = Pattern.compile("\\[\\w+\\]")

    fun replacePlaceholders(str: String?): String? {
        var str = str
        // Null and empty input come back as they are, without scanning.
        if (str == null || str.isEmpty()) {
            return str
        }
        val matcher: Matcher = PLACEHOLDER_PATTERN.matcher(str)
        val result = StringBuffer()
        while (matcher.find()) {
            val group: String? = matcher.group()
            // For example, "[did]" becomes the key "DID", so tokens match without regard to case.
            val key = group!!.replace("[\\[\\]]".toRegex(), "").uppercase(Locale.getDefault())
            val value: String? = resolvePlaceholder(key)
            if (value != null) {
                var encodedValue = ""
                try {
                    // A blank value replaces the token with nothing, so "?u=[USERID]" becomes
                    // "?u=" when no one is logged in.
                    encodedValue = if ("" == value.trim { it <= ' ' }) {
                        ""
                    } else {
                        URLEncoder.encode(value, "utf-8")
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    // If encoding fails, the raw value is inserted instead.
                    encodedValue = value
                }
                matcher.appendReplacement(result, encodedValue)
            }
        }
        matcher.appendTail(result)
        return result.toString()
    }

    fun resolvePlaceholder(key: String): String? {
        when (key) {
            "DID" -> return DeviceUtils.getDeviceId()
            "CID" -> return "Examplesoft_android"
            "AV" -> return com.blankj.utilcode.util.AppUtils.getAppVersionName()
            "IMEI" -> return ""
            "T" -> {
                val currentTime: Long = System.currentTimeMillis()
                return currentTime.toString()
            }
            "USERID" -> {

                // Falls back to an empty string, so the token is removed rather than left as is.
                return AccountManager.userInfo?.userId ?: ""
            }
            "ANDROIDID" -> return AnalyticsTracker.getAndroidId()
            "PKNAME" -> return com.blankj.utilcode.util.Utils.getApp().packageName
            else -> return null
        }
    }
}
