/*
 * An empty interface with no methods, so implementing it imposes nothing.
 */
package com.melmenia.beloved.page.pay.helper;

public interface PayCallback {
}
