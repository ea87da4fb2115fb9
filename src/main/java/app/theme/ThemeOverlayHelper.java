/*
 * Wraps a context in a theme overlay when a view's style attributes name one. resolveThemeContext
 * reads the overlay resource id through STYLE_ATTRS. If that id is nonzero and the context is not
 * already a wrapper with the same theme, it builds a ContextThemeWrapper. It then applies
 * android:theme on top, or the second THEME_ATTRS entry when android:theme is absent. In all other
 * cases the original context comes back unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, 2130970053};
    public static final int[] STYLE_ATTRS = {2130969499};

    public static Context resolveThemeContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styleArray = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        // A resource id of 0 means the attribute is not set, and then no overlay is applied.
        int themeId = styleArray.getResourceId(0, 0);
        styleArray.recycle();
        // Checking for an identical wrapper stops the same overlay from being stacked again when
        // the method runs on a context it already wrapped.
        boolean alreadyThemed = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeId;
        if (themeId != 0 && !alreadyThemed) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeId);
            // These attributes are read from the original context with no default style, so only
            // the attribute set and the context's theme supply them.
            TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int androidThemeId = themeArray.getResourceId(0, 0);
            int appThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // The android:theme attribute wins over the app theme attribute.
            if (androidThemeId == 0) {
                androidThemeId = appThemeId;
            }
            if (androidThemeId != 0) {
                // Passing true as the force flag lets this style override values the overlay
                // already set.
                wrapper.getTheme().applyStyle(androidThemeId, true);
            }
            return wrapper;
        }
        return context;
    }

}
