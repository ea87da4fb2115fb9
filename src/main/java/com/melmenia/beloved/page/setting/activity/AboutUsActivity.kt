/*
 * Shows the about screen: initView reports the page visit, then wires the agreement and privacy
 * rows to report an event and a page record before opening WebActivity with a title and address,
 * while textView3 opens TestActivity.
 */
package com.melmenia.beloved.page.setting.activity

import android.content.Intent
import com.melmenia.beloved.databinding.ActivityAboutUsBinding
import com.melmenia.beloved.page.test.activity.TestActivity
import com.melmenia.beloved.page.web.WebActivity
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import viewbinding.ViewBindingDelegate

class AboutUsActivity : BaseActivity() {
    /**
     * The binding comes from ViewBindingDelegate, given the binding class to build it from.
     */
    private val binding : ActivityAboutUsBinding by ViewBindingDelegate(ActivityAboutUsBinding::class.java)
    override fun initView() {
        ThinkingDataReporter.trackPage("关于我们", null)
        // Event first, page record second, then navigation.
        binding.llUserAgreement.clickWithEffect {
            ThinkingDataReporter.trackClick("关于我们_用户协议")
            ThinkingDataReporter.trackPage("用户协议", null)
            WebActivity.start(
                this,
                "用户协议",
                "https://cdn.app.example/agreement/user.html"
            )
        }
        binding.llPrivacyAgreement.clickWithEffect {
            ThinkingDataReporter.trackClick("关于我们_隐私政策")
            ThinkingDataReporter.trackPage("隐私政策", null)
            WebActivity.start(
                this,
                "隐私政策",
                "https://cdn.app.example/agreement/privacy.html"
            )
        }
        // Uses a plain click listener rather than clickWithEffect and reports nothing.
        binding.textView3.setOnClickListener {
            startActivity(Intent(this,TestActivity::class.java))
        }
    }
}
