/* Stand-in for the unserved MPAndroidChart library: the chart's animation phase (always complete here; the chart animates by scrolling). */
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
