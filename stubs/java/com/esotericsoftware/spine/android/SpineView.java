/*
 * Stand-in for the unserved spine-android runtime: a view that draws nothing (a renderer is out of
 * reach here) but runs the animation. setController() and a(resource) hand it its controller and
 * skeleton; when both are there the controller is initialised (its task runs), and while the view
 * is attached the AnimationState advances every frame, so listeners get start/complete/end.
 */
package com.esotericsoftware.spine.android;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import com.esotericsoftware.spine.android.bounds.ContentMode;

public class SpineView extends View {
    private SpineController controller;
    private SpineResource resource;
    private ContentMode contentMode = ContentMode.FIT;
    private long lastFrame;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            if (resource != null && resource.getAnimationState() != null) {
                resource.getAnimationState().update((now - lastFrame) / 1000f);
                resource.getAnimationState().apply(resource.skeleton);
                resource.skeleton.updateWorldTransform();
            }
            lastFrame = now;
            if (isAttachedToWindow()) postDelayed(this, 16);
        }
    };

    public SpineView(Context context) {
        super(context);
    }

    public SpineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(SpineController controller) {
        this.controller = controller;
        initialize();
    }

    /** Gives the view its skeleton. */
    public void a(SpineResource resource) {
        this.resource = resource;
        initialize();
    }

    public void setContentMode(ContentMode contentMode) {
        this.contentMode = contentMode;
    }

    private void initialize() {
        if (controller != null && resource != null && controller.resource != resource) controller.initialize(resource);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        lastFrame = SystemClock.uptimeMillis();
        removeCallbacks(frame);
        post(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
