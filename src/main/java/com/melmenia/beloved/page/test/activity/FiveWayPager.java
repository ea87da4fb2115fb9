/*
 * Container that shows one of five full-size child pages: index 0 is the centre, 1 and 2 sit to
 * its left and right, and 3 and 4 sit above and below. Every child is laid out over the whole
 * container, and where it shows comes only from its translationX and translationY. Move events
 * drag pages by changing these translations, and a release or cancel picks a page and calls
 * snapToPage. snapToPage starts the Scroller, and computeScroll copies the scroller's position
 * into the translations on each frame until the animation ends. currentPage is the shared state
 * that decides which views every one of these methods moves.
 */
package com.melmenia.beloved.page.test.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public final class FiveWayPager extends ViewGroup {
    /**
     * Always five slots; empty ones are null, and every method checks for null before touching a
     * page.
     */
    public final View[] pages;
    /**
     * Starts at 0 (the centre page). snapToPage sets it to the moving side page before the
     * animation runs, and computeScroll sets it to the target when the animation ends.
     */
    public int currentPage;
    /**
     * Drives the snap animation, and computeScroll is what reads its position.
     */
    public final Scroller scroller;
    /**
     * The page that a running snap ends on.
     */
    private int snapTarget;
    /**
     * The point where the finger went down. Only the down branch writes to it, and drags and
     * releases are measured from it.
     */
    public float downX;
    public float downY;
    public final boolean scrollEnabled;

    /**
     * Creates the five empty page slots and the scroller, and turns scrolling on.
     */
    public FiveWayPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pages = new View[5];
        Scroller scroller = new Scroller(context);
        this.scroller = scroller;
        ViewConfiguration.get(context).getScaledTouchSlop();
        this.scrollEnabled = true;
    }

    /**
     * The side page is the target, or the current page when the target is 0. The start point is
     * the side page's own translation: X for pages 1 and 2, Y for pages 3 and 4, and 0 otherwise.
     * The side page ends at 0 when it is the target; when returning to page 0 it ends at -width or
     * +width for pages 1 and 2 and -height or +height for pages 3 and 4. Example: with width
     * 1080, current page 1 at translationX -300 and target 0, the call is
     * startScroll(-300, 0, -780, 0, 300), so the scroller runs from -300 to -1080 in 300 ms.
     */
    public final void snapToPage(int targetPage) {
        int startX;
        float translationY2;
        int sidePage = targetPage != 0 ? targetPage : this.currentPage;
        switch (sidePage) {
            case 0:
                startX = 0;
                break;
            case 1:
                View view = this.pages[1];
                startX = (int) (view != null ? view.getTranslationX() : 0.0f);
                break;
            case 2:
                View view2 = this.pages[2];
                startX = (int) (view2 != null ? view2.getTranslationX() : 0.0f);
                break;
            default:
                startX = 0;
                break;
        }
        int startX2 = startX;
        switch (sidePage) {
            case 0:
                translationY2 = 0;
                break;
            case 1:
            case 2:
            default:
                translationY2 = 0.0f;
                break;
            case 3:
                View view3 = this.pages[3];
                translationY2 = view3 != null ? view3.getTranslationY() : 0.0f;
                break;
            case 4:
                View view4 = this.pages[4];
                translationY2 = view4 != null ? view4.getTranslationY() : 0.0f;
                break;
        }
        // The float translation is cut to an int, so any sub-pixel part of the start position is
        // dropped.
        int startY = (int) translationY2;
        int targetX = 0;
        switch (targetPage == 0 ? sidePage : 0) {
            case 0:
                targetX = 0;
                break;
            case 1:
                targetX = -getWidth();
                break;
            case 2:
                targetX = getWidth();
                break;
        }
        int targetY = 0;
        switch (targetPage == 0 ? sidePage : 0) {
            case 3:
                targetY = -getHeight();
                break;
            case 4:
                targetY = getHeight();
                break;
        }
        // Scroller takes distances, not end points, so the targets are turned into deltas from the
        // start.
        this.scroller.startScroll(startX2, startY, targetX - startX2, targetY - startY, 300);
        // currentPage is set to the side page before the first animation frame, so computeScroll
        // moves that page and page 0, and sets the target page once the animation ends.
        this.currentPage = sidePage;
        this.snapTarget = targetPage;
        // Asks for a redraw so that computeScroll runs and the first frame of the animation is
        // applied.
        postInvalidate();
    }

    /**
     * computeScrollOffset returns true while the animation runs, and each frame ends with
     * postInvalidate so this method runs again. It stops once the scroller reports that it has
     * finished.
     */
    @Override
    public final void computeScroll() {
        if (this.scroller.computeScrollOffset()) {
            switch (this.currentPage) {
                // On page 0, the centre page alone follows the scroller on both axes.
                case 0:
                    View view = this.pages[0];
                    if (view != null) {
                        view.setTranslationX(this.scroller.getCurrX());
                    }
                    View view2 = this.pages[0];
                    if (view2 != null) {
                        view2.setTranslationY(this.scroller.getCurrY());
                        break;
                    }
                    break;
                // For pages 1 to 4, the page follows the scroller and page 0 is kept one width or
                // height away, so the two stay next to each other. Example for page 1 with width
                // 1080 and currX -540: page 1 is at -540 and page 0 is at 540.
                case 1:
                    View view3 = this.pages[1];
                    if (view3 != null) {
                        view3.setTranslationX(this.scroller.getCurrX());
                    }
                    View view4 = this.pages[0];
                    if (view4 != null) {
                        view4.setTranslationX(this.scroller.getCurrX() + getWidth());
                        break;
                    }
                    break;
                case 2:
                    View view5 = this.pages[2];
                    if (view5 != null) {
                        view5.setTranslationX(this.scroller.getCurrX());
                    }
                    View view6 = this.pages[0];
                    if (view6 != null) {
                        view6.setTranslationX(this.scroller.getCurrX() - getWidth());
                        break;
                    }
                    break;
                case 3:
                    View view7 = this.pages[3];
                    if (view7 != null) {
                        view7.setTranslationY(this.scroller.getCurrY());
                    }
                    View view8 = this.pages[0];
                    if (view8 != null) {
                        view8.setTranslationY(this.scroller.getCurrY() + getHeight());
                        break;
                    }
                    break;
                case 4:
                    View view9 = this.pages[4];
                    if (view9 != null) {
                        view9.setTranslationY(this.scroller.getCurrY());
                    }
                    View view10 = this.pages[0];
                    if (view10 != null) {
                        view10.setTranslationY(this.scroller.getCurrY() - getHeight());
                        break;
                    }
                    break;
            }
            if (this.scroller.isFinished()) {
                this.currentPage = this.snapTarget;
            }
            postInvalidate();
        }
    }

    /**
     * Every page gets the full size of the container at (0, 0), and the translations set
     * afterwards decide what shows.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (View view : this.pages) {
            if (view != null) {
                View view2 = view;
                view2.layout(0, 0, width, height);
            }
        }
        int width2 = getWidth();
        int height2 = getHeight();
        // Case 0 places all five pages around the centre; for example, with width 1080, page 1
        // sits at -1080 and page 2 at 1080. The other cases move only page 0 and the current page,
        // and the remaining pages keep the translations they already had.
        switch (this.currentPage) {
            case 0:
                View view3 = this.pages[0];
                if (view3 != null) {
                    view3.setTranslationX(0.0f);
                }
                View view4 = this.pages[0];
                if (view4 != null) {
                    view4.setTranslationY(0.0f);
                }
                View view5 = this.pages[1];
                if (view5 != null) {
                    view5.setTranslationX(-width2);
                }
                View view6 = this.pages[2];
                if (view6 != null) {
                    view6.setTranslationX(width2);
                }
                View view7 = this.pages[3];
                if (view7 != null) {
                    view7.setTranslationY(-height2);
                }
                View view8 = this.pages[4];
                if (view8 != null) {
                    view8.setTranslationY(height2);
                    return;
                }
                return;
            case 1:
                View view9 = this.pages[0];
                if (view9 != null) {
                    view9.setTranslationX(width2);
                }
                View view10 = this.pages[1];
                if (view10 != null) {
                    view10.setTranslationX(0.0f);
                    return;
                }
                return;
            case 2:
                View view11 = this.pages[0];
                if (view11 != null) {
                    view11.setTranslationX(-width2);
                }
                View view12 = this.pages[2];
                if (view12 != null) {
                    view12.setTranslationX(0.0f);
                    return;
                }
                return;
            case 3:
                View view13 = this.pages[0];
                if (view13 != null) {
                    view13.setTranslationY(height2);
                }
                View view14 = this.pages[3];
                if (view14 != null) {
                    view14.setTranslationY(0.0f);
                    return;
                }
                return;
            case 4:
                View view15 = this.pages[0];
                if (view15 != null) {
                    view15.setTranslationY(-height2);
                }
                View view16 = this.pages[4];
                if (view16 != null) {
                    view16.setTranslationY(0.0f);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Action 0 is ACTION_DOWN, 1 is ACTION_UP, 3 is ACTION_CANCEL and 2 is ACTION_MOVE. Every
     * other action goes to the superclass.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Release and cancel are handled the same way: a target page is chosen and the snap
            // animation starts.
            case 1:
            case 3:
                Log.e("FiveWayPager", String.valueOf(ev.getAction()));
                if (this.scrollEnabled) {
                    switch (this.currentPage) {
                        // The distance is measured from the point where the finger went
                        // down.
                        case 0:
                            float totalX = ev.getX() - this.downX;
                            float totalY = ev.getY() - this.downY;
                            // The axis with the larger absolute distance wins, and a tie counts as
                            // vertical.
                            if (Math.abs(totalX) <= Math.abs(totalY)) {
                                // The thresholds are a quarter of the size, using integer
                                // division. Example with height 1920: totalY 500 is more than 480
                                // and goes to page 3, while totalY 400 snaps back to page 0.
                                if (totalY > getHeight() / 4) {
                                    snapToPage(3);
                                    break;
                                } else if (totalY < (-getHeight()) / 4) {
                                    snapToPage(4);
                                    break;
                                } else {
                                    snapToPage(0);
                                    break;
                                }
                            } else if (totalX > getWidth() / 4) {
                                snapToPage(1);
                                break;
                            } else if (totalX < (-getWidth()) / 4) {
                                snapToPage(2);
                                break;
                            } else {
                                snapToPage(0);
                                break;
                            }
                        // Pages 1 to 4 decide from the page's own translation, not from finger
                        // distance. Page 1 stays if it is at -width/2 or further; with width 1080,
                        // -540 stays and -539 returns to page 0.
                        case 1:
                            float left0 = 0.0f;
                            View view = this.pages[1];
                            if (view != null) {
                                left0 = view.getTranslationX();
                            }
                            if (left0 <= (-getWidth()) / 2) {
                                snapToPage(this.currentPage);
                                break;
                            } else {
                                snapToPage(0);
                                break;
                            }
                        // Page 2 stays if its translationX is at least width/2, and otherwise
                        // returns to page 0.
                        case 2:
                            float right0 = 0.0f;
                            View view2 = this.pages[2];
                            if (view2 != null) {
                                right0 = view2.getTranslationX();
                            }
                            if (right0 >= getWidth() / 2) {
                                snapToPage(this.currentPage);
                                break;
                            } else {
                                snapToPage(0);
                                break;
                            }
                        // Page 3 stays if its translationY is at or beyond -height/2, and
                        // otherwise returns to page 0.
                        case 3:
                            float up0 = 0.0f;
                            View view3 = this.pages[3];
                            if (view3 != null) {
                                up0 = view3.getTranslationY();
                            }
                            if (up0 <= (-getHeight()) / 2) {
                                snapToPage(this.currentPage);
                                break;
                            } else {
                                snapToPage(0);
                                break;
                            }
                        // Page 4 stays if its translationY is at least height/2, and otherwise
                        // returns to page 0.
                        case 4:
                            float down0 = 0.0f;
                            View view4 = this.pages[4];
                            if (view4 != null) {
                                down0 = view4.getTranslationY();
                            }
                            if (down0 >= getHeight() / 2) {
                                snapToPage(this.currentPage);
                                break;
                            } else {
                                snapToPage(0);
                                break;
                            }
                        // Any other currentPage value snaps to page 0.
                        default:
                            snapToPage(0);
                            break;
                    }
                } else {
                    return super.onTouchEvent(ev);
                }
                // Returning true marks the release as consumed by this view.
                return true;
            case 2:
                if (this.scrollEnabled) {
                    // These are the total distances since the finger went down.
                    float moveX = ev.getX() - this.downX;
                    float moveY = ev.getY() - this.downY;
                    Log.e("FiveWayPager", moveX + "---" + moveY);
                    switch (this.currentPage) {
                        // Page 0 follows the finger on both axes, and the neighbour on the larger
                        // axis is pulled in from off screen.
                        case 0:
                            View view5 = this.pages[0];
                            if (view5 != null) {
                                view5.setTranslationX(moveX);
                            }
                            View view6 = this.pages[0];
                            if (view6 != null) {
                                view6.setTranslationY(moveY);
                            }
                            if (Math.abs(moveX) <= Math.abs(moveY)) {
                                // When the finger moves up or not at all, page 4 is placed below
                                // at height plus moveY; for example, 1920 + (-100) = 1820. When it
                                // moves down, page 3 is placed above at moveY minus height.
                                if (moveY <= 0.0f) {
                                    View view7 = this.pages[4];
                                    if (view7 != null) {
                                        view7.setTranslationY(getHeight() + moveY);
                                        break;
                                    }
                                } else {
                                    View view8 = this.pages[3];
                                    if (view8 != null) {
                                        view8.setTranslationY(moveY - getHeight());
                                        break;
                                    }
                                }
                            } else if (moveX <= 0.0f) {
                                // Left or no horizontal movement pulls page 2 in from the right at
                                // moveX plus width; right movement pulls page 1 in from the left
                                // at moveX minus width.
                                View view9 = this.pages[2];
                                if (view9 != null) {
                                    view9.setTranslationX(moveX + getWidth());
                                    break;
                                }
                            } else {
                                View view10 = this.pages[1];
                                if (view10 != null) {
                                    view10.setTranslationX(moveX - getWidth());
                                    break;
                                }
                            }
                            break;
                        // Away from the centre, each page moves only along its own axis and no
                        // neighbour is moved.
                        case 1:
                            View view11 = this.pages[1];
                            if (view11 != null) {
                                view11.setTranslationX(moveX);
                                break;
                            }
                            break;
                        case 2:
                            View view12 = this.pages[2];
                            if (view12 != null) {
                                view12.setTranslationX(moveX);
                                break;
                            }
                            break;
                        case 3:
                            View view13 = this.pages[3];
                            if (view13 != null) {
                                view13.setTranslationY(moveY);
                                break;
                            }
                            break;
                        case 4:
                            View view14 = this.pages[4];
                            if (view14 != null) {
                                view14.setTranslationY(moveY);
                                break;
                            }
                            break;
                    }
                } else {
                    return super.onTouchEvent(ev);
                }
                return true;
            case 0:
                if (this.scrollEnabled) {
                    this.downX = ev.getX();
                    this.downY = ev.getY();
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }
}
