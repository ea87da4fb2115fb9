/*
 * Empty type with no members; BottomTabItem.Companion holds its one shared instance.
 */
package com.melmenia.beloved.page.main.views.bottomtab;

public final class BottomTabItemCompanion {
}
