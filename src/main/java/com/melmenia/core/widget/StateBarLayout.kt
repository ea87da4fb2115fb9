/*
 * A frame container that wires up a back control once its children exist. It looks the control up
 * by the id back, or else by the tag state_bar_back, and on click calls onBackClick or finishes
 * the hosting activity.
 */
package com.melmenia.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.compat.findActivity
import com.melmenia.core.R
import com.melmenia.core.utils.ext.clickWithEffect
import analytics.AnalyticsTracker

class StateBarLayout(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    var onBackClick: ((View) -> Unit)? = null

    private var backView: View? = null

    init {
        // Deferred with post so that the inflated children are attached before the lookup runs.
        post { setupBackClick(context) }
    }

    fun setupBackClick(context: Context) {
        AnalyticsTracker.bindButtonClick(this)
        backView = findViewById<View>(R.id.back)
            ?: findViewWithTag<View>("state_bar_back")
        backView?.clickWithEffect {
            // With no handler set, the default finishes the activity found from the context, and
            // does nothing if none is found.
            if (onBackClick == null) {
                val activity = context.findActivity()
                activity?.finish()
            } else {
                onBackClick?.invoke(it)
            }
        }
    }
}
