/*
 * A gauge view that draws a background arc and a gradient-filled progress arc over an angular
 * range read from XML attributes, with a ring marker at the end of the progress. The constructor
 * reads styled attributes into fields and configures the paints. onSizeChanged builds the arc
 * rectangle around an origin-centred coordinate space and creates the sweep-gradient shader.
 * onDraw translates the canvas to the view centre so that rectangle lands in the middle.
 * setProgress runs a linear ValueAnimator from oldPercent to the target, and its listeners are
 * given this view. When a dimension is not EXACTLY, onMeasure falls back to 160dp for that
 * dimension.
 */
package com.melmenia.beloved.page.record.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.melmenia.beloved.utils.AnimatorUpdateApplier;
import com.melmenia.beloved.R;

import app.anim.DashboardAnimatorListener;
import com.melmenia.beloved.utils.DensityUtils;

public final class DashboardView extends View {
    //进度条开始角度、扫过角度
    public float startAngle, sweepAngle;
    /**
     * Start value for the next setProgress animation; in this class it is written only through
     * setOldPercent.
     */
    public float oldPercent; // 记录上次的值
    /**
     * Fraction of sweepAngle to fill; for example 0.5 with the default 260 draws 130 degrees
     * starting at 140.
     */
    public float percent; // 记录当前的值
    /**
     * Copied from getWidth() in onSizeChanged and halved in onDraw to move the origin to the view
     * centre.
     */
    public int viewWidth;
    public int viewHeight;//view宽高
    public Paint paintProgressBackground = new Paint(); //画笔
    public final Paint paintProgress;
    public final Paint paintPointer;
    /**
     * Arc bounds in centre-relative coordinates, filled in by onSizeChanged; until that runs it is
     * an empty RectF.
     */
    public RectF rect;
    public float textSize;
    public Paint paintText;
    /**
     * Read from attribute 2 in the constructor, then overwritten in onSizeChanged with integer
     * viewWidth / 40, e.g. 10 for a 400 px view.
     */
    public float pointerWidth = 15;

    /**
     * Replaced in the constructor by the integer array that attribute 4 points to, then fed to
     * SweepGradient, which needs at least two colours.
     */
    public int[] progressColors = {};
    // 颜色资源 id
    public int progressBackgroundColor = 2131099670;
    public int textColor = 2131100625;
    /**
     * Pixel width shared by both arc paints; it also sets rectPadding.
     */
    public float progressStrokeWidth = 34;
    /**
     * Fixed at 6 and doubled in onDraw to give both the marker ring radius and its shadow blur.
     */
    public final float pointerRadius;
    /**
     * Set by setProgress to 2000 ms when animated is true and 1 ms otherwise.
     */
    public long animatorDuration;
    /**
     * At most one animator is kept; a running one is cancelled before being replaced.
     */
    public ValueAnimator progressAnimator;
    public final boolean animated;
    /**
     * Defaults to -1, which is the same int as Color.WHITE; attribute 6 overrides it.
     */
    public int pointerShadowColor = -1;

    /**
     * Static, and every constructor reassigns it to progressStrokeWidth + 10, so all instances
     * share the last value written.
     */
    public static float rectPadding = 30; // 外矩形和方环的距离
    private final float arcPadding;


    public final Paint getPaintProgressBackground() {
        return this.paintProgressBackground;
    }

    public final void setPaintProgressBackground(Paint paint) {
        this.paintProgressBackground = paint;
    }

    public final int getProgressBackgroundColor() {
        return this.progressBackgroundColor;
    }

