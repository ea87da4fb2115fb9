/*
 * Declares a final entry type that adds no members to BaseEntry.
 */
package test.display;

import entries.BaseEntry;

public final class ReportEntry extends BaseEntry {

}
