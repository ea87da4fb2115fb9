/*
 * An empty interface: it declares no methods, so implementing it requires nothing.
 */
package com.melmenia.beloved.utils.view;

public interface ViewMarker {
}
