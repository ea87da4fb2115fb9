/*
 * Page-curl book widget. It shows the page at currentPosition and, while a page turns, folds the
 * page along the perpendicular bisector of the grabbed corner (cornerX, cornerY) and touchPoint:
 * the part on the corner side shows flipView (the page being turned to), and the mirrored flap
 * shows flipBackView. Touches are handled by PageTouchListener, which fills the public fields;
 * computeScroll moves touchPoint while the Scroller runs and turns the page when it ends.
 * The storybook, the test book and the touch listener's kinds all use this one widget.
 */
package com.melmenia.beloved.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.Scroller;

import androidx.constraintlayout.motion.widget.PageTouchListener;

public class PageWidget extends View {
    public Adapter adapter;
    public int pageCount;
    public int currentPosition;
    public final Scroller scroller;
    // Size of the widget, kept by onSizeChanged
    public int width;
    public int height;
    // Corner the page is grabbed at: 0 or width, 0 or height
    public int cornerX;
    public int cornerY;
    public boolean rightTopOrLeftBottom;
    // Page being turned to (front) and the back of the turning flap
    public View flipView;
    public View flipBackView;
    // True while the Scroller, not the finger, moves touchPoint
    public boolean isAnimating;
    public final PointF touchPoint = new PointF(0.01f, 0.01f);
    // Distance from touchPoint to the grabbed corner
    public float dragDistance;

    private View currentPageView;
    private View prePageView;
    private final Path foldPath = new Path();
    private final Matrix mirror = new Matrix();

    public PageWidget(Context context) {
        this(context, null);
    }

