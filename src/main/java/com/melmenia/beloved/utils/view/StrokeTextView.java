/*
 * Outlines the text view's glyphs. onDraw switches the layout's paint to stroke style with
 * strokeColor and strokeWidth, draws the layout, restores the saved color and style, then lets the
 * text view draw the filled text on top. Color and width come from styled attributes at indexes 0
 * and 1 and can be changed later through the setters, which invalidate.
 */
package com.melmenia.beloved.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.melmenia.beloved.R;

public final class StrokeTextView extends AppCompatTextView {
    public int strokeColor;
    public int strokeWidth;

    public StrokeTextView(Context context) {
        // Mask 6 drops the attribute set through bit 2, and defStyleAttr is always 0 here.
        this(context, null, 6, 0);
    }

    public StrokeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of mask drops the attribute set
    public StrokeTextView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public StrokeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // 3 is the width before the attributes are read; getInt also falls back to 3.
        this.strokeWidth = 3;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.StrokeTextView, 0, 0);
        this.strokeColor = typedArray.getColor(0, 0);
        // Read with getInt, so the width is a plain number, not a dimension value.
        this.strokeWidth = typedArray.getInt(1, 3);
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Draw the outline first, then the normal text on top
        Paint paint = getLayout().getPaint();
        // The layout's paint is the same one the text view uses for its own pass. Color and style
        // are saved here and restored before super.onDraw; otherwise the normal text would also be
        // drawn as an outline.
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        paint.setColor(this.strokeColor);
        paint.setStrokeWidth((float) this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.save();
        canvas.translate((float) getCompoundPaddingLeft(), (float) (getExtendedPaddingTop() + getTextVerticalOffset()));
        getLayout().draw(canvas);
        canvas.restore();
        paint.setColor(color);
        // The width goes back to 0, not to a saved value.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(style);
        super.onDraw(canvas);
    }

    private int getTextVerticalOffset() {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int boxHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = getLayout().getHeight();
        if (gravity == Gravity.TOP || textHeight >= boxHeight) return 0;
        return gravity == Gravity.BOTTOM ? boxHeight - textHeight : (boxHeight - textHeight) >> 1;
    }

    public final void setStrokeColor(@ColorInt int color) {
        this.strokeColor = color;
        // invalidate schedules a redraw so the new outline color shows.
        invalidate();
    }

    public final void setStrokeWidth(int width) {
        this.strokeWidth = width;
        // invalidate schedules a redraw so the new outline width shows.
        invalidate();
    }
}
