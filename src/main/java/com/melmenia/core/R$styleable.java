/*
 * Exposes one public static int array, filled once when the class loads.
 */
package com.melmenia.core;

public final class R$styleable {

  public static final int[] attrIds;

  static {
    attrIds = new int[] { 0x7f04053d, 0x7f04053f, 0x7f040541 };
  }
}
