/*
 * The phone form's OK listener (PhoneVerificationView.onOKListener): it gets the number and code.
 */
package com.melmenia.beloved.page.login.view;

public interface LoginViewMarker {
    /** The form's OK: sign in with this phone number and verification code. */
    void login(String phone, String code);
}
