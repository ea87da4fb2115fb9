/*
 * Draws day cells for a range-selection month grid where every shape is a band of height
 * 2*bitmapSize centred in the cell. Until h runs, bitmapSize is 0 and the three fill paints keep
 * default settings, because h is where the size is derived and the paints are configured. k draws
 * a rangePaint rect for a selected scheme day, and otherwise the stretched background bitmap with
 * a start or end icon at its top-right corner, leaving textSelected to match. l then draws the day
 * number, choosing the selected text colour from textSelected, and gives unselected days an inset
 * rounded background first. Every draw call also writes an error-level log line.
 */
package com.melmenia.beloved.page.sky.calender

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.RangeMonthView
import com.melmenia.beloved.R
import com.melmenia.beloved.utils.AppUtils

import app.compat.drawableToBitmap

class MoodRecordMonthViewone(context: Context) : RangeMonthView(context) {
    /**
     * Each bitmap is decoded the first time k uses it and reused afterwards; the delegated
     * properties below read through these Lazy holders.
     */
    private var startBitmapLazy = lazy {
        drawableToBitmap(R.mipmap.icon_date_start)!!
    }
    private var endBitmapLazy = lazy {
        drawableToBitmap(R.mipmap.icon_date_over)!!
    }
    private var selectBitmapLazy = lazy {
        drawableToBitmap(R.mipmap.shape_date_select)!!
    }

    private val startBitmap by startBitmapLazy

    private val endBitmap by endBitmapLazy

    private val selectBitmap by selectBitmapLazy

    /**
     * Pixel sizes fixed at construction. inset shrinks the band on each side in k and l, and
     * mStrokeWith also offsets the corner icon.
     */
    private val inset = AppUtils.dpToPx(1f)
    val mCornerRadius = AppUtils.dpToPx(3f)
    val mStrokeWith = AppUtils.dpToPx(2f)
    val mSelectStrokeWith = AppUtils.dpToPx(1f)

    private val strokePaint = Paint().apply {
        color = Color.parseColor("#6C8F3F")
        style = Paint.Style.STROKE
        strokeWidth = mStrokeWith
        isAntiAlias = true
    }

    /**
     * Half the shorter cell side, rounded down to an even number by the integer division. An 82x80
     * cell gives 80/4*2 = 40, and an 82x82 cell also gives 82/4*2 = 40.
     */
    private var bitmapSize = 0

    /**
     * Written by k and read by l. It is true when k drew the background bitmap and false when it
     * drew the rangePaint rect, and l uses the value left by the most recent k call.
     */
    private var textSelected: Boolean = false

    private val accentPaint = Paint()
    private val rangePaint = Paint()
    private val schemePaint = Paint()
    /**
     * Reads the current mItemWidth and mItemHeight, so bitmapSize matches the cell size at the
     * time of the call. Calling it again simply reapplies the same paint settings.
     */
    override fun h() {
        bitmapSize = (if (mItemWidth > mItemHeight) mItemHeight else mItemWidth) / 4 * 2
        h.style = Paint.Style.FILL    // 填充（画实心图形）

        accentPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL    // 填充（画实心图形）
            textAlign = Paint.Align.CENTER
            color = Color.parseColor("#3AB5A2")
        }

        rangePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL    // 填充（画实心图形）
            textAlign = Paint.Align.CENTER
            color = Color.parseColor("#EAEBBC")
        }


        schemePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL    // 填充（画实心图形）
            textAlign = Paint.Align.CENTER
            color = Color.parseColor("#FFFFFF")
        }
    }

    /**
     * Fills the whole cell width without inset over cy±bitmapSize using schemePaint. With
     * bitmapSize 40 in an 80-high cell at y 0, it covers 0 to 80.
     */
    override fun j(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        Log.e("日历选择-onDrawScheme", "true")
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        canvas.drawRoundRect(
            x.toFloat(),
            (cy - bitmapSize).toFloat(),
            (x + mItemWidth).toFloat(),
            (cy + bitmapSize).toFloat(),
            mCornerRadius,
            mCornerRadius,
            schemePaint
        )
    }

    override fun k(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        Log.e("日历选择-onDrawSelected", "$hasScheme--$isSelected--${calendar.day}")

        // 画一个大的圆角矩形
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // With inset 2 and bitmapSize 40 in a 100x80 cell at (0,0), the inset rect is
        // (2,2)-(98,78).
        val startX = x + inset
        val startY = cy + inset - bitmapSize
        val endX = x + mItemWidth - inset
        val endY = cy - inset + bitmapSize

        // There are three cases. A selected scheme day gets the rangePaint rect, an unselected
        // scheme day gets the bitmap with the end icon, and a day without a scheme gets the bitmap
        // with the start icon whether or not it is selected.
        if (hasScheme) {
            if (isSelected) {
                textSelected = false
                canvas.drawRoundRect(startX, startY, endX, endY, mCornerRadius, mCornerRadius, rangePaint)
            } else {
                textSelected = true
                // The source Rect covers the whole bitmap, so all of it is scaled into the
                // full-width band.
                canvas.drawBitmap(
                    selectBitmap, Rect(0, 0, selectBitmap.width, selectBitmap.height), RectF(
                        x.toFloat(),
                        cy - bitmapSize.toFloat(),
                        x + mItemWidth.toFloat(),
                        cy + bitmapSize.toFloat(),
                    ),h
                )

                val innerWidth = mItemWidth / 4f
                // The icon is a square a quarter of the cell width, moved in from the top-right by
                // 3 px plus mStrokeWith plus inset. Width 100, mStrokeWith 4 and inset 2 give a 25
                // px icon starting at x+66 and 9 px below the band top.
                val innerStartX = (x + mItemWidth) - innerWidth - 3 - mStrokeWith - inset
                val innerStartY = cy - bitmapSize + 3 + mStrokeWith + inset
                canvas.drawBitmap(endBitmap,Rect(0,0,endBitmap.width,endBitmap.height),RectF(
                    innerStartX,
                    innerStartY,
                    innerStartX + innerWidth,
                    innerStartY + innerWidth,
                ),h)
            }
        } else {
            textSelected = true
            canvas.drawBitmap(
                selectBitmap, Rect(0, 0, selectBitmap.width, selectBitmap.height), RectF(
                    x.toFloat(),
                    cy - bitmapSize.toFloat(),
                    x + mItemWidth.toFloat(),
                    cy + bitmapSize.toFloat(),
                ),h
            )

            val innerWidth = mItemWidth / 4f
            val innerStartX = (x + mItemWidth) - innerWidth - 3 - mStrokeWith - inset
            val innerStartY = cy - bitmapSize + 3 + mStrokeWith + inset
            canvas.drawBitmap(startBitmap,Rect(0,0,startBitmap.width,startBitmap.height),RectF(
                innerStartX,
                innerStartY,
                innerStartX + innerWidth,
                innerStartY + innerWidth,
            ),h)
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
        Log.e(
            "日历选择-onDrawText",
            "${calendar.day}--$hasScheme--$isSelected--${calendar.isCurrentMonth}"
        )
        // 日历日期
        val baselineY = y + mTextBaseLine
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        val startX = x + inset
        val startY = cy - bitmapSize + inset
        val endX = x + mItemWidth - inset
        val endY = cy + bitmapSize - inset

        // The selected text colour follows textSelected from the preceding k call: one colour over
        // the bitmap, another over the rangePaint rect.
        if (isSelected) {
            if (textSelected){
                k.color = Color.parseColor("#333333")
                canvas.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    baselineY.toFloat(),
                    k
                )
            }else{
                k.color = Color.parseColor("#FFFFFF")
                canvas.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    baselineY.toFloat(),
                    k
                )
            }
        } else {
            // Unselected days get an inset rounded background, in schemePaint for the current
            // month or mOtherMonthTextPaint otherwise. It is drawn before the number so the number
            // stays on top.
            if (calendar.isCurrentMonth) {
                canvas.drawRoundRect(startX, startY, endX, endY, mCornerRadius, mCornerRadius, schemePaint)
            } else {
                canvas.drawRoundRect(startX, startY, endX, endY, mCornerRadius, mCornerRadius, mOtherMonthTextPaint)
            }
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baselineY.toFloat(),
                j
            )
        }
    }

}
