/*
 * Declares an empty abstract base type with no members or state.
 */
package com.melmenia.beloved.utils;

public abstract class UtilityBase {
}
