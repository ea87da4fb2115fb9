/*
 * Declares a final entry type that adds no members to BaseEntry.
 */
package test.display;

import com.github.mikephil.charting.data.BaseEntry;

public final class ReportEntry extends BaseEntry {

}
