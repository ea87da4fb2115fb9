/*
 * Empty resource holder for layout entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$layout {
}
