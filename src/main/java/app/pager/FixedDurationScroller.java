/*
 * RecyclerView smooth scroller that ignores distance: calculateTimeForScrolling returns durationMs
 * for every dx, so short and long scrolls take the same time.
 */
package app.pager;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FixedDurationScroller extends LinearSmoothScroller {

  public final int durationMs;

  public FixedDurationScroller(int durationMs, Context ctx) {
    super(ctx);
    this.durationMs = durationMs;
  }

  @Override
  public final int calculateTimeForScrolling(int dx) {
    return durationMs;
  }
}
