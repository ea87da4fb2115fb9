/*
 * Empty resource holder for font entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$font {
}
