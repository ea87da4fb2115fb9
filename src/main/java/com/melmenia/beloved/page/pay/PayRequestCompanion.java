/*
 * Empty type; YLPayRequest keeps one shared instance as Companion.
 */
package com.melmenia.beloved.page.pay;

public final class PayRequestCompanion {
}
