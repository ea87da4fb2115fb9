/*
 * Clickable text, split out of CompatUtils.kt.
 */
package app.compat

import android.text.SpannableString
import android.text.Spanned
import com.melmenia.core.utils.ext.ClickableSpanAction

fun createClickableText(text: CharSequence, range: IntRange, spanValue: Int, onClick: () -> Any?): SpannableString {
    // The span is set on a new SpannableString, so the CharSequence passed in is left
    // unchanged. The click action and spanValue go to ClickableSpanAction together.
    val string = SpannableString(text)
    string.setSpan(ClickableSpanAction(onClick, spanValue), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return string
}