    public final void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
    }

    public final RectF getRect() {
        return this.rect;
    }

    public final void setRect(RectF rectF) {
        this.rect = rectF;
    }

    public final Paint getPaintText() {
        return this.paintText;
    }

    public final void setPaintText(Paint paint) {
        this.paintText = paint;
    }

    public final float getProgressStrokeWidth() {
        return this.progressStrokeWidth;
    }

    public final void setProgressStrokeWidth(float strokeWidth) {
        // Only stores the width; the paints keep their old stroke until setProgressStroke copies
        // it in.
        this.progressStrokeWidth = strokeWidth;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final void setTextSize(float size) {
        this.textSize = size;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int color) {
        this.textColor = color;
    }

    public final float getPointerWidth() {
        return this.pointerWidth;
    }

    public final void setPointerWidth(float width) {
        this.pointerWidth = width;
    }

    public final int[] getProgressColor() {
        return this.progressColors;
    }

    public final void setProgressColor(int[] colors) {
        this.progressColors = colors;
    }

    public final long getAnimatorDuration() {
        return this.animatorDuration;
    }

    public final void setAnimatorDuration(long duration) {
        this.animatorDuration = duration;
    }

    public final float getOldPercent() {
        return this.oldPercent;
    }

    public final void setOldPercent(float value) {
        this.oldPercent = value;
    }

    public final float getPercent() {
        return this.percent;
    }

    public final void setPercent(float value) {
        // Stores the value without invalidating, so the change appears only on the next draw.
        this.percent = value;
    }

    public DashboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // 单独配置的画笔，之后并未使用
        Paint paint = new Paint();
        this.paintProgress = new Paint();
        this.paintPointer = new Paint();
        this.paintText = new Paint();
        this.rect = new RectF();
        this.textSize = 100;
        this.pointerWidth = 15;
        this.startAngle = 140;
        this.sweepAngle = 260; //开始角度、扫过角度
        this.pointerRadius = 6; //珠子半径
        this.pointerShadowColor = -1;

        // Software rendering lets setShadowLayer draw the marker glow, because
        // hardware-accelerated canvases have historically supported shadow layers only on text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Attributes are read by index into attrIdsFourth, so each index must match that
        // styleable's declared order.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.attrIdsFourth);
        this.progressBackgroundColor = obtainStyledAttributes.getColor(3, ContextCompat.getColor(context, this.progressBackgroundColor));
        this.progressStrokeWidth = obtainStyledAttributes.getDimension(5, this.progressStrokeWidth);
        this.paintProgress.setStrokeCap(Paint.Cap.ROUND);
        this.paintProgressBackground.setStrokeCap(Paint.Cap.ROUND);
        this.textSize = obtainStyledAttributes.getDimension(10, this.textSize);
        this.textColor = obtainStyledAttributes.getColor(9, this.textColor);
        obtainStyledAttributes.getInt(1, 5);
        obtainStyledAttributes.getInt(11, 6);
        this.pointerWidth = obtainStyledAttributes.getDimension(2, this.pointerWidth);
        // Attribute 4 must reference an integer array; with the default of 0, getIntArray throws
        // Resources.NotFoundException.
        int resourceId = obtainStyledAttributes.getResourceId(4, 0);
        this.animated = obtainStyledAttributes.getBoolean(7, false);
        this.pointerShadowColor = obtainStyledAttributes.getColor(6, -1);
        int[] intArray = obtainStyledAttributes.getResources().getIntArray(resourceId);
        this.progressColors = intArray; //进度条渐变颜色
        // Angles are canvas degrees, clockwise from 3 o'clock; the defaults 140 and 260 end at
        // 400, i.e. 40, leaving a 100-degree gap centred on the bottom.
        this.startAngle = obtainStyledAttributes.getFloat(8, 140.0f);
        this.sweepAngle = obtainStyledAttributes.getFloat(0, 260.0f);
        // Must stay after the last attribute read, because a recycled TypedArray cannot be
        // queried.
        obtainStyledAttributes.recycle();

        // With the default stroke of 34 this gives 44, inset enough for the half stroke of 17 plus
        // the marker ring.
        rectPadding = progressStrokeWidth + 10f;
        this.arcPadding = rectPadding;

        this.paintProgressBackground.setAntiAlias(true);
        this.paintProgressBackground.setStrokeWidth(this.progressStrokeWidth);
        this.paintProgressBackground.setStyle(Paint.Style.STROKE);
        this.paintProgressBackground.setColor(this.progressBackgroundColor);
        this.paintProgressBackground.setDither(true);
        this.paintProgress.setAntiAlias(true);
        this.paintProgress.setStrokeWidth(this.progressStrokeWidth);
        this.paintProgress.setStyle(Paint.Style.STROKE);
        this.paintProgress.setDither(true);
        this.paintText.setAntiAlias(true);
        this.paintText.setColor(this.textColor);
        this.paintText.setStrokeWidth(1.0f);
        this.paintText.setStyle(Paint.Style.FILL);
        this.paintText.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer halves of the size; for a 400x400 view the origin moves to (200, 200), the
        // centre of rect.
        canvas.translate(viewWidth / 2, viewHeight / 2);
        float current = this.percent;

        // The full background arc is always drawn first, so progress paints over it.
        canvas.drawArc(rect, startAngle, sweepAngle, false, paintProgressBackground);

        float clamped = current > 1.0f ? 1.0f : current;
        // A percent of zero or below draws only the background arc and no marker.
        if (clamped > 0) {
            // Example: percent 0.5 gives 130 degrees, so the arc ends at 140 + 130 = 270.
            float progressSweep = clamped * sweepAngle;
            // Places the marker on the circle of radius rect.width()/2 at the end angle; at 270
            // degrees cos is 0 and sin is -1, so the marker sits at top centre.
            float centerX = rect.centerX() + ((rect.width() / 2.0f) * ((float) Math.cos((float) Math.toRadians(startAngle + progressSweep))));
            float centerY = rect.centerY() + ((rect.width() / 2.0f) * ((float) Math.sin((float) Math.toRadians(startAngle + progressSweep))));
            canvas.drawArc(rect, startAngle, progressSweep, false, paintProgress);
            float pointerSize = pointerRadius * 2;
            paintPointer.setColor(-1);
            paintPointer.setStyle(Paint.Style.STROKE);
            paintPointer.setStrokeWidth(4.0f);
            // A zero offset spreads the shadow evenly around the ring, with blur equal to the ring
            // radius of 12.
            paintPointer.setShadowLayer(pointerSize, 0, 0, pointerShadowColor);
            canvas.drawCircle(centerX, centerY, pointerSize, paintPointer);
        }

        paintText.setTextSize(textSize);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        int toWidth = 0;
        int widthSpecMode = MeasureSpec.getMode(widthSpec);
        int widthSpecSize = MeasureSpec.getSize(widthSpec);
        // AT_MOST and UNSPECIFIED both use 160dp, so wrap_content produces a 160dp side even if
        // the parent allows less.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            toWidth = widthSpecSize;
        } else {
            toWidth = DensityUtils.dpToPx(160);
        }

        int toHeight = 0;
        int heightSpecMode = MeasureSpec.getMode(heightSpec);
        int heightSpecSize = MeasureSpec.getSize(heightSpec);
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            toHeight = heightSpecSize;
        } else {
            toHeight = DensityUtils.dpToPx(160);
        }
        setMeasuredDimension(toWidth, toHeight);
    }

    //在尺寸变化的时候回调
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getWidth();
        viewHeight = getHeight();

        // Integer division truncates the result, e.g. a 390 px width gives 9.
        pointerWidth = viewWidth / 40;

        // Example: a 400x400 view with no padding and arcPadding 44 spans -156 to 156 on both
        // axes, a radius of 156.
        rect.set(
                -viewWidth / 2 + arcPadding + getPaddingLeft(),
                getPaddingTop() - viewHeight / 2 + arcPadding,
                viewWidth / 2 - getPaddingRight() - arcPadding,
                viewHeight / 2 - getPaddingBottom() - arcPadding
        );

        //SweepGradient 渲染效果是带渐变的一圈
        Shader sweepGradient = new SweepGradient(0, 0, progressColors, null);
        // The gradient is centred at (0, 0), which after the translate in onDraw is also the arc's
        // centre.
        Matrix matrix = new Matrix();
        // Rotating by 90 degrees moves the gradient's seam from 3 o'clock to 6 o'clock, inside the
        // default 40–140 gap, so the colour jump falls off the arc.
        matrix.preRotate(90f, 0f, 0f);
        sweepGradient.setLocalMatrix(matrix);
        // The shader is rebuilt only here, so colours set later through setProgressColor apply
        // after the next size change.
        paintProgress.setShader(sweepGradient);
    }

    //初始化进度
    public final void setProgress(float percent) {
        float duration = this.animated ? 2000.0f : 1L;
        ValueAnimator valueAnimator = this.progressAnimator;
        // ValueAnimator.cancel calls onAnimationCancel and then onAnimationEnd, so the previous
        // listener finishes before the new animation starts.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            ValueAnimator runningAnimator = this.progressAnimator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
        }
        this.animatorDuration = (long) duration;
        // Starts from oldPercent rather than the value being drawn; for example, 0.2 to 0.8 over
        // 2000 ms linear reaches 0.5 at 1000 ms.
        ValueAnimator newAnimator = ValueAnimator.ofFloat(this.oldPercent, percent).setDuration(this.animatorDuration);
        this.progressAnimator = newAnimator;
        if (newAnimator != null) {
            newAnimator.addUpdateListener(new AnimatorUpdateApplier(this, 8));
        }
        ValueAnimator interpolatedAnimator = this.progressAnimator;
        if (interpolatedAnimator != null) {
            interpolatedAnimator.setInterpolator(new LinearInterpolator());
        }
        Animator animator = this.progressAnimator;
        if (animator != null) {
            // The listener receives the target percent along with this view.
            animator.addListener(new DashboardAnimatorListener(this, percent));
        }
        ValueAnimator startingAnimator = this.progressAnimator;
        if (startingAnimator != null) {
            startingAnimator.start();
        }
    }

    //设置进度条宽度
    public final void setProgressStroke(int stroke) {
        // Copies the stored progressStrokeWidth into both arc paints and invalidates, so the next
        // onDraw uses it.
        this.paintProgress.setStrokeWidth(this.progressStrokeWidth);
        this.paintProgressBackground.setStrokeWidth(this.progressStrokeWidth);
        invalidate();
    }
}
