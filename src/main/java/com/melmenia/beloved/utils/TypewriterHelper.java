/*
 * The typewriter helpers' shared holder; TypewriterInit builds its lazy instance when that class
 * loads.
 */
package com.melmenia.beloved.utils;

public final class TypewriterHelper {
}