    public PageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        setOnTouchListener(new PageTouchListener(this, 8));
    }

    public PointF getMTouch() {
        return touchPoint;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Sets the pages and shows the page at currentPosition. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        pageCount = adapter.getCount();
        if (currentPosition < 0 || currentPosition >= pageCount) {
            currentPosition = 0;
        }
        currentPageView = pageCount > 0 ? adapter.getView(currentPosition, currentPageView, null) : null;
        invalidate();
    }

    public void setFrontAndBack(View front, View back) {
        flipView = front;
        flipBackView = back;
        invalidate();
    }

    /** The page drawn under the current one, seen where the current page is folded away. */
    public void setPrePageView(View view) {
        prePageView = view;
        invalidate();
    }

    public void setCurrentPageView(View view) {
        currentPageView = view;
        invalidate();
    }

    public void initPages(int position, int count, View current, View pre) {
        currentPosition = position;
        pageCount = count;
        currentPageView = current;
        prePageView = pre;
        invalidate();
    }

    /** Stops a running turn; computeScroll then finishes it at once. */
    public void stopAnimation() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            computeScroll();
        }
    }

    /** Picks the corner nearest to (x, y). */
    public void calculateCorner(float x, float y) {
        cornerX = x <= width / 2 ? 0 : width;
        cornerY = y <= height / 2 ? 0 : height;
        rightTopOrLeftBottom = (cornerX == 0 && cornerY == height) || (cornerX == width && cornerY == 0);
    }

    /** The drag turns the page once it is longer than a tenth of the width. */
    public boolean canDragOver() {
        dragDistance = (float) Math.hypot(touchPoint.x - cornerX, touchPoint.y - cornerY);
        return dragDistance > width / 10;
    }

    /**
     * Scrolls touchPoint to the opposite edge in 500 ms: to the left edge when toLeft, else to the
     * right edge; vertically to the edge of the grabbed corner.
     */
    public void startFlipAnimation(boolean toLeft) {
        isAnimating = true;
        int dx = (int) (toLeft ? -touchPoint.x + 1 : width - touchPoint.x - 1);
        int dy = (int) (cornerY > 0 ? height - touchPoint.y - 1 : 1 - touchPoint.y);
        scroller.startScroll((int) touchPoint.x, (int) touchPoint.y, dx, dy, 500);
        postInvalidate();
    }

    public static void loadFlipViews(PageWidget widget, int position) {
        widget.flipView = widget.adapter.getView(position, widget.flipView, null);
        widget.flipBackView = widget.adapter.getView(position, widget.flipBackView, null);
    }

    public static void showFlipViews(PageWidget widget) {
        if (widget.flipView != null) {
            widget.flipView.setVisibility(View.VISIBLE);
        }
        if (widget.flipBackView != null) {
            widget.flipBackView.setVisibility(View.VISIBLE);
        }
    }

    /** Puts the point back at rest, resets the corner and hides the flip views. */
    public static void cancelFlip(PageWidget widget) {
        widget.touchPoint.x = 0.01f;
        widget.touchPoint.y = 0.01f;
        widget.cornerX = 0;
        widget.cornerY = 0;
        if (widget.flipView != null) {
            widget.flipView.setVisibility(View.INVISIBLE);
        }
        if (widget.flipBackView != null) {
            widget.flipBackView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            touchPoint.x = scroller.getCurrX();
            touchPoint.y = scroller.getCurrY();
            postInvalidate();
        } else if (isAnimating) {
            finishFlip();
        }
    }

    // A turn grabbed on the right goes forward a page, one grabbed on the left goes back.
    private void finishFlip() {
        isAnimating = false;
        int next = currentPosition + (cornerX > 0 ? 1 : -1);
        if (next >= 0 && next < pageCount) {
            currentPosition = next;
            if (adapter != null) {
                prePageView = currentPageView;
                currentPageView = adapter.getView(currentPosition, null, null);
            }
        }
        cancelFlip(this);
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dragDistance = (float) Math.hypot(touchPoint.x - cornerX, touchPoint.y - cornerY);
        boolean turning = flipView != null && flipView.getVisibility() == View.VISIBLE && dragDistance > 1f;
        if (!turning) {
            drawPage(canvas, prePageView);
            drawPage(canvas, currentPageView);
            return;
        }
        buildFold();
        // The current page without the folded part
        canvas.save();
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutPath(foldPath);
        } else {
            canvas.clipPath(foldPath, Region.Op.DIFFERENCE);
        }
        drawPage(canvas, prePageView);
        drawPage(canvas, currentPageView);
        canvas.restore();
        // The page turned to, seen where the current page is folded away
        canvas.save();
        canvas.clipRect(0, 0, width, height);
        canvas.clipPath(foldPath);
        drawPage(canvas, flipView);
        canvas.restore();
        // The flap: the folded part mirrored over the fold line
        if (flipBackView != null && flipBackView.getVisibility() == View.VISIBLE) {
            canvas.save();
            canvas.concat(mirror);
            canvas.clipRect(0, 0, width, height);
            canvas.clipPath(foldPath);
            drawPage(canvas, flipBackView);
            canvas.restore();
        }
    }

    // foldPath: the half-plane on the corner side of the fold line; mirror: reflection over it.
    private void buildFold() {
        float mx = (touchPoint.x + cornerX) / 2f;
        float my = (touchPoint.y + cornerY) / 2f;
        float dx = (cornerX - touchPoint.x) / dragDistance;
        float dy = (cornerY - touchPoint.y) / dragDistance;
        // Along the fold line
        float ux = -dy;
        float uy = dx;
        float l = 2f * (width + height);
        foldPath.reset();
        foldPath.moveTo(mx + ux * l, my + uy * l);
        foldPath.lineTo(mx - ux * l, my - uy * l);
        foldPath.lineTo(mx - ux * l + dx * l, my - uy * l + dy * l);
        foldPath.lineTo(mx + ux * l + dx * l, my + uy * l + dy * l);
        foldPath.close();
        float a = 2f * ux * ux - 1f;
        float b = 2f * ux * uy;
        float d = 2f * uy * uy - 1f;
        mirror.setValues(new float[]{a, b, mx - (a * mx + b * my), b, d, my - (b * mx + d * my), 0f, 0f, 1f});
    }

    // Page views are not children: each is laid out at the widget's size and drawn here.
    private void drawPage(Canvas canvas, View page) {
        if (page == null || page.getVisibility() != View.VISIBLE || width == 0 || height == 0) {
            return;
        }
        if (page.getWidth() != width || page.getHeight() != height || page.isLayoutRequested()) {
            page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            page.layout(0, 0, width, height);
        }
        page.draw(canvas);
    }
}
