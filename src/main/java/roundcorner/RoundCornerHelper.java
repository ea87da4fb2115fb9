/*
 * Rounds the corners of the croundview views: each corner has its own radius, the view's drawing
 * is clipped to that rounded rectangle between beginDraw and endDraw, and endDraw strokes the
 * outline when a stroke width is set.
 */
package roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawing is clipped and stroked only after onSizeChanged has given the helper a non-empty size;
 * until then the path stays empty and views draw unclipped.
 */
public final class RoundCornerHelper {
    // top-left, top-right, bottom-right, bottom-left
    private final float[] radii = new float[4];
    /**
     * Rebuilt by updatePath whenever the size or any radius changes, so it always matches the
     * current bounds and radii.
     */
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The outline is drawn only when this is above zero; zero or a negative width draws no stroke.
     */
    private float strokeWidth;
    private View view;

    /**
     * Until init sets the view, setters still update state but trigger no redraw.
     */
    public void init(Context context, View view, AttributeSet attrs) {
        this.view = view;
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void onSizeChanged(int w, int h) {
        bounds.set(0, 0, w, h);
        updatePath();
    }

    /**
     * The save here must be paired with the restore in endDraw, or the canvas save stack is left
     * unbalanced.
     */
    public void beginDraw(Canvas canvas) {
        canvas.save();
        if (!path.isEmpty()) canvas.clipPath(path);
    }

    public void endDraw(Canvas canvas, int[] drawableState) {
        // Restoring before the stroke draws the outline outside the clip, so the half of the
        // stroke that lies outside the path edge is not cut off.
        canvas.restore();
        if (strokeWidth > 0 && !path.isEmpty()) canvas.drawPath(path, strokePaint);
    }

    public void setRadius(float r) {
        setCorners(r, r, r, r);
    }

    public void setRadiusTop(float r) {
        // Only the two top corners change; for example, with radii {4,4,4,4}, setRadiusTop(10)
        // gives {10,10,4,4}.
        setCorners(r, r, radii[2], radii[3]);
    }

    public void setRadiusBottom(float r) {
        setCorners(radii[0], radii[1], r, r);
    }

    public void setRadiusLeft(float r) {
        setCorners(r, radii[1], radii[2], r);
    }

    public void setRadiusRight(float r) {
        setCorners(radii[0], r, r, radii[3]);
    }

    public void setRadiusTopLeft(float r) {
        setCorners(r, radii[1], radii[2], radii[3]);
    }

    public void setRadiusTopRight(float r) {
        setCorners(radii[0], r, radii[2], radii[3]);
    }

    public void setRadiusBottomRight(float r) {
        setCorners(radii[0], radii[1], r, radii[3]);
    }

    public void setRadiusBottomLeft(float r) {
        setCorners(radii[0], radii[1], radii[2], r);
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * The argument order tl, tr, br, bl matches the indices 0 to 3 of radii.
     */
    private void setCorners(float tl, float tr, float br, float bl) {
        radii[0] = tl;
        radii[1] = tr;
        radii[2] = br;
        radii[3] = bl;
        updatePath();
    }

    private void updatePath() {
        path.reset();
        // With a zero-size bounds the path stays reset, so no redraw is requested and beginDraw
        // and endDraw skip the clip and the stroke.
        if (bounds.isEmpty()) return;
        // addRoundRect takes an x and y radius per corner, so each radius is doubled; for example,
        // {8,8,0,0} becomes {8,8,8,8,0,0,0,0}, which rounds the top and keeps the bottom square.
        path.addRoundRect(bounds, new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]},
                Path.Direction.CW);
        invalidate();
    }

    private void invalidate() {
        if (view != null) view.invalidate();
    }
}
