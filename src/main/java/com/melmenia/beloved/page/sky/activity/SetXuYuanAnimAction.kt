/*
 * Plays "xuyuan" once through the activity's spineManager. On completion it passes the xuyuan
 * spine view, tvDowTime and tvXuyan to c_2.F, and tvLgys to c_2.P. Invoking it before initView
 * assigns spineManager throws.
 */
package com.melmenia.beloved.page.sky.activity

class SetXuYuanAnimAction(val activity: SkyActivity) : () -> Unit {
    override fun invoke() {

        val sdm = activity.spineManager
        sdm.playAnimation(0, "xuyuan", false) {
            com.bumptech.glide.c_2.F(activity.binding.spineViewXuYuan)
            com.bumptech.glide.c_2.F(activity.binding.tvDowTime)
            com.bumptech.glide.c_2.F(activity.binding.tvXuyan)
            com.bumptech.glide.c_2.P(activity.binding.tvLgys)
        }

    }
}
