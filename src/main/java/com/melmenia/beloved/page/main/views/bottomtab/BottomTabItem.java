/*
 * Plain serializable holder for one bottom-navigation tab: a tab key, a display name, and two icon
 * ints for the normal and focused states. The string constants are the known key values that
 * callers compare against getTab().
 */
package com.melmenia.beloved.page.main.views.bottomtab;

import java.io.Serializable;

public final class BottomTabItem implements Serializable {
    public static final BottomTabItemCompanion Companion = new BottomTabItemCompanion();
    public static final String DETECT = "detect";
    public static final String HOME = "home";
    public static final String MINE = "mine";
    public static final String TRANSFORM = "transform";
    public static final String TRANSFORM_STATISTICS = "transform_statistics";
    /**
     * Both icon fields use -1 to mean no icon set, and keep it until setFocusIcon or setNormalIcon
     * is called.
     */
    private int focusIcon = -1;
    private String name = "";
    private int normalIcon = -1;
    private String tab = "";

    public final int getFocusIcon() {
        return this.focusIcon;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNormalIcon() {
        return this.normalIcon;
    }

    public final String getTab() {
        return this.tab;
    }

    public final void setFocusIcon(int i) {
        this.focusIcon = i;
    }

    /**
     * These setters store whatever they are given, null included, so getName and getTab can return
     * null after a null set.
     */
    public final void setName(String str) {
        this.name = str;
    }

    public final void setNormalIcon(int i) {
        this.normalIcon = i;
    }

    public final void setTab(String str) {
        this.tab = str;
    }
}
