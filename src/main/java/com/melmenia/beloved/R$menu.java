/*
 * Empty resource holder for menu entries; it declares no fields or methods.
 */
package com.melmenia.beloved;

public final class R$menu {
}
