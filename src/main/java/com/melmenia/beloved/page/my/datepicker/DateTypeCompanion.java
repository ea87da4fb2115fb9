package com.melmenia.beloved.page.my.datepicker;

public final class DateTypeCompanion {
}
