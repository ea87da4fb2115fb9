/*
 * Build-time constants of the app: the addresses of its privacy policy and user agreement pages
 * (the same pages the launch-time privacy dialog links to).
 */
package com.melmenia.beloved;

public final class BuildConfig {

    public static final String PROTOCOL_APP_PRIVACY = "https://cdn.app.example/agreement/privacy.html";
    public static final String PROTOCOL_USER_AGREEMENT = "https://cdn.app.example/agreement/user.html";

    private BuildConfig() {
    }
}
