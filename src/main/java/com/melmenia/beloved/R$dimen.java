/*
 * Empty resource holder for dimen entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$dimen {
}
