/*
 * Draws one dashed vertical line, 1dp wide with 4dp dashes and 4dp gaps, down the horizontal
 * centre of the view. All constructors chain into the three-argument one, which builds the paint
 * once.
 */
package com.melmenia.beloved.page.record.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.melmenia.beloved.utils.DensityUtils;

public final class VerticalDottedLineView extends View {
    public final Paint linePaint;  // 直接使用final保证初始化

    public VerticalDottedLineView(Context context) {
        this(context, null, 6, 0);
    }

    public VerticalDottedLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 默认参数构造：mask 第 2 位为 1 时忽略 attrs
    public VerticalDottedLineView(Context context, AttributeSet attrs, int mask, int marker) {
        // The one-argument constructor passes 6, where 6 & 2 = 2, so attrs is dropped; the
        // two-argument one passes 4, where 4 & 2 = 0, so attrs is kept.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public VerticalDottedLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 配置参数
        int lineColor = Color.parseColor("#FF8000");     // 线条颜色
        int lineWidth = DensityUtils.dpToPx(1);         // 线条宽度
        int dashLength = DensityUtils.dpToPx(4f);         // 虚线段长度
        int spaceLength = DensityUtils.dpToPx(4f);        // 虚线间隔长度
        // 创建并配置Paint
        Paint paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE); // 必须设置为描边样式
        // Phase 0 makes the pattern start with a full dash at the top edge.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, spaceLength}, 0));
        linePaint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Float division keeps half-pixel centres, so a 5 px wide view draws at x = 2.5; the line
        // spans the full height.
        float centerX = (float) getWidth() / (float) 2;
        canvas.drawLine(centerX, 0.0f, centerX, (float) getHeight(), linePaint);
    }
}
