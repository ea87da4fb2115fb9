/*
 * Tap handler bound to iv_sz in the tree-house selection layout. It starts TreeHouseActivity with
 * an explicit Intent from context, then removes guideView from fl. Both actions happen in the same
 * call, with the activity start issued first.
 */
package com.melmenia.beloved.page.main.helper

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity

class MainGuideHelperThreeTreeHouseGuide3(
    private val context: Context,
    private val fl: FrameLayout,
    private val guideView: View
) : (ImageView) -> Unit {
    override fun invoke(view1: ImageView) {
        context.startActivity(
            Intent(
                context,
                TreeHouseActivity::class.java
            )
        )
        fl.removeView(guideView)
    }
}
