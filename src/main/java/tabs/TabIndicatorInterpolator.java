/*
 * Moves a TabLayout's selection indicator between two tabs as the scroll offset runs from 0 to 1;
 * the base moves both edges linearly. Subclasses change how the edges (or the alpha) follow.
 */
package tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public class TabIndicatorInterpolator {

    /** The indicator's horizontal extent under a tab: the tab's own bounds (empty for no tab). */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable indicator) {
        RectF startRect = calculateIndicatorWidthForTab(tabLayout, startView);
        RectF endRect = calculateIndicatorWidthForTab(tabLayout, endView);
        indicator.setBounds(AnimationUtils.lerp((int) startRect.left, (int) endRect.left, offset), indicator.getBounds().top,
                AnimationUtils.lerp((int) startRect.right, (int) endRect.right, offset), indicator.getBounds().bottom);
    }
}
