/*
 * Maps DateType ordinals to case numbers: HM to 1 and YMD to 2. YMDHM keeps the array default of
 * 0, so a switch that reads this table for YMDHM falls to its default branch.
 */
package com.melmenia.beloved.page.my.datepicker;

/** Ordinal lookup table used by switches over {@link DateType}. */
public abstract class DateTypeSwitchMap {
    public static final int[] $SwitchMap$com$melmenia$beloved$page$my$datepicker$DateType;

    static {
        int[] mapping = new int[DateType.values().length];
        // Each entry is set in its own try, so a missing constant leaves only its own slot at 0.
        try {
            mapping[DateType.HM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DateType.YMD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$melmenia$beloved$page$my$datepicker$DateType = mapping;
    }
}
