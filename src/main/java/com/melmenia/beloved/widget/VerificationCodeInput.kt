/*
 * Lays out a six-digit numeric code entry as a horizontal row. Each digit is a single-character
 * EditText, and a 2-pixel separator View sits between fields, so field i is child 2i and its
 * separator is child 2i+1. Each field gets a CodeInputTextWatcher that moves focus forward or
 * back. getVerificationCode joins the trimmed field contents. onDraw strokes a vertical line at
 * each separator in lineColor.
 */
package com.melmenia.beloved.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.melmenia.beloved.R

class VerificationCodeInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Fixed at 6 in initViews; CodeInputTextWatcher uses it to tell which field is last.
     */
    var codeLength: Int = 0
    /**
     * Holds one EditText per digit, in left-to-right order, once initViews has run.
     */
    var editTexts: Array<EditText?> = arrayOf()
    var linePaint: Paint? = null
    private var lineColor = Color.BLUE

    init {
        initViews(attrs)
    }

    fun initViews(attrs: AttributeSet?) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // A layout skips onDraw unless told otherwise, and the separators are drawn there.
        setWillNotDraw(false)
        // The length is set before arrayOfNulls so the array matches the number of fields built
        // below.
        codeLength = 6
        editTexts = arrayOfNulls(codeLength)
        // Styleable index 0 gives the separator color, falling back to blue.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.attrIdsFifteenth)
        lineColor = attributes.getColor(0, lineColor)
        attributes.recycle()
        linePaint = Paint().apply {
            color = lineColor
        }
        linePaint!!.strokeWidth = 2f
        for (i in 0 until codeLength) {
            val et = EditText(context)
            // Weight 1 splits leftover width evenly among the fields, while separators keep a
            // fixed 2-pixel width.
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f
            )
            et.layoutParams = params
            et.gravity = Gravity.CENTER
            et.maxLines = 1
            et.setEms(1)
            et.inputType = InputType.TYPE_CLASS_NUMBER
            editTexts[i] = et

            addView(et)

            // Separators go only between fields, so six fields give five separators and eleven
            // children.
            if (i < codeLength - 1) {
                val line = View(context)
                val lineParams = LayoutParams(2, LayoutParams.MATCH_PARENT)
                line.layoutParams = lineParams
                addView(line)
            }

            // Index i tells the watcher which neighbours to move focus to.
            et.addTextChangedListener(CodeInputTextWatcher(i, this))
        }
    }

    fun getVerificationCode(): String {
        val sb = StringBuilder()
        for (editText in editTexts) {
            // Trim drops characters up to a space, so an empty field adds nothing and the result
            // can be shorter than six digits.
            sb.append(editText!!.text.toString().trim { it <= ' ' })
        }
        return sb.toString()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        val childCount = childCount
        // The color is reapplied on every draw so that setLineColor takes effect after invalidate.
        linePaint?.color = lineColor

        // separator views sit at the odd child positions
        for (i in 1 until childCount step 2) {
            // With eleven children, this visits children 1, 3, 5, 7 and 9.
            val line: View = getChildAt(i)
            val left = line.left
            val top = line.top
            val bottom: Int = line.bottom
            // Draws from the separator's top to its bottom at its left x, using the 2-pixel
            // stroke.
            canvas.drawLine(left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(),linePaint!!)
        }
    }

    fun setLineColor(color: Int) {
        lineColor = color
        invalidate()
    }
}
