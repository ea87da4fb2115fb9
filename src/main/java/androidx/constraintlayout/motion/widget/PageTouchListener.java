/*
 * Turns touches on a page-curl view (PageWidget) into a drag-to-turn-page gesture, with one handler
 * for each kind value set at construction. Every handler runs the same cycle on
 * the widget's public fields. On down it stops a running scroll, picks the corner nearest the
 * finger, loads the neighbouring page from the adapter into flipView and flipBackView, and records
 * the touch point. On move it updates the point and calls postInvalidate. On up it either starts a
 * Scroller run toward the opposite edge or puts the point back at rest. Kinds 0 and 1 never touch
 * the target and only return a fixed answer.
 */
package androidx.constraintlayout.motion.widget;

import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.Scroller;

import com.melmenia.beloved.utils.view.PageWidget;

/**
 * One listener instance is tied to one widget for its lifetime. Only kind can be changed after
 * construction, and changing it makes the next event cast target to a different class.
 */
public final class PageTouchListener implements View.OnTouchListener {
    // Selects which kind of page widget the target is and how its touches are handled.
    public int kind;
    /**
     * Cast in onTouch to PageWidget under every kind except 0 and 1, which never read it. Another
     * class throws ClassCastException on its first touch.
     */
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Any kind not listed here, negative values included, goes to the default branch.
        switch (this.kind) {
            case 0: {
                // Passes every event on to the view.
                return false;
            }
            case 1: {
                // Swallows every event without looking at it, so neither the widget nor the view
                // reacts to touches.
                return true;
            }
            case 2: {
                return handleFlipTouch(view, event);
            }
            case 3: {
                return handleFlip2Touch(view, event);
            }
            case 4: {
                // Reads every field straight from the widget. Unlike kinds 6 and 7, it does not
                // clamp the move point and does not change view visibility.
                PageWidget widget = (PageWidget) this.target;
                // Touches arriving for another view, or before an adapter is set, are declined.
                if (view == widget && widget.adapter != null) {
                    int action = event.getAction();
                    PointF touchPoint = widget.touchPoint;
                    if (action == MotionEvent.ACTION_DOWN) {
                        // With no pages there is nothing to flip, so the gesture is declined.
                        if (widget.pageCount == 0) return false;
                        Scroller scroller = widget.scroller;
                        // Aborting first stops the new drag from competing with a scroll that is
                        // still moving the page.
                        if (!scroller.isFinished()) {
                            widget.scroller.abortAnimation();
                        }
                        float x = event.getX();
                        float y = event.getY();
                        int width = widget.width;
                        // Integer division picks the half: with width 1080 the split is 540, so x
                        // = 540 gives cornerX 0 and x = 541 gives 1080.
                        int cornerX = (x <= (float) (width / 2)) ? 0 : width;
                        widget.cornerX = cornerX;
                        int height = widget.height;
                        int cornerY = (y <= (float) (height / 2)) ? 0 : height;
                        widget.cornerY = cornerY;
                        // True only for the bottom-left corner (0, height) and the top-right
                        // corner (width, 0).
                        widget.rightTopOrLeftBottom = cornerX == 0 && cornerY == height || cornerX == width && cornerY == 0;
                        // A touch in the left half goes back a page. On the first page there is no
                        // previous page, so the gesture is declined.
                        if (cornerX <= 0) {
                            int position = widget.currentPosition;
                            if (position == 0) {
                                return false;
                            }
                            Adapter adapter = widget.adapter;
                            // Front and back views both come from the same adapter position. The
                            // old view is passed as convertView so the adapter can reuse it.
                            widget.flipView = adapter != null ? adapter.getView(position - 1, widget.flipView, null) : null;
                            Adapter backAdapter = widget.adapter;
                            widget.flipBackView = backAdapter != null ? backAdapter.getView(widget.currentPosition - 1, widget.flipBackView, null) : null;
                        } else {
                            int position = widget.currentPosition;
                            // A touch in the right half goes forward a page. On the last page
                            // there is no next page, so the gesture is declined.
                            if (position == widget.pageCount - 1) {
                                return false;
                            }
                            Adapter adapter = widget.adapter;
                            widget.flipView = adapter != null ? adapter.getView(position + 1, widget.flipView, null) : null;
                            Adapter backAdapter = widget.adapter;
                            widget.flipBackView = backAdapter != null ? backAdapter.getView(widget.currentPosition + 1, widget.flipBackView, null) : null;
                        }
                        // Cleared so the finger, not the scroller, drives the point until the next
                        // up.
                        widget.isAnimating = false;
                        touchPoint.x = event.getX();
                        touchPoint.y = event.getY();
                        // postInvalidate only schedules a redraw, so the fields written above must
                        // already hold their final values at this point.
                        widget.postInvalidate();
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        // The raw coordinate is stored unclamped, so a finger dragged outside the
                        // view gives a point outside 0..width or 0..height.
                        touchPoint.x = event.getX();
                        touchPoint.y = event.getY();
                        widget.postInvalidate();
                    } else if (action == MotionEvent.ACTION_UP) {
                        // The drag must exceed a tenth of the width, with integer division: for
                        // width 1080 dragDistance must be above 108.
                        if (widget.dragDistance > (float) (widget.width / 10)) {
                            widget.isAnimating = true;
                            // Grabbed from the right, the point travels to x = 1; grabbed from the
                            // left, to width - 1. For example, touch x 800 with cornerX 1080 gives
                            // dx = -799.
                            int dx = (int) (widget.cornerX > 0 ? -touchPoint.x + 1 : widget.width - touchPoint.x - 1);
                            // Same rule vertically: a bottom corner ends at height - 1, a top
                            // corner at y = 1. For example, touch y 300 with cornerY 0 gives dy =
                            // -299.
                            int dy = widget.cornerY > 0 ? (int) (widget.height - touchPoint.y - 1) : (int) (1 - touchPoint.y);
                            // A 300 ms scroll that starts from the current point, truncated to
                            // whole pixels.
                            widget.scroller.startScroll((int) touchPoint.x, (int) touchPoint.y, dx, dy, 300);
                        } else {
                            // A short drag does not animate. The point is placed 0.09 below the
                            // chosen corner on each axis, so corner (1080, 0) gives (1079.91,
                            // -0.09).
                            touchPoint.x = (float) widget.cornerX - 0.09f;
                            touchPoint.y = (float) widget.cornerY - 0.09f;
                        }
                        widget.postInvalidate();
                    }
                    // Every other action, ACTION_CANCEL included, is also consumed but changes no
                    // state.
                    return true;
                }
                return false;
            }
            case 5: {
                // The same flow as kind 4. The print runs for every event, including those then
                // declined.
                PageWidget widget = (PageWidget) this.target;
                System.out.println("pagewidget get touchEnvent");
                if (view == widget && widget.adapter != null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (widget.pageCount == 0) return false;
                        if (!widget.scroller.isFinished()) {
                            widget.scroller.abortAnimation();
                        }
                        float x = event.getX();
                        float y = event.getY();
                        int width = widget.width;
                        widget.cornerX = (x <= (float) (width / 2)) ? 0 : width;
                        int height = widget.height;
                        widget.cornerY = (y <= (float) (height / 2)) ? 0 : height;
                        widget.rightTopOrLeftBottom = widget.cornerX == 0 && widget.cornerY == height || widget.cornerX == width && widget.cornerY == 0;
                        // Here the right-half test comes first. The position limits are the same
                        // as in kind 4.
                        if (widget.cornerX > 0) {
                            if (widget.currentPosition == widget.pageCount - 1) {
                                return false;
                            }
                            // The adapter was checked for null on entry, so getView is called
                            // directly.
                            widget.flipView = widget.adapter.getView(widget.currentPosition + 1, widget.flipView, null);
                            widget.flipBackView = widget.adapter.getView(widget.currentPosition + 1, widget.flipBackView, null);
                        } else {
                            if (widget.currentPosition == 0) {
                                return false;
                            }
                            widget.flipView = widget.adapter.getView(widget.currentPosition - 1, widget.flipView, null);
                            widget.flipBackView = widget.adapter.getView(widget.currentPosition - 1, widget.flipBackView, null);
                        }
                        widget.isAnimating = false;
                        widget.touchPoint.x = event.getX();
                        widget.touchPoint.y = event.getY();
                        widget.postInvalidate();
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        widget.touchPoint.x = event.getX();
                        widget.touchPoint.y = event.getY();
                        widget.postInvalidate();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Same threshold and 300 ms scroll as kind 4.
                        if (widget.dragDistance > (float) (widget.width / 10)) {
                            widget.isAnimating = true;
                            int x = (int) (widget.cornerX > 0 ? -widget.touchPoint.x + 1 : widget.width - widget.touchPoint.x - 1);
                            int y = (int) (widget.cornerY > 0 ? widget.height - widget.touchPoint.y - 1 : 1 - widget.touchPoint.y);
                            widget.scroller.startScroll((int) widget.touchPoint.x, (int) widget.touchPoint.y, x, y, 300);
                        } else {
                            // The same near-corner rest point as kind 4.
                            widget.touchPoint.x = (float) widget.cornerX - 0.09f;
                            widget.touchPoint.y = (float) widget.cornerY - 0.09f;
                        }
                        widget.postInvalidate();
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 6: {
                // Differs from kinds 4 and 5 in four ways: it calls computeScroll after an abort,
                // resets the corner when it declines a down, clamps move points inside the view,
                // and shows or hides the flip views. Its scroll lasts 500 ms.
                PageWidget widget = (PageWidget) this.target;
                if (view == widget && widget.adapter != null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (widget.pageCount == 0) return false;
                        if (!widget.scroller.isFinished()) {
                            widget.scroller.abortAnimation();
                            // abortAnimation jumps the scroller to its final position.
                            // computeScroll is then called at once so that last step is handled
                            // before the new drag overwrites the point.
                            widget.computeScroll();
                        }
                        float x1 = event.getX();
                        float y1 = event.getY();
                        Log.d("PageWidget->DragToRight", "DragToRight " + x1 + "ssssssss" + y1 + "mWidth: " + widget.width);
                        int width = widget.width;
                        widget.cornerX = (x1 <= (float) (width / 2)) ? 0 : width;
                        int height = widget.height;
                        widget.cornerY = (y1 <= (float) (height / 2)) ? 0 : height;
                        widget.rightTopOrLeftBottom = widget.cornerX == 0 && widget.cornerY == height || widget.cornerX == width && widget.cornerY == 0;
                        Log.e("手势翻书--ACTION_DOWN", "===" + event.getX() + "====" + event.getY() + "==" + widget.cornerX + "==" + widget.currentPosition);
                        if (widget.cornerX > 0) {
                            Log.e("手势翻书--ACTION_DOWN", "===22");
                            if (widget.currentPosition == widget.pageCount - 1) {
                                // The corner is zeroed before declining so a stale corner from
                                // this touch is not left behind.
                                widget.cornerX = 0;
                                widget.cornerY = 0;
                                return false;
                            }
                            // A negative position is raised to 0 before position + 1 is used, so
                            // the forward page then loads index 1.
                            if (widget.currentPosition < 0) {
                                widget.currentPosition = 0;
                            }
                            widget.flipView = widget.adapter.getView(widget.currentPosition + 1, widget.flipView, null);
                            widget.flipBackView = widget.adapter.getView(widget.currentPosition + 1, widget.flipBackView, null);
                        } else {
                            Log.e("手势翻书--ACTION_DOWN", "===11");
                            if (widget.currentPosition == 0) {
                                widget.cornerX = 0;
                                widget.cornerY = 0;
                                return false;
                            }
                            widget.flipView = widget.adapter.getView(widget.currentPosition - 1, widget.flipView, null);
                            widget.flipBackView = widget.adapter.getView(widget.currentPosition - 1, widget.flipBackView, null);
                        }
                        widget.isAnimating = false;
                        widget.touchPoint.x = event.getX();
                        widget.touchPoint.y = event.getY();
                        // 0 is View.VISIBLE. This branch never checks the freshly loaded views for
                        // null.
                        widget.flipView.setVisibility(0);
                        widget.flipBackView.setVisibility(0);
                        widget.postInvalidate();
                        Log.e("手势翻书--ACTION_DOWN", "===end");
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        Log.e("手势翻书--ACTION_MOVE", "111");
                        float x2 = event.getX();
                        float y2 = event.getY();
                        // Keeps the point strictly inside the view: with width 1080, x = 1200
                        // becomes 1079.99 and x = -5 becomes 0.01.
                        if (x2 > widget.width) {
                            widget.touchPoint.x = (float) widget.width - 0.01f;
                        } else if (x2 < 0.0f) {
                            widget.touchPoint.x = 0.01f;
                        } else {
                            widget.touchPoint.x = x2;
                        }
                        // The same clamp vertically, 0.01 inside the top and bottom edges.
                        if (y2 > widget.height) {
                            widget.touchPoint.y = (float) widget.height - 0.01f;
                        } else if (y2 < 0.0f) {
                            widget.touchPoint.y = 0.01f;
                        } else {
                            widget.touchPoint.y = y2;
                        }
                        Log.e("手势翻书--ACTION_MOVE", "===" + widget.touchPoint.x + "====" + widget.touchPoint.y);
                        widget.postInvalidate();
                        Log.e("手势翻书--ACTION_MOVE", "===end");
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        Log.e("手势翻书--canDragOver", "===" + widget.dragDistance + "===" + widget.width / 10);
                        // Same threshold as kind 4. The scroll below runs for 500 ms instead of
                        // 300 ms.
                        if (event.getAction() == MotionEvent.ACTION_UP && widget.dragDistance > (float) (widget.width / 10)) {
                            Log.e("手势翻书--ACTION_UP", "===111");
                            widget.isAnimating = true;
                            // Same end targets as kind 4: x = 1 when grabbed from the right, width
                            // - 1 otherwise.
                            int x3 = (int) (widget.cornerX > 0 ? -widget.touchPoint.x + 1 : (float) widget.width - widget.touchPoint.x - 1);
                            int y3 = (int) (widget.cornerY > 0 ? (float) widget.height - widget.touchPoint.y - 1 : 1 - widget.touchPoint.y);
                            widget.scroller.startScroll((int) widget.touchPoint.x, (int) widget.touchPoint.y, x3, y3, 500);
                        } else {
                            Log.e("手势翻书--ACTION_UP", "===222");
                            // A cancelled drag parks the point at (0.01, 0.01) and resets the
                            // corner to (0, 0), instead of the rest point kind 4 uses.
                            widget.touchPoint.x = 0.01f;
                            widget.touchPoint.y = 0.01f;
                            widget.cornerX = 0;
                            widget.cornerY = 0;
                            // The flip views loaded on down are hidden until the next down shows
                            // them again.
                            widget.flipView.setVisibility(View.INVISIBLE);
                            widget.flipBackView.setVisibility(View.INVISIBLE);
                        }
                        widget.postInvalidate();
                        Log.e("手势翻书--ACTION_UP", "===end");
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 7: {
                // Hands loading, showing and cancelling to static helpers on the widget class.
                // Unlike every other kind, it returns true for every down it receives on its
                // target with an adapter set, even ones it cannot act on.
                PageWidget widget = (PageWidget) this.target;
                if (view == widget && widget.adapter != null) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        // With no pages the touch is still consumed.
                        if (widget.pageCount == 0) return true;
                        // As in kind 6, computeScroll runs right after the abort.
                        if (!widget.scroller.isFinished()) {
                            widget.scroller.abortAnimation();
                            widget.computeScroll();
                        }
                        float x4 = event.getX();
                        float y4 = event.getY();

                        int width = widget.width;
                        widget.cornerX = (x4 <= (float) (width / 2)) ? 0 : width;
                        int height = widget.height;
                        widget.cornerY = (y4 <= (float) (height / 2)) ? 0 : height;
                        widget.rightTopOrLeftBottom = widget.cornerX == 0 && widget.cornerY == height || widget.cornerX == width && widget.cornerY == 0;

                        if (widget.cornerX > 0) {
                            if (widget.currentPosition == widget.pageCount - 1) {
                                widget.cornerX = 0;
                                widget.cornerY = 0;
                                // Returning true here keeps the rest of the gesture coming to this
                                // listener, with the corner at (0, 0) and no page loaded.
                                return true;
                            }
                            // A negative position is raised to 0 before the forward page index is
                            // computed.
                            if (widget.currentPosition < 0) {
                                widget.currentPosition = 0;
                            }
                            // The index passed is the page being turned to: one past the current
                            // page here, one before it in the other branch.
                            PageWidget.loadFlipViews(widget, widget.currentPosition + 1);
                        } else {
                            if (widget.currentPosition == 0) {
                                widget.cornerX = 0;
                                widget.cornerY = 0;
                                // Same rule as the last-page case: the first page cannot go back,
                                // but the touch is still claimed.
                                return true;
                            }
                            PageWidget.loadFlipViews(widget, widget.currentPosition - 1);
                        }

                        widget.isAnimating = false;
                        // The down point is clamped too, which kind 6 does not do. min and then
                        // max put it in [0.01, width - 0.01], so x = -3 gives 0.01.
                        widget.touchPoint.x = Math.max(0.01f, Math.min(event.getX(), (float) widget.width - 0.01f));
                        widget.touchPoint.y = Math.max(0.01f, Math.min(event.getY(), (float) widget.height - 0.01f));
                        PageWidget.showFlipViews(widget);
                        widget.postInvalidate();
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        // The same clamp on move, written as one expression instead of the if/else
                        // chains used elsewhere.
                        widget.touchPoint.x = Math.max(0.01f, Math.min(event.getX(), (float) widget.width - 0.01f));
                        widget.touchPoint.y = Math.max(0.01f, Math.min(event.getY(), (float) widget.height - 0.01f));
                        widget.postInvalidate();
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        Log.e("手势翻书--canDragOver", "===" + widget.dragDistance + "===" + widget.width / 10);
                        // Same threshold and 500 ms scroll as kind 6.
                        if (action == MotionEvent.ACTION_UP && widget.dragDistance > (float) (widget.width / 10)) {
                            widget.isAnimating = true;
                            int x5 = (int) (widget.cornerX > 0 ? -widget.touchPoint.x + 1 : (float) widget.width - widget.touchPoint.x - 1);
                            int y5 = (int) (widget.cornerY > 0 ? (float) widget.height - widget.touchPoint.y - 1 : 1 - widget.touchPoint.y);
                            widget.scroller.startScroll((int) widget.touchPoint.x, (int) widget.touchPoint.y, x5, y5, 500);
                        } else {
                            // Resetting after a short drag is left to the widget's helper instead
                            // of being done inline.
                            PageWidget.cancelFlip(widget);
                        }
                        widget.postInvalidate();
                    }
                    return true;
                }
                return false;
            }
            default: {
                // This branch reaches the widget through its methods: stopAnimation,
                // calculateCorner, getCurrentPosition, getMTouch, canDragOver and
                // startFlipAnimation. Only cornerX, cornerY, position, the flip views and
                // isAnimating are set directly.
                PageWidget widget = (PageWidget) this.target;
                if (view == widget && widget.adapter != null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // An empty adapter makes the down, and so the gesture, get declined.
                        if (widget.pageCount == 0) return false;
                        widget.stopAnimation();
                        widget.calculateCorner(event.getX(), event.getY());
                        Log.e("手势翻书--ACTION_DOWN", "===" + event.getX() + "====" + event.getY() + "==" + widget.cornerX + "==" + widget.getCurrentPosition());
                        if (widget.cornerX > 0) {
                            Log.e("手势翻书--ACTION_DOWN", "===22");
                            // On the last page the corner is zeroed and the gesture declined, as
                            // in kind 6.
                            if (widget.getCurrentPosition() == widget.pageCount - 1) {
                                widget.cornerX = 0;
                                widget.cornerY = 0;
                                return false;
                            }
                            if (widget.getCurrentPosition() < 0) {
                                // This writes the position field, while the reads around it go
                                // through getCurrentPosition().
                                widget.currentPosition = 0;
                            }
                            widget.flipView = widget.adapter.getView(widget.getCurrentPosition() + 1, widget.flipView, null);
                            widget.flipBackView = widget.adapter.getView(widget.getCurrentPosition() + 1, widget.flipBackView, null);
                        } else {
                            Log.e("手势翻书--ACTION_DOWN", "===11");
                            if (widget.getCurrentPosition() == 0) {
                                widget.cornerX = 0;
                                widget.cornerY = 0;
                                return false;
                            }
                            widget.flipView = widget.adapter.getView(widget.getCurrentPosition() - 1, widget.flipView, null);
                            widget.flipBackView = widget.adapter.getView(widget.getCurrentPosition() - 1, widget.flipBackView, null);
                        }
                        widget.isAnimating = false;
                        widget.getMTouch().x = event.getX();
                        widget.getMTouch().y = event.getY();
                        View flipView = widget.flipView;
                        // Each view is shown only when the adapter returned one.
                        if (flipView != null) {
                            flipView.setVisibility(View.VISIBLE);
                        }
                        View flipBackView = widget.flipBackView;
                        if (flipBackView != null) {
                            flipBackView.setVisibility(View.VISIBLE);
                        }
                        widget.postInvalidate();
                        Log.e("手势翻书--ACTION_DOWN", "===end");
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        Log.e("手势翻书--ACTION_MOVE", "111");
                        float x = event.getX();
                        float y = event.getY();
                        // Clamps the point 0.01 inside each edge, as in kind 6, but writes it
                        // through getMTouch().
                        if (x > widget.width) {
                            widget.getMTouch().x = widget.width - 0.01f;
                        } else if (x < 0.0f) {
                            widget.getMTouch().x = 0.01f;
                        } else {
                            widget.getMTouch().x = x;
                        }
                        if (y > widget.height) {
                            widget.getMTouch().y = widget.height - 0.01f;
                        } else if (y < 0.0f) {
                            widget.getMTouch().y = 0.01f;
                        } else {
                            widget.getMTouch().y = y;
                        }
                        Log.e("手势翻书--ACTION_MOVE", "===" + widget.getMTouch().x + "====" + widget.getMTouch().y);
                        widget.postInvalidate();
                        Log.e("手势翻书--ACTION_MOVE", "===end");
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // Whether to finish the flip, and how it animates, is decided by the
                        // widget's own canDragOver and startFlipAnimation rather than computed
                        // here.
                        if (event.getAction() == MotionEvent.ACTION_UP && widget.canDragOver()) {
                            Log.e("手势翻书--ACTION_UP", "===111");
                            widget.isAnimating = true;
                            widget.startFlipAnimation(widget.cornerX > 0);
                        } else {
                            Log.e("手势翻书--ACTION_UP", "===222");
                            // The same cancel as kind 6: point at (0.01, 0.01), corner at (0, 0),
                            // flip views hidden.
                            widget.getMTouch().x = 0.01f;
                            widget.getMTouch().y = 0.01f;
                            widget.cornerX = 0;
                            widget.cornerY = 0;
                            widget.flipView.setVisibility(View.INVISIBLE);
                            widget.flipBackView.setVisibility(View.INVISIBLE);
                        }
                        widget.postInvalidate();
                        Log.e("手势翻书--ACTION_UP", "===end");
                    }
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Handles kind 2 with the same steps as kind 6. It returns false for events aimed at another
     * view, for a missing adapter, and for a down on an empty book or one with no page to turn to.
     * Everything else returns true.
     */
    private final boolean handleFlipTouch(View v, MotionEvent event) {
        PageWidget pageWidget = (PageWidget) target;
        if (v != pageWidget || pageWidget.adapter == null) return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (pageWidget.pageCount == 0) return false;

            if (!pageWidget.scroller.isFinished()) {
                pageWidget.scroller.abortAnimation();
                // computeScroll is called straight after the abort so the scroller's final
                // position is handled before the new touch is recorded.
                pageWidget.computeScroll();
            }

            float x = event.getX();
            float y = event.getY();
            Log.d("PageWidget->DragToRight", "DragToRight " + x + "ssssssss" + y + "mWidth: " + pageWidget.width);

            // The int half-width is compared with a float. With width 1080, x = 540.0 still picks
            // the left corner.
            pageWidget.cornerX = x <= pageWidget.width / 2 ? 0 : pageWidget.width;
            pageWidget.cornerY = y <= pageWidget.height / 2 ? 0 : pageWidget.height;

            pageWidget.rightTopOrLeftBottom = (pageWidget.cornerX == 0 && pageWidget.cornerY == pageWidget.height) || (pageWidget.cornerX == pageWidget.width && pageWidget.cornerY == 0);

            Log.e("手势翻书--ACTION_DOWN", "===" + event.getX() + "====" + event.getY() + "==" + pageWidget.cornerX + "==" + pageWidget.currentPosition);

            // The condition is just cornerX <= 0, meaning the touch was in the left half and turns
            // back a page.
            if ((pageWidget.cornerX > 0) ? false : true) {
                Log.e("手势翻书--ACTION_DOWN", "===11");
                if (pageWidget.currentPosition == 0) {
                    pageWidget.cornerX = 0;
                    pageWidget.cornerY = 0;
                    return false;
                }
                pageWidget.flipView = pageWidget.adapter.getView(pageWidget.currentPosition - 1, pageWidget.flipView, null);
                pageWidget.flipBackView = pageWidget.adapter.getView(pageWidget.currentPosition - 1, pageWidget.flipBackView, null);
            } else {
                Log.e("手势翻书--ACTION_DOWN", "===22");
                // The last page has no next page. The corner is reset and the gesture declined.
                if (pageWidget.currentPosition == pageWidget.pageCount - 1) {
                    pageWidget.cornerX = 0;
                    pageWidget.cornerY = 0;
                    return false;
                }
                // A negative position is raised to 0 before position + 1 is read.
                if (pageWidget.currentPosition < 0) {
                    pageWidget.currentPosition = 0;
                }
                pageWidget.flipView = pageWidget.adapter.getView(pageWidget.currentPosition + 1, pageWidget.flipView, null);
                pageWidget.flipBackView = pageWidget.adapter.getView(pageWidget.currentPosition + 1, pageWidget.flipBackView, null);
            }

            pageWidget.isAnimating = false;
            pageWidget.touchPoint.x = event.getX();
            pageWidget.touchPoint.y = event.getY();
            // The views are made visible without a null check, so the adapter must return a view
            // for every valid position.
            pageWidget.flipView.setVisibility(View.VISIBLE);
            pageWidget.flipBackView.setVisibility(View.VISIBLE);
            pageWidget.postInvalidate();

            Log.e("手势翻书--ACTION_DOWN", "===end");
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Log.e("手势翻书--ACTION_MOVE", "111");
            float x = event.getX();
            float y = event.getY();

            // Keeps the point 0.01 inside the view on every edge: with height 1920, y = 2000
            // becomes 1919.99.
            if (x > pageWidget.width) {
                pageWidget.touchPoint.x = pageWidget.width - 0.01f;
            } else if (x < 0) {
                pageWidget.touchPoint.x = 0.01f;
            } else {
                pageWidget.touchPoint.x = x;
            }

            if (y > pageWidget.height) {
                pageWidget.touchPoint.y = pageWidget.height - 0.01f;
            } else if (y < 0) {
                pageWidget.touchPoint.y = 0.01f;
            } else {
                pageWidget.touchPoint.y = y;
            }

            Log.e("手势翻书--ACTION_MOVE", "===" + pageWidget.touchPoint.x + "====" + pageWidget.touchPoint.y);
            pageWidget.postInvalidate();
            Log.e("手势翻书--ACTION_MOVE", "===end");
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            Log.e("手势翻书--canDragOver", "===" + pageWidget.dragDistance + "===" + pageWidget.width / 10);
            // dragDistance is a float compared with width / 10 in int division, so width 1085
            // gives a threshold of 108.
            if (event.getAction() == MotionEvent.ACTION_UP && pageWidget.dragDistance > pageWidget.width / 10) {
                Log.e("手势翻书--ACTION_UP", "===111");
                pageWidget.isAnimating = true;

                // The target is x = 1 when grabbed from the right and width - 1 from the left.
                // With width 1080 and touch x 300 from the left, dx = 779.
                int dx = (int) (pageWidget.cornerX > 0 ? -pageWidget.touchPoint.x + 1 : pageWidget.width - pageWidget.touchPoint.x - 1);
                // The target is y = height - 1 for a bottom corner and y = 1 for a top corner.
                int dy = (int) (pageWidget.cornerY > 0 ? pageWidget.height - pageWidget.touchPoint.y - 1 : 1 - pageWidget.touchPoint.y);
                pageWidget.scroller.startScroll((int) pageWidget.touchPoint.x, (int) pageWidget.touchPoint.y, dx, dy, 500);
            } else {
                Log.e("手势翻书--ACTION_UP", "===222");
                // A short drag parks the point at (0.01, 0.01), resets the corner, and hides the
                // flip views until the next down.
                pageWidget.touchPoint.x = 0.01f;
                pageWidget.touchPoint.y = 0.01f;
                pageWidget.cornerX = 0;
                pageWidget.cornerY = 0;
                pageWidget.flipView.setVisibility(View.INVISIBLE);
                pageWidget.flipBackView.setVisibility(View.INVISIBLE);
            }
            pageWidget.postInvalidate();
            Log.e("手势翻书--ACTION_UP", "===end");
        }
        return true;
    }

    /**
     * Handles kind 3 with the same steps as handleFlipTouch. On down and move it writes the point
     * through getMTouch(), and its cancel path also goes through getMTouch(). The scroll on up
     * starts from the touchPoint field.
     */
    private final boolean handleFlip2Touch(View v, MotionEvent event) {
        PageWidget pageWidget2 = (PageWidget) target;
        if (v != pageWidget2 || pageWidget2.adapter == null) return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (pageWidget2.pageCount == 0) return false;

            Scroller scroller = pageWidget2.scroller;
            // After an abort, computeScroll runs immediately, as in kinds 2 and 6.
            if (!scroller.isFinished()) {
                scroller = pageWidget2.scroller;
                scroller.abortAnimation();
                pageWidget2.computeScroll();
            }

            float x = event.getX();
            float y = event.getY();
            Log.d("PageWidget->DragToRight", "DragToRight " + x + "ssssssss" + y + "mWidth: " + pageWidget2.width);

            // The same half-width split as the other kinds.
            pageWidget2.cornerX = x <= pageWidget2.width / 2 ? 0 : pageWidget2.width;
            pageWidget2.cornerY = y <= pageWidget2.height / 2 ? 0 : pageWidget2.height;

            pageWidget2.rightTopOrLeftBottom = (pageWidget2.cornerX == 0 && pageWidget2.cornerY == pageWidget2.height) || (pageWidget2.cornerX == pageWidget2.width && pageWidget2.cornerY == 0);

            // The condition means the left half, which turns back a page. The first page declines
            // the gesture.
            if ((pageWidget2.cornerX > 0) ? false : true) {
                if (pageWidget2.currentPosition == 0) {
                    pageWidget2.cornerX = 0;
                    pageWidget2.cornerY = 0;
                    return false;
                }
                Adapter adapter = pageWidget2.adapter;
                pageWidget2.flipView = adapter.getView(pageWidget2.currentPosition - 1, pageWidget2.flipView, null);
                adapter = pageWidget2.adapter;
                pageWidget2.flipBackView = adapter.getView(pageWidget2.currentPosition - 1, pageWidget2.flipBackView, null);
            } else {
                // The right half turns forward. The last page resets the corner and declines.
                if (pageWidget2.currentPosition == pageWidget2.pageCount - 1) {
                    pageWidget2.cornerX = 0;
                    pageWidget2.cornerY = 0;
                    return false;
                }
                // A negative position is raised to 0 before the next page index is computed.
                if (pageWidget2.currentPosition < 0) {
                    pageWidget2.currentPosition = 0;
                }
                Adapter adapter = pageWidget2.adapter;
                pageWidget2.flipView = adapter.getView(pageWidget2.currentPosition + 1, pageWidget2.flipView, null);
                adapter = pageWidget2.adapter;
                pageWidget2.flipBackView = adapter.getView(pageWidget2.currentPosition + 1, pageWidget2.flipBackView, null);
            }

            pageWidget2.isAnimating = false;
            pageWidget2.getMTouch().x = event.getX();
            pageWidget2.getMTouch().y = event.getY();

            // Visibility is set only on views the adapter actually returned.
            View flipView = pageWidget2.flipView;
            if (flipView != null) {
                flipView.setVisibility(View.VISIBLE);
            }
            View flipBackView = pageWidget2.flipBackView;
            if (flipBackView != null) {
                flipBackView.setVisibility(View.VISIBLE);
            }

            pageWidget2.postInvalidate();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX();
            float y = event.getY();

            // Clamps the point 0.01 inside the view, as in handleFlipTouch.
            if (x > pageWidget2.width) {
                pageWidget2.getMTouch().x = pageWidget2.width - 0.01f;
            } else if (x < 0) {
                pageWidget2.getMTouch().x = 0.01f;
            } else {
                pageWidget2.getMTouch().x = x;
            }

            if (y > pageWidget2.height) {
                pageWidget2.getMTouch().y = pageWidget2.height - 0.01f;
            } else if (y < 0) {
                pageWidget2.getMTouch().y = 0.01f;
            } else {
                pageWidget2.getMTouch().y = y;
            }

            pageWidget2.postInvalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The drag must exceed a tenth of the width, as in the other kinds. The scroll below
            // lasts 500 ms.
            if (event.getAction() == MotionEvent.ACTION_UP && pageWidget2.dragDistance > pageWidget2.width / 10) {
                pageWidget2.isAnimating = true;

                // The end targets are the same as in handleFlipTouch: the opposite edge, one pixel
                // in.
                int dx = (int) (pageWidget2.cornerX > 0 ? -pageWidget2.touchPoint.x + 1 : pageWidget2.width - pageWidget2.touchPoint.x - 1);
                int dy = (int) (pageWidget2.cornerY > 0 ? pageWidget2.height - pageWidget2.touchPoint.y - 1 : 1 - pageWidget2.touchPoint.y);
                Scroller scroller = pageWidget2.scroller;
                scroller.startScroll((int) pageWidget2.touchPoint.x, (int) pageWidget2.touchPoint.y, dx, dy, 500);
            } else {
                // The cancel path resets the corner and hides both flip views, with no null check
                // on them.
                pageWidget2.getMTouch().x = 0.01f;
                pageWidget2.getMTouch().y = 0.01f;
                pageWidget2.cornerX = 0;
                pageWidget2.cornerY = 0;
                View flipView = pageWidget2.flipView;
                flipView.setVisibility(View.INVISIBLE);
                View flipBackView = pageWidget2.flipBackView;
                flipBackView.setVisibility(View.INVISIBLE);
            }
            pageWidget2.postInvalidate();
        }
        return true;
    }

    /**
     * kind is not checked. Any value outside 0 to 7 sends events to the default branch, which
     * casts target to that branch's widget class.
     */
    public PageTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2, handled by handleFlipTouch.
     */
    public PageTouchListener(PageWidget pageWidget) {
        this((Object) pageWidget, 2);
    }
}
