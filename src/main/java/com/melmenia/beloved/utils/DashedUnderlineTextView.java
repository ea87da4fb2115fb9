/*
 * TextView that draws a dashed rule under every laid-out line of text, after the normal text
 * rendering. The paint is configured once in the constructor and reused on every onDraw call.
 */
package com.melmenia.beloved.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.melmenia.beloved.R;

import app.compat.NullChecks;

public final class DashedUnderlineTextView extends AppCompatTextView {

    public final Paint dashPaint;

    public DashedUnderlineTextView(Context context) {
        this(context, null);
        NullChecks.checkNotNullParameter(context, "context");
    }

    public DashedUnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "context");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The stroke is 2px wide, and the dash pattern is 12px
        // drawn and 8px gap, starting at phase 0.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        paint.setColor(ContextCompat.getColor(context, R.color.bg_blue_202b3e));

        PathEffect effect = new DashPathEffect(new float[]{12.0f, 8.0f}, 0.0f);
        paint.setPathEffect(effect);
        dashPaint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.checkNotNullParameter(canvas, "canvas");
        // Text is drawn first, so the dashes land on top of it. Layout is null before the first
        // layout pass, and then nothing extra is drawn.
        super.onDraw(canvas);

        Layout layout = getLayout();
        if (layout == null) {
            return;
        }

        int lineCount = layout.getLineCount();
        float maxWidth = (float) getWidth();
        float paddingLeft = (float) getPaddingLeft();
        float paddingRight = (float) getPaddingRight();

        // One dashed line slightly below each text baseline
        for (int i = 0; i < lineCount; i++) {
            float lineBaseline = (float) layout.getLineBaseline(i);
            float offset = 8.0f;
            float y = lineBaseline + offset;
            // Each rule spans the full content width, not the text width. A 400px view with 16px
            // padding on both sides gets a line from x=16 to x=384, 8px below that line's
            // baseline.
            float startX = paddingLeft;
            float endX = maxWidth - paddingRight;
            canvas.drawLine(startX, y, endX, y, dashPaint);
        }
    }
}
