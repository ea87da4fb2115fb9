/*
 * Draws each day cell of a range-selection month grid as a band of height 2*mRadius centred in the
 * cell, using the base class's mItemWidth, mItemHeight and mTextBaseLine. k paints the background:
 * either a filled rounded rect, or a stretched background bitmap with a start or end icon in its
 * top-right corner. It records which one it drew in usesBitmapStyle. l then draws the day number,
 * reading that flag to pick the text colour for selected cells; for unselected cells it first
 * fills an inset rounded rect. j fills a full-width rounded rect, and the three bitmaps are
 * decoded lazily and kept for the view's lifetime.
 */
package com.melmenia.beloved.page.sky.calender

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.RangeMonthView
import com.melmenia.beloved.R
import com.melmenia.beloved.utils.AppUtils

import app.compat.drawableToBitmap

class MoodRecordMonthView(context: Context) : RangeMonthView(context) {
    private val rangePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL    // 填充（画实心图形）
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#3AB5A2")
    }
    private val schemePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL    // 填充（画实心图形）
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#EAEBBC")
    }

    private val accentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL    // 填充（画实心图形）
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#FFFFFF")
    }
    /**
     * Pixel sizes fixed at construction. inset shrinks the rects drawn in k and l on every side,
     * cornerRadius rounds every rect, and strokeWidth also pushes the corner icon in from the
     * top-right.
     */
    private val inset = AppUtils.dpToPx(1f)
    private val cornerRadius = AppUtils.dpToPx(3f)
    private val strokeWidth = AppUtils.dpToPx(2f)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@MoodRecordMonthView.strokeWidth
        color = Color.parseColor("#6C8F3F")
    }
    /**
     * Half the shorter cell side, using integer division: a 100x80 cell gives 40, so bands span
     * cy-40 to cy+40, the full 80-pixel height. It is recomputed on every read, so it follows
     * cell-size changes.
     */
    private val mRadius: Int
        get() = if (mItemWidth > mItemHeight) mItemHeight / 2 else mItemWidth / 2

    /**
     * Set by k and read by l. It is true when the last k call drew the background bitmap and false
     * when it drew the schemePaint rect. l uses whatever value the most recent k call left, so k
     * must run for the same cell first.
     */
    private var usesBitmapStyle = false

    override fun h() {
        h.style = Paint.Style.FILL    // 填充（画实心图形）
    }

    /**
     * Fills the full cell width without inset over cy±mRadius; for a 100x80 cell at (0,0) the rect
     * is (0,0)-(100,80).
     */
    override fun j(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cy = y + mItemHeight / 2
        canvas.drawRoundRect(
            RectF(
                x.toFloat(), (cy - mRadius).toFloat(), (x + mItemWidth).toFloat(),
                (cy + mRadius).toFloat()
            ), cornerRadius, cornerRadius,
            accentPaint
        )
    }

    /**
     * Decoded the first time k needs it, then reused for every later cell.
     */
    private val selectBitmapLazy = lazy {
        drawableToBitmap(R.mipmap.shape_date_select)!!
    }

    private val selectBitmap by selectBitmapLazy

    private val startBitmapLazy = lazy {
        drawableToBitmap(R.mipmap.icon_date_start)!!
    }

    private val startBitmap by startBitmapLazy

    private val endBitmapLazy = lazy {
        drawableToBitmap(R.mipmap.icon_date_over)!!
    }

    private val endBitmap by endBitmapLazy

    override fun k(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Inset band edges: a 100x80 cell at (0,0) with inset 2 gives the rect (2,2)-(98,78).
        val startX = x + inset
        val endX = (x + mItemWidth - inset)
        val startY = cy + inset - mRadius
        val endY = cy - inset + mRadius

        // Only a day that is both selected and has a scheme gets the plain rect; every other call
        // draws the bitmap background.
        if (isSelected && hasScheme) {
            usesBitmapStyle = false
            canvas.drawRoundRect(startX, startY, endX, endY, cornerRadius, cornerRadius, schemePaint)
        } else {
            usesBitmapStyle = true
            // 画选中背景图
            canvas.drawBitmap(
                selectBitmap, null, RectF(
                    x.toFloat(),
                    (cy - mRadius).toFloat(),
                    (x + mItemWidth).toFloat(),
                    (cy + mRadius).toFloat()
                ), h
            )


            // 右上角画开始/结束图标
            val innerWidth = mItemWidth / 4f
            // The icon is a square a quarter of the cell width, moved in from the top-right by 3
            // px plus strokeWidth plus inset. Width 100, strokeWidth 4 and inset 2 give a 25 px
            // icon starting at x+66 and 9 px below the band top.
            val innerStartX = (x + mItemWidth) - innerWidth - 3 - strokeWidth - inset
            val innerStartY = cy - mRadius + 3 + strokeWidth + inset
            // In this branch hasScheme implies the day is not selected. So an unselected scheme
            // day shows the end icon, and any day without a scheme shows the start icon.
            canvas.drawBitmap(
                if (hasScheme) endBitmap else startBitmap,
                null,
                RectF(
                    innerStartX,
                    innerStartY,
                    innerStartX + innerWidth,
                    innerStartY + innerWidth
                ),
                h
            )
        }
    }

    override fun l(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // 日历日期
        val baselineY = y + mTextBaseLine
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        // The selected text colour depends on which background k drew, taken from usesBitmapStyle.
        if (isSelected) {
            k.color = if (usesBitmapStyle) Color.parseColor("#333333") else Color.WHITE
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY.toFloat(), k)
        } else {
            // Unselected cells get an inset rounded background before the number, so the number
            // stays on top. accentPaint is used for days in the current month and
            // mOtherMonthTextPaint for the rest; the text itself is drawn with j.
            val roundStartX = x + inset
            val roundStartY = cy - mRadius + inset
            val roundEndX = x + mItemWidth - inset
            val roundEndY = cy + mRadius - inset
            if (calendar.isCurrentMonth) {
                canvas.drawRoundRect(
                    roundStartX,
                    roundStartY,
                    roundEndX,
                    roundEndY,
                    cornerRadius,
                    cornerRadius,
                    accentPaint
                )
            } else {
                canvas.drawRoundRect(
                    roundStartX,
                    roundStartY,
                    roundEndX,
                    roundEndY,
                    cornerRadius,
                    cornerRadius,
                    mOtherMonthTextPaint
                )
            }
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY.toFloat(), j)
        }
    }
}
