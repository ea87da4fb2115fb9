/*
 * Declares an empty final class with no fields or methods.
 */
package com.melmenia.core;

public final class R$layout {
}
