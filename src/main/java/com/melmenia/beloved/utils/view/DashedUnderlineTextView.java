/*
 * Draws a dashed underline under the text view's text as one straight path per character, laid end
 * to end. The constructor builds the dash paint from defaults: the current text color, stroke 2
 * and dash gap 5. When an attribute set is given, styled attributes replace those values, and the
 * dash effect is then rebuilt from the final stroke width and dash length. onDraw lets the text
 * view draw first, then measures each character's advance width and strokes segments a fixed
 * distance below the baseline.
 */
package com.melmenia.beloved.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melmenia.beloved.R;

public final class DashedUnderlineTextView extends AppCompatTextView {
    public final Paint dashPaint;
    /**
     * Gap length of the dash pattern, 5 unless the attribute at index 1 sets it.
     */
    public float dashLength;
    public int underlineColor;
    /**
     * Serves as the line thickness and also as the "on" length of the dash pattern.
     */
    public float strokeWidth;
    public final Rect textBounds;
    public final Path underlinePath;

    public DashedUnderlineTextView(Context context) {
        this(context, null, 6, 0);
    }

    public DashedUnderlineTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of mask drops the attribute set
    public DashedUnderlineTextView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public DashedUnderlineTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The underline color starts as the text color, so without attributes the underline
        // matches the text.
        this.underlineColor = getCurrentTextColor();
        this.strokeWidth = 2.0F;
        this.dashLength = 5.0F;
        Paint paint = new Paint();
        paint.setColor(getCurrentTextColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0F);
        paint.setPathEffect(new DashPathEffect(new float[]{5.0F, 5.0F}, 0.0F));
        this.dashPaint = paint;
        // Runs only when attributes are present: index 0 holds the color, 2 the stroke width and 1
        // the dash length, and each falls back to the default set just above.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DashedUnderlineTextView, defStyleAttr, 0);
            this.underlineColor = typedArray.getColor(0, this.underlineColor);
            this.strokeWidth = typedArray.getDimension(2, this.strokeWidth);
            this.dashLength = typedArray.getDimension(1, this.dashLength);
            typedArray.getDimension(3, 10.0F);
            typedArray.recycle();
        }
        this.dashPaint.setColor(this.underlineColor);
        this.dashPaint.setStrokeWidth(this.strokeWidth);
        // The pattern is {strokeWidth, dashLength}; with defaults that is a 2 px dash then a 5 px
        // gap. The {5, 5} effect set in the paint builder is therefore always replaced here.
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{this.strokeWidth, this.dashLength}, 0.0F));
        this.textBounds = new Rect();
        this.underlinePath = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String string = this.getText().toString();
        // Empty text leaves nothing to underline, so drawing stops after the normal text pass.
        if (string.length() == 0) {
            return;
        }
        float[] widths = new float[string.length()];
        this.getPaint().getTextWidths(string, widths);
        Paint paint = this.getPaint();
        int length = string.length();
        Rect rect = this.textBounds;
        int i = 0;
        paint.getTextBounds(string, 0, length, rect);
        // The underline sits 10 px below the text baseline, in raw pixels.
        float baseline = (float) this.getBaseline() + 10.0F;
        int length2 = string.length();
        float x = 0.0F;
        // One dashed segment under each character
        while (i < length2) {
            // Each character gets its own reset path and drawPath call, so the dash pattern
            // restarts at every character. Because x adds up the advance widths, segments join end
            // to end: widths 8 and 6 give segments 0–8 and 8–14.
            Path path = this.underlinePath;
            path.reset();
            path.moveTo(x, baseline);
            path.lineTo(x + widths[i], baseline);
            canvas.drawPath(path, this.dashPaint);
            x += widths[i];
            i++;
        }
    }
}
