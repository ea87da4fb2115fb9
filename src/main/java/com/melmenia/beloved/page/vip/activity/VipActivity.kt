/*
 * Screen backed by PayProductViewModel that reads an optional "posid" from its launch URI and
 * watches pay-state events on the bus.
 */
package com.melmenia.beloved.page.vip.activity

import androidx.activity.viewModels
import eventbus.EventBus
import com.melmenia.beloved.page.customize.activity.ActivityEventObserver
import com.melmenia.beloved.page.pay.PayStateEvent
import com.melmenia.beloved.page.vip.model.PayProductViewModel
import com.melmenia.core.BaseActivity

class VipActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val mViewModel by viewModels<PayProductViewModel>()
    private val posId by lazy {
        // Null when the launch intent has no data URI or the URI has no posid parameter.
        intent.data?.getQueryParameter("posid")
    }

    override fun initView() {
        // Observing with this activity as owner ties the subscription to its lifecycle.
        EventBus.get(PayStateEvent::class.java.name).observe(this, ActivityEventObserver(9))
    }

}
