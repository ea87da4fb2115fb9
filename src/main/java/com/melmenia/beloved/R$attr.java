/*
 * Empty resource holder for attr entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$attr {
}
