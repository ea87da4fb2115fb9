/*
 * Provides a phone-number and verification-code login form inside a FrameLayout. The get-code
 * button checks the number, then starts a 60-step countdown that disables it and asks
 * LoginViewModel for a code using the current pageType. The confirm button checks both fields and
 * hands them to onOKListener.login. getCode and onDetachedFromWindow share the countdown's
 * Disposable, so the countdown ends when the view leaves the window.
 */
package com.melmenia.beloved.page.login.view

import analytics.AnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ViewPhoneVerificationBinding
import com.melmenia.beloved.page.login.vm.LoginViewModel
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import app.compat.ToastUtils
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.schedule.MainScheduler
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class PhoneVerificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this view on first access, which happens in init.
     */
    private val mBinding by lazy { ViewPhoneVerificationBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Sent with every code request, and resetToLogin sets it back to "login".
     */
    var pageType = "login"

    var onOKListener: LoginViewMarker? = null
    var disposable: Disposable? = null

    fun fillCode(code: String) {
        mBinding.etCode.setText(code)
    }

    fun resetGetCodeButton() {
        mBinding.tvGetCode.isEnabled = true

        mBinding.tvGetCode.text = "获取验证码"
        mBinding.tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.BEL50))
    }

    fun resetToLogin() {
        mBinding.tvBt.text = "登录"
        pageType = "login"
    }

    private val loginVM by lazy { LoginViewModel() }

    init {
        mBinding.apply {
            etPhoneNum.requestFocus()
            tvGetCode.textSize = 18f
            etPhoneNum.setHintTextColor(ContextCompat.getColor(context, R.color.BEL30))
            etCode.setHintTextColor(ContextCompat.getColor(context, R.color.BEL30))
            etPhoneNum.setTextColor(ContextCompat.getColor(context, R.color.BEL90))
            etCode.setTextColor(ContextCompat.getColor(context, R.color.BEL90))

            refreshInputStyle()
            tvGetCode.clickWithEffect {
                // Stops before any request when the number is empty or does not match the pattern,
                // which requires eleven digits starting with one of the listed prefixes.
                if (etPhoneNum.text.toString().isNullOrEmpty() || !RegexUtils.isMatch("^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$", etPhoneNum.text.toString())) {
                    ToastUtils.show("请输入正确电话号码")
                    return@clickWithEffect
                }
                getCode()
            }
            tvBt.clickWithEffect {
                AnalyticsTracker.trackClick()
                if (etPhoneNum.text.toString().isNullOrEmpty() || !RegexUtils.isMatch("^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$", etPhoneNum.text.toString())) {
                    ToastUtils.show("请输入正确电话号码")
                    return@clickWithEffect
                }

                if (etCode.text.toString().isNullOrEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return@clickWithEffect
                }

                // Nothing happens if no listener is set.
                onOKListener?.let {
                    it.login(etPhoneNum.text.toString(), etCode.text.toString())
                }
            }
        }

        // Both fields use the same watcher type, told apart by index 0 for the phone field and 1
        // for the code field.
        mBinding.etPhoneNum.addTextChangedListener(PhoneInputWatcher(this, 0))
        mBinding.etCode.addTextChangedListener(PhoneInputWatcher(this, 1))
    }

    private fun getCode() {
        ThinkingDataReporter.track("登录_获取验证码")
        // The Disposable is kept so onDetachedFromWindow can cancel the countdown. The code
        // request below is made right away, separate from the countdown.
        disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainScheduler)
                .doOnNext {
                    mBinding.tvGetCode.isEnabled = false

                    // Shows the remaining seconds as 60 minus the emitted value, so 5 gives "55s".
                    mBinding.tvGetCode.text = "${60 - it}s"
                    mBinding.tvGetCode.background = null
                    mBinding.tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.BEL90))
                }
                .doOnComplete {
                    // Re-enables the button and restores its label and colour when the sequence
                    // completes.
                    resetGetCodeButton()
                }
                .subscribe()


        loginVM.getCode(mBinding.etPhoneNum.text.toString(), pageType)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Deferred with post so the click and focus happen after the view is attached and laid
        // out.
        post {
            mBinding.etPhoneNum.performClick()
            mBinding.etPhoneNum.requestFocus()
        }
        // subscribes the code field to the sent verification code (event_get_view_code)
        post(androidx.constraintlayout.helper.widget.a(this, 27))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling here keeps doOnNext from updating a detached view. The field is cleared only
        // when a live subscription was disposed.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                disposable = null
            }
        }
    }

    fun getPhone() = mBinding.etPhoneNum.text.toString()
    fun getVerificationCode() = mBinding.etCode.text.toString()

    /**
     * Empty fields use 18sp text and filled ones use 24sp, so text size shows whether a field has
     * input.
     */
    fun refreshInputStyle() {
        mBinding.apply {
            if (mBinding.etPhoneNum.text.isNullOrEmpty()) {
                etPhoneNum.textSize = 18f
            } else {
                etPhoneNum.textSize = 24f
            }

            if (etCode.text.isNullOrEmpty()) {
                etCode.textSize = 18f
            } else {
                etCode.textSize = 24f
            }


            if (!etPhoneNum.text.isNullOrEmpty() && etCode.text?.isNotEmpty() == true) {

            }

            if (etCode.text.isNullOrEmpty()) {
                tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.BEL50))
            } else {
                tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.BEL90))
            }
        }
    }


    companion object {
        const val DEFAULT_STATE = 0
    }

}
