/*
 * Empty resource holder for array entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$array {
}
