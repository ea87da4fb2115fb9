/*
 * Empty resource holder for anim entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$anim {
}
