/*
 * The picture of the first prologue page (fragment_qa_before_one); the layout sets no attributes
 * of its own, so it draws as a plain image view.
 */
package com.melmenia.beloved.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RevealImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
