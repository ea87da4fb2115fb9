/*
 * Empty class whose one instance is ThirdLoginParam.Companion.
 */
package com.melmenia.beloved.page.login.manager;

public final class ThirdLoginCompanion {
}
