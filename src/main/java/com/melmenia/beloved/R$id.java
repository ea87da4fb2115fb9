/*
 * Empty resource holder for id entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$id {
}
