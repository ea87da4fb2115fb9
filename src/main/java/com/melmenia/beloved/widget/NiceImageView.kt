/*
 * The avatar image of the side drawer (layout_main_left). The layout sets no attributes of its
 * own, so it draws as a plain image view.
 */
package com.melmenia.beloved.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class NiceImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
