/*
 * Empty interface with no members; implementing types only carry the marker.
 */
package com.melmenia.beloved.page.login.view;

public interface LoginViewMarker {
}
