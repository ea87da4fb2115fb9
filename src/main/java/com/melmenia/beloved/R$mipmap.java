/*
 * Empty resource holder for mipmap entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$mipmap {
}
