/*
 * Frame layout holding a phone-and-code form for changing the bound number. Its init block
 * inflates the binding, attaches two text watchers that keep the confirm button enabled only while
 * both fields hold text, and wires two click handlers. Get-code checks the number, locks its
 * button behind a 60-step countdown and asks this view's own LoginViewModel for a code with scene
 * "login". Confirm checks number and code, then hands both to the view model of the activity
 * behind onOKListener.
 */
package com.melmenia.beloved.page.setting.view

import analytics.AnalyticsTracker
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.blankj.utilcode.util.RegexUtils
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ViewPhoneVerificationBinding
import com.melmenia.beloved.page.login.vm.LoginViewModel
import com.melmenia.beloved.page.setting.activity.ModifyPhoneDelegate
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.operators.flowable.FlowableDoOnEach
import io.reactivex.internal.operators.flowable.FlowableObserveOn
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.subscribers.LambdaSubscriber
import java.util.concurrent.TimeUnit
import app.schedule.MainScheduler
import app.compat.ToastUtils
import eventbus.EventBus

/**
 * Phone number and verification code input used to change the bound phone number.
 */

class ModifyPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val sceneType = "login"

    private val loginVM by lazy { LoginViewModel() }

    /**
     * Registers again on every attach and needs a lifecycle owner in the view tree, or the !!
     * throws. Each received string replaces the code field text, which also fires the watcher and
     * updateButtonStates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.get("event_get_view_code")
            .observe(ViewTreeLifecycleOwner.get(this)!!) { s ->
                fillCode(
                    s as String
                )
            }
        ViewTreeLifecycleOwner.get(this)!!.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable?.dispose()
        })
    }


    private fun fillCode(code: String) {
        mBinding.etCode.setText(code)
    }

    /**
     * Must stay above init: Kotlin runs property initialisers and init blocks in text order, and
     * init reads mBinding, so placed below it the delegate would still be null.
     */
    private val mBinding by lazy {
        ViewPhoneVerificationBinding.inflate(LayoutInflater.from(context))
    }

    var disposable: Disposable? = null

    private val getCodeBackground = mBinding.tvGetCode.background

    init {
        addView(
            mBinding.root,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        mBinding.etPhoneNum.requestFocus()
        // Runs before any watcher is attached, so the confirm button starts disabled at half
        // alpha.
        updateButtonStates()
        mBinding.tvGetCode.clickWithEffect {
            // This pattern is looser than the one confirm uses, so 12000000000 fits it but not
            // confirm's list of prefixes.
            if ("" == mBinding.etPhoneNum.text.toString() || !RegexUtils.isMatch(
                    "^[1]\\d{10}$",
                    mBinding.etPhoneNum.text.toString()
                )
            ) {
                ToastUtils.show("请输入正确电话号码")
                return@clickWithEffect
            }
            getCode()

        }
        mBinding.tvBt.clickWithEffect {
            AnalyticsTracker.trackClick()
            if ("" == mBinding.etPhoneNum.text.toString() || !RegexUtils.isMatch(
                    "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$",
                    mBinding.etPhoneNum.text.toString()
                )
            ) {
                ToastUtils.show("请输入正确电话号码")
                return@clickWithEffect
            }
            if ("" == mBinding.etCode.text.toString()
            ) {
                ToastUtils.show("请输入验证码")
                return@clickWithEffect
            }
            // onOKListener must be a ModifyPhoneDelegate, since any other callback fails the cast.
            // With no listener the tap ends after the analytics call. The change request goes to
            // the activity's viewModel, not this view's.
            val listener = onOKListener
            if (listener != null) {
                val phone = mBinding.etPhoneNum.text.toString()
                val code = mBinding.etCode.text.toString()
                (listener as ModifyPhoneDelegate).activity.viewModel.bindOrChangeMobile(phone, code)
                ThinkingDataReporter.trackClick("修改手机号_确定")
            }
        }
        mBinding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateButtonStates()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateButtonStates()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Builds the countdown stage by stage from the 60-step source, with one scheduler for subscribeOn and
     * another for observeOn after the buffer size is checked. A tick stage and a completion stage
     * follow, and a LambdaSubscriber with unbounded request starts the chain. The code request is
     * sent independently of the countdown.
     */
    private fun getCode() {
        ThinkingDataReporter.trackClick("修改手机号_获取验证码")

        // 60 second countdown on the get-code button; the button is reset when it completes
        val count = 60
        val source = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
        val scheduler: Scheduler = Schedulers.io() ?: throw NullPointerException("scheduler is null")
        val subscribedOn = FlowableSubscribeOn(source, scheduler, true)
        val mainScheduler: Scheduler = MainScheduler.mainScheduler ?: throw NullPointerException("scheduler == null")
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        val observedOn = FlowableObserveOn(subscribedOn, mainScheduler, false, bufferSize)
        val ticking = FlowableDoOnEach(observedOn, { l: Long ->
            mBinding.tvGetCode.isEnabled = false
            // Shows count minus the tick value, so tick 15 reads "45s"; every tick also disables
            // the button, clears its background and greys the text.
            mBinding.tvGetCode.text = (count - l).toString() + "s"
            mBinding.tvGetCode.background = null
            mBinding.tvGetCode.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.RGBA_00_00_00_40
                )
            )
        }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        var countdownTimer = FlowableDoOnEach(ticking, Functions.emptyConsumer(), Functions.emptyConsumer(), Action { resetGetCodeButton() }, Functions.EMPTY_ACTION)
        val requestMax = FlowableInternalHelper.RequestMax.INSTANCE
            ?: throw NullPointerException("onSubscribe is null")
        var disposable2 = LambdaSubscriber<Long>(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, requestMax)
        countdownTimer.subscribe(disposable2)

        disposable = disposable2
        var phone = mBinding.etPhoneNum.text.toString()

        loginVM.getCode(phone, sceneType)
    }


    /**
     * Runs when the countdown completes, re-enabling the button and restoring its label and 60
     * text colour.
     */
    fun resetGetCodeButton() {
        mBinding.tvGetCode.isEnabled = true
        mBinding.tvGetCode.text = "获取验证码"
        mBinding.tvGetCode.background = getCodeBackground
        mBinding.tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.RGBA_00_00_00_60))

    }

    var onOKListener: ModifyPhoneCallback? = null


    fun getPhone(): String {
        return mBinding.etPhoneNum.text.toString()
    }

    fun getVerificationCode(): String {
        return mBinding.etCode.text.toString()
    }


    /**
     * Runs from init and from both watchers on every edit. With the phone filled and the code
     * empty, confirm is disabled at 0.5 alpha. The get-code colour follows the code field, so
     * typing during a countdown sets 60 until the next tick sets 40 again.
     */
    fun updateButtonStates() {
        val phone = getPhone()
        val code = getVerificationCode()
        if (!phone.isNullOrEmpty() && !code.isNullOrEmpty()) {
            mBinding.tvBt.isEnabled = true
            mBinding.tvBt.alpha = 1.0f
        } else {
            mBinding.tvBt.isEnabled = false
            mBinding.tvBt.alpha = 0.5f
        }
        if (!code.isNullOrEmpty()) {
            mBinding.tvGetCode.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.RGBA_00_00_00_60
                )
            )
        }else{
            mBinding.tvGetCode.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.RGBA_00_00_00_40
                )
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
