/*
 * Enum of date-picker modes. Each mode carries a fixed id from 1 to 3, which is separate from its
 * ordinal (0 to 2). getEntries returns a list built once from values().
 */
package com.melmenia.beloved.page.my.datepicker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateType {
    YMDHM(1),
    YMD(2),
    HM(3);
    
    private static final EnumEntries<DateType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final DateTypeCompanion Companion = new DateTypeCompanion();
    private final int id;

    public static EnumEntries<DateType> getEntries() {
        return $ENTRIES;
    }

    private DateType(int i) {
        this.id = i;
    }

    /**
     * Returns the stored id rather than the ordinal; for example, HM gives 3 although its ordinal
     * is 2.
     */
    public final int getId() {
        return this.id;
    }
}
