/*
 * Image view of the questionnaire's first page (FragmentQaBeforeOneBinding). Its callers only use
 * it as an image view, so it adds no members.
 */
package com.melmenia.beloved.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RevealImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
