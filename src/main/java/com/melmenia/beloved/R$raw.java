/*
 * Empty resource holder for raw entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$raw {
}
