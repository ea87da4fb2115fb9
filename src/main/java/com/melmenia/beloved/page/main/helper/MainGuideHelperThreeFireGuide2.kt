/*
 * Handles a tap on an ImageView by starting FireActivity with an explicit Intent from context. It
 * then removes guideView from the FrameLayout fl that holds it.
 */
package com.melmenia.beloved.page.main.helper

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.melmenia.beloved.page.fire.activity.FireActivity

class MainGuideHelperThreeFireGuide2(private val context: Context, private val fl: FrameLayout, private val guideView: View) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        context.startActivity(Intent(context, FireActivity::class.java))
        fl.removeView(guideView)
    }
}
