/*
 * Empty resource holder for drawable entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$drawable {
}
