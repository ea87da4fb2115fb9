/* Stand-in for the unserved MPAndroidChart library: the base type of chart entries; its callers use no members. */
package com.github.mikephil.charting.data;

public class BaseEntry {
}
