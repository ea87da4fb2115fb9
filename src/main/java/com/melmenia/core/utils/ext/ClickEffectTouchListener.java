/*
 * A touch listener that gives visual pressed feedback. On press it dims a TextView's text to alpha
 * 150, and also its compound drawables when the alpha flag is set. Other views fade to 0.7, but
 * only when the flag is set. Release or cancel restores full opacity. kind 0 records an analytics
 * click and treats the lock as stale after 500 ms; any other kind records nothing and uses 800 ms.
 * Both read the click lock and last-click time shared through OnClickExtKt, and both return false
 * so the view's own click handling still runs.
 */
package com.melmenia.core.utils.ext;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import analytics.AnalyticsTracker;
import app.compat.NullChecks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClickEffectTouchListener implements View.OnTouchListener {

    public final int kind;
    public final View view;
    public final boolean useAlphaEffect;

    public ClickEffectTouchListener(View view, int kind, boolean useAlphaEffect) {
        this.kind = kind;
        this.useAlphaEffect = useAlphaEffect;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int kind = this.kind;
        boolean useAlphaEffect = this.useAlphaEffect;
        View view = this.view;
        switch (kind) {
            case 0:
                {
                    NullChecks.checkNotNullParameter(view, "$this_clickWithEffectClickPlayer");
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        // Moves and other actions leave the appearance unchanged. Only up and
                        // cancel restore it.
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            // A TextView's text is always dimmed and restored, whatever the flag;
                            // the flag only adds the drawable change. For any other view, the flag
                            // decides whether there is any feedback at all.
                            if (v instanceof TextView) {
                                TextView textView = (TextView) v;
                                // withAlpha replaces only the alpha channel of each state colour,
                                // so the original hues survive the dim-and-restore cycle.
                                textView.setTextColor(textView.getTextColors().withAlpha(255));
                                if (useAlphaEffect) {
                                    OnClickExtKt.setDrawablesAlpha(textView, 255);
                                }
                            } else if (useAlphaEffect) {
                                view.setAlpha(1.0F);
                            }
                        }
                    } else {
                        AtomicBoolean clickInProgress = OnClickExtKt.clickInProgress;
                        // 超时后释放点击锁
                        if (clickInProgress.get() && System.currentTimeMillis() - OnClickExtKt.lastClickTime > 500L) {
                            // A lock still set more than 500 ms after lastClickTime is treated as
                            // stale and cleared. For example, with the last click at t=1000, a
                            // press at t=1600 clears the lock.
                            clickInProgress.set(false);
                        }
                        // While the lock is held there is no tracking or dimming. A later
                        // ACTION_UP still restores full opacity, which leaves an undimmed view
                        // unchanged.
                        if (!clickInProgress.get()) {
                            AnalyticsTracker.trackClick();
                            if (v instanceof TextView) {
                                TextView textView = (TextView) v;
                                textView.setTextColor(textView.getTextColors().withAlpha(150));
                                if (useAlphaEffect) {
                                    OnClickExtKt.setDrawablesAlpha(textView, 150);
                                }
                            } else if (useAlphaEffect) {
                                view.setAlpha(0.7F);
                            }
                        }
                    }
                    return false;
                }
            default:
                {
                    NullChecks.checkNotNullParameter(view, "$this_clickWithEffect");
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            if (v instanceof TextView) {
                                TextView textView = (TextView) v;
                                textView.setTextColor(textView.getTextColors().withAlpha(255));
                                if (useAlphaEffect) {
                                    OnClickExtKt.setDrawablesAlpha(textView, 255);
                                }
                            } else if (useAlphaEffect) {
                                view.setAlpha(1.0F);
                            }
                        }
                    } else {
                        AtomicBoolean clickInProgress = OnClickExtKt.clickInProgress;
                        // 超时后释放点击锁
                        if (clickInProgress.get() && System.currentTimeMillis() - OnClickExtKt.lastClickTime > 800L) {
                            // The same stale-lock release with an 800 ms window: a press 700 ms
                            // after the last click leaves the lock held.
                            clickInProgress.set(false);
                        }
                        if (!clickInProgress.get()) {
                            if (v instanceof TextView) {
                                TextView textView = (TextView) v;
                                textView.setTextColor(textView.getTextColors().withAlpha(150));
                                if (useAlphaEffect) {
                                    OnClickExtKt.setDrawablesAlpha(textView, 150);
                                }
                            } else if (useAlphaEffect) {
                                view.setAlpha(0.7F);
                            }
                        }
                    }
                    return false;
                }
        }
    }
}
