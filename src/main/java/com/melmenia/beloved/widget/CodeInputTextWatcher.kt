/*
 * Moves focus between the code fields: emptying a field by deletion jumps back one field, and
 * typing jumps forward one field.
 */
package com.melmenia.beloved.widget

import android.text.Editable
import android.text.TextWatcher

class CodeInputTextWatcher(
    private val index: Int,
    private val codeInput: VerificationCodeInput
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // before greater than 0 with empty text means a deletion cleared the field, and the first
        // field has nowhere to go back to.
        if (before > 0 && s.isEmpty()) {
            if (index > 0) {
                codeInput.editTexts[index - 1]!!.requestFocus()
            }
        } else if (s.isNotEmpty() && index < codeInput.codeLength - 1) {
            codeInput.editTexts[index + 1]!!.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
