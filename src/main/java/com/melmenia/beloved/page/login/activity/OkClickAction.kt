/*
 * Ticks the agreement checkbox, then asks the view model to log in with the given phone and code.
 */
package com.melmenia.beloved.page.login.activity

class OkClickAction(private val activity: LoginAccreditActivity, private val phone: String, private val code: String): Function0<Unit>{
    override fun invoke() {
        activity.binding.rbAgreement.isChecked = true
        activity.viewModel.mobileLogin(phone, code)
    }
}
