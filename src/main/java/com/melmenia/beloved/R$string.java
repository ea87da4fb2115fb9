/*
 * Empty resource holder for string entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$string {
}
