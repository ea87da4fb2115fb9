/*
 * Plays "xuyuan" once through the activity's spineManager. On completion it passes the xuyuan
 * spine view, tvDowTime and tvXuyan to c_2.F, and tvLgys to c_2.P. Invoking it before initView
 * assigns spineManager throws.
 */
package com.melmenia.beloved.page.sky.activity

import com.melmenia.core.utils.ext.ViewHelpers

class SetXuYuanAnimAction(val activity: SkyActivity) : () -> Unit {
    override fun invoke() {

        val sdm = activity.spineManager
        sdm.playAnimation(0, "xuyuan", false) {
            ViewHelpers.gone(activity.binding.spineViewXuYuan)
            ViewHelpers.gone(activity.binding.tvDowTime)
            ViewHelpers.gone(activity.binding.tvXuyan)
            ViewHelpers.visible(activity.binding.tvLgys)
        }

    }
}
