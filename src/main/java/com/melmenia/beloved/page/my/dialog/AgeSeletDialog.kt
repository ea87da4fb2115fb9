/*
 * Bottom popup that preselects the signed-in user's age, or 30 when there is none, and passes the
 * picked value to the listener when save is tapped.
 */
package com.melmenia.beloved.page.my.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogAgeSwitchBinding
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.core.utils.ext.clickWithEffect

class AgeSeletDialog(
    context: Context
) : BottomPopupView(context){

    private val binding by lazy { DialogAgeSwitchBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int  = R.layout.dialog_age_switch

    override fun onCreate() {
        binding.agePicker.value = AccountManager.userInfo?.age ?: 30

        binding.btnSave.clickWithEffect {
            onAgeSelectedListener?.onAgeSelected(binding.agePicker.value)
            dismiss()
        }

    }

    /**
     * Optional; with no listener set, save only closes the popup.
     */
    var onAgeSelectedListener :AgeSelectedListener? = null

}
