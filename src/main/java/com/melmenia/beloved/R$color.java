/*
 * Empty resource holder for color entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$color {
}
