/*
 * Three periods of the day, each declared with a name and an hour range, and the ranges run end to
 * end from 0 to 24.
 */
package com.melmenia.beloved.page.common.helper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeTriggerManager$TimePeriod {
    NIGHT("night", "0-6"),
    DAY("day", "6-20"),
    EVENING("evening", "20-24");
    /**
     * Built once when the class loads, so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    TimeTriggerManager$TimePeriod(String name, String hours) {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
