/*
 * Empty resource holder for style entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$style {
}
