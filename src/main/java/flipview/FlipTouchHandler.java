/*
 * Keeps one running angle for a drag, where each 180 degrees is one page, so the current page is
 * the angle divided by 180. Movement beyond the touch slop starts a drag; each later move adds a
 * clamped angle step, bounds it at the first and last page, swaps frontCard and backCard when the
 * page under the angle changes, and requests a render. Lifting or cancelling moves a drag to
 * settling.
 */
package flipview;

import android.view.MotionEvent;

import com.melmenia.beloved.page.test.flipview.FlipViewController;

/**
 * Turns touch drags into a flip angle and swaps the front and back cards
 * when the angle crosses into another page.
 */
public final class FlipTouchHandler {
    public FlipViewController controller;

    // Idle state.
    private static final int STATE_IDLE = 0;
    // The page follows the finger.
    private static final int STATE_DRAG_STARTED = 1;
    // The finger was lifted and the page settles.
    private static final int STATE_SETTLING = 2;
    public int state = STATE_IDLE;
    public float accumulatedAngle;
    public CardSet frontCard;
    public CardSet backCard;
    /**
     * Page index at the time the finger went down.
     */
    public int anchorIndex;

    public boolean turningForward;

    public float touchStart;

    public int stepCount = 0;
    /**
     * Vertical or horizontal page turns.
     */
    public boolean vertical;
    /**
     * Number of pages.
     */
    public int cardCount = 0;

    public volatile boolean settled;
    public volatile boolean animating;

    public synchronized boolean onTouchEvent(final MotionEvent event, boolean fl) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The cast applies before dividing, and integer division truncates toward zero:
                // 350.7 gives 1, and an over-flipped −30 gives 0.
                anchorIndex = (int) accumulatedAngle / 180;

                touchStart = vertical ? event.getY() : event.getX();
                return fl;

            case MotionEvent.ACTION_MOVE:
                float delta;
                // Until a drag starts, touchStart stays at the down position, so delta is the
                // total travel; once dragging, touchStart is reset after each handled move and
                // delta is per event.
                delta = vertical ? touchStart - event.getY() : touchStart - event.getX();

                if (Math.abs(delta) > controller.getTouchSlop()) {
                    setState(STATE_DRAG_STARTED);
                    turningForward = delta > 0;
                }

                if (state == STATE_DRAG_STARTED) {
                    // Moves of 4 pixels or less leave the direction unchanged, so small jitter
                    // does not reverse it.
                    if (Math.abs(delta) > 4) {
                        turningForward = delta > 0;
                    }

                    if (!controller.flipStarted) {
                        controller.flipStarted = true;
                        controller.touchHandler.settled = true;
                        controller.touchHandler.animating = false;
                        controller.surfaceView.requestRender();
                    }


                    // Example: 100 pixels on a 1200-pixel content height give 15 × 1.5 = 22.5
                    // degrees, cut to 15. Keeping each step at 15 degrees or less means one event
                    // crosses at most one page boundary.
                    float deltaAngle = (vertical ? ((180f * delta) / controller.getContentHeight()) : ((180f * delta) / controller.getContentWidth())) * 1.5f;
                    if (Math.abs(deltaAngle) > 15) {
                        deltaAngle = 15 * Math.signum(deltaAngle);
                    }

                    int newPieceIndex = (int)(accumulatedAngle + deltaAngle) / 180;

                    // Only move within one page of where the drag started.
                    if (Math.abs(newPieceIndex - anchorIndex) <= 1) {
                        accumulatedAngle += deltaAngle;
                    }

                    // Past the last page the angle may go up to 60 degrees further when over-flipping is on.
                    if (frontCard.index == cardCount - 1) {
                        if (accumulatedAngle > frontCard.index * 180) {
                            accumulatedAngle = Math.min(accumulatedAngle, (controller.overFlipEnabled ? frontCard.index * 180 + 60 : frontCard.index * 180));
                        }
                    }

                    if (accumulatedAngle < 0) {
                        accumulatedAngle = Math.max(accumulatedAngle, (controller.overFlipEnabled ? -60 : 0));
                    }

                    int anglePageIndex = (int) accumulatedAngle / 180;
                    if (accumulatedAngle >= 0) {
                        CardSet oldFront = frontCard;
                        int frontIndex = oldFront.index;
                        if (anglePageIndex != frontIndex) {
                            // Either way the old front becomes the back card; going back, the new
                            // front moves to the previous index, going forward, the old front
                            // moves one past the new front's index. A jump of more than one page
                            // throws.
                            if (anglePageIndex == frontIndex - 1) {
                                frontCard = backCard;
                                backCard = oldFront;
                                frontCard.moveToIndex(frontIndex - 1);
                                controller.notifyPageChanged(anglePageIndex);
                            } else if (anglePageIndex == frontIndex + 1) {
                                frontCard = backCard;
                                backCard = oldFront;
                                oldFront.moveToIndex(frontCard.index + 1);
                                controller.notifyPageChanged(anglePageIndex);
                            } else {
                                throw new RuntimeException(FormatUtils.format("Inconsistent states: anglePageIndex: %d, accumulatedAngle %.1f, frontCards %d, backCards %d", anglePageIndex, accumulatedAngle, frontCard.index, backCard.index));
                            }
                        }
                    }


                    touchStart = vertical ? event.getY() : event.getX();
                    controller.getSurfaceView().requestRender();
                    return true;
                }
                return fl;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only an active drag settles; a tap leaves the state idle. The direction is
                // forced forward when over-flipped before page 0 and backward at or past the last
                // page's angle.
                if (state == STATE_DRAG_STARTED) {
                    if (accumulatedAngle < 0) {
                        turningForward = true;
                    } else if (accumulatedAngle >= frontCard.index * 180 && frontCard.index == cardCount - 1) {
                        turningForward = false;
                    }

                    setState(STATE_SETTLING);
                    controller.getSurfaceView().requestRender();
                }

                return fl;
        }
        return false;
    }

    /**
     * Switches to the given state and resets the step counter when the state changes.
     */
    public void setState(int state) {
        // Repeating the current state keeps stepCount, so the slop check on each move does not
        // restart it.
        if (this.state != state) {
            this.state = state;
            stepCount = 0;
        }
    }
}
