/*
 * Holds a single public string constant named REPORT_MODULE and has no other members.
 */
package com.melmenia.base;

public final class ReportKt {
    public static final String REPORT_MODULE = "REPORT_MODULE_";
}
