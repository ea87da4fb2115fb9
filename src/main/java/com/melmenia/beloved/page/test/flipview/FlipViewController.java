/*
 * Shows an adapter's pages one at a time and turns them like book pages. At rest the current
 * page's view is shown; a drag (FlipTouchHandler) switches to the OpenGL surface, where the front
 * card turns around its top edge (or left edge when horizontal) over the back card. On release the
 * turn settles to the nearest page and the views take over again. Messages from the render thread
 * go through q_2, which re-measures the content when the surface is created.
 */
package com.melmenia.beloved.page.test.flipview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.core.provider.q_2;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import flipview.CardSet;
import flipview.FlipTouchHandler;
import tabs.AdapterDataObserver;

public class FlipViewController extends ViewGroup {
    private static final int MSG_SURFACE_CREATED = 1;
    // Degrees the settling page moves per frame
    private static final float SETTLE_STEP = 12f;

    public final GLSurfaceView surfaceView;
    public final FlipTouchHandler touchHandler = new FlipTouchHandler();
    public volatile boolean flipStarted;
    public boolean overFlipEnabled = true;
    public int contentWidth;
    public int contentHeight;

    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper(), new q_2(this, 4));
    private final DataSetObserver dataObserver = new AdapterDataObserver(this);
    private Adapter adapter;
    private View currentView;
    private int currentIndex;

    public FlipViewController(Context context) {
        this(context, null);
    }

    public FlipViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        touchHandler.controller = this;
        touchHandler.vertical = true;
        touchHandler.frontCard = new CardSet();
        touchHandler.backCard = new CardSet();
        surfaceView = new GLSurfaceView(context);
        surfaceView.setRenderer(new FlipRenderer());
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        addView(surfaceView);
    }

    public GLSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public int getTouchSlop() {
        return touchSlop;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        currentIndex = 0;
        touchHandler.accumulatedAngle = 0f;
        onDataChanged(this);
    }

    /** Rebuilds the shown page and the cards after the adapter's data changed. */
    public static void onDataChanged(FlipViewController controller) {
        Adapter adapter = controller.adapter;
        int count = adapter == null ? 0 : adapter.getCount();
        controller.touchHandler.cardCount = count;
        if (controller.currentIndex >= count) {
            controller.currentIndex = Math.max(0, count - 1);
        }
        controller.touchHandler.accumulatedAngle = controller.currentIndex * 180f;
        controller.showPage(controller.currentIndex);
    }

    /** Called by the touch handler (on the UI thread) when the turned-to page changes. */
    public void notifyPageChanged(int index) {
        currentIndex = index;
        post(() -> loadCards());
    }

    private void showPage(int index) {
        if (currentView != null) {
            removeViewInLayout(currentView);
            currentView = null;
        }
        if (adapter != null && index < adapter.getCount()) {
            currentView = adapter.getView(index, null, this);
            addViewInLayout(currentView, 0, generateDefaultLayoutParams(), true);
        }
        loadCards();
        requestLayout();
        invalidate();
    }

    // Screenshots of the front card's page and of the page next to it in the turning direction
    private void loadCards() {
        CardSet front = touchHandler.frontCard;
        CardSet back = touchHandler.backCard;
        if (front.index < 0) {
            front.moveToIndex(currentIndex);
        }
        if (back.index < 0 || back.index == front.index) {
            back.moveToIndex(Math.min(front.index + 1, Math.max(0, touchHandler.cardCount - 1)));
        }
        screenshot(front);
        screenshot(back);
        surfaceView.requestRender();
    }

    private void screenshot(CardSet card) {
        if (adapter == null || card.index < 0 || card.index >= adapter.getCount()
                || contentWidth <= 0 || contentHeight <= 0) {
            return;
        }
        View page = adapter.getView(card.index, null, this);
        page.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        page.layout(0, 0, contentWidth, contentHeight);
        Bitmap bitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        card.screenshot = bitmap;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchHandler.onTouchEvent(ev, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHandler.onTouchEvent(event, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
        if (contentWidth != r - l || contentHeight != b - t) {
            contentWidth = r - l;
            contentHeight = b - t;
            post(() -> loadCards());
        }
        // The views show at rest, the surface while a page turns
        if (currentView != null) {
            currentView.setVisibility(flipStarted ? View.INVISIBLE : View.VISIBLE);
        }
    }

    // Back on the UI thread once a turn has settled on a page
    private void onFlipSettled() {
        flipStarted = false;
        touchHandler.frontCard.moveToIndex(currentIndex);
        touchHandler.backCard.moveToIndex(-1);
        showPage(currentIndex);
    }

    private final class FlipRenderer implements GLSurfaceView.Renderer {
        private int width;
        private int height;

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            gl.glClearColor(0f, 0f, 0f, 0f);
            gl.glShadeModel(GL10.GL_SMOOTH);
            gl.glEnable(GL10.GL_TEXTURE_2D);
            handler.sendMessage(handler.obtainMessage(MSG_SURFACE_CREATED));
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int w, int h) {
            width = w;
            height = h;
            gl.glViewport(0, 0, w, h);
            gl.glMatrixMode(GL10.GL_PROJECTION);
            gl.glLoadIdentity();
            float depth = 2f * (w + h);
            gl.glOrthof(0f, w, 0f, h, -depth, depth);
            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glLoadIdentity();
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            FlipTouchHandler touch = touchHandler;
            if (touch.state == 2) {
                settle(touch);
            }
            // Within the current page pair, the angle past the front card's page turns it
            float angle = touch.accumulatedAngle - touch.frontCard.index * 180f;
            CardSet turning = touch.frontCard;
            CardSet under = touch.backCard;
            if (angle < 0) {
                // Turning back: the previous page comes down over the front one
                turning = touch.backCard;
                under = touch.frontCard;
                angle = 180f + angle;
            }
            under.prepare(gl, width, height);
            turning.prepare(gl, width, height);
            under.page.curlAngle = 0f;
            under.page.draw(gl);
            turning.page.curlVertical = touch.vertical;
            turning.page.curlSide = 0;
            turning.page.curlAngle = Math.max(0f, Math.min(angle, 90f));
            turning.page.draw(gl);
            if (touch.state == 2) {
                surfaceView.requestRender();
            }
        }

        // Moves the angle one step towards the page in the turning direction; at the page the
        // turn ends.
        private void settle(FlipTouchHandler touch) {
            float start = touch.anchorIndex * 180f;
            float target = touch.turningForward ? (float) Math.ceil(touch.accumulatedAngle / 180f) * 180f
                    : (float) Math.floor(touch.accumulatedAngle / 180f) * 180f;
            target = Math.max(0f, Math.min(target, Math.max(0, touch.cardCount - 1) * 180f));
            if (Math.abs(target - start) > 180f) {
                target = start + Math.signum(target - start) * 180f;
            }
            float diff = target - touch.accumulatedAngle;
            touch.stepCount++;
            if (Math.abs(diff) <= SETTLE_STEP) {
                touch.accumulatedAngle = target;
                touch.setState(0);
                touch.animating = false;
                final int page = (int) (target / 180f);
                currentIndex = page;
                handler.post(() -> onFlipSettled());
            } else {
                touch.animating = true;
                touch.accumulatedAngle += Math.signum(diff) * SETTLE_STEP;
            }
        }
    }
}
