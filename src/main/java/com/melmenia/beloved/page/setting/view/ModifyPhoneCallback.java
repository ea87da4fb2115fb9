/*
 * Declares an empty callback type that ModifyPhoneDelegate implements.
 */
package com.melmenia.beloved.page.setting.view;

public interface ModifyPhoneCallback {
}
