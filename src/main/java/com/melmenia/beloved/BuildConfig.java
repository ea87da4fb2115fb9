/*
 * Build constants (Gradle generates this class; the Maven build keeps it as a source): the
 * agreement pages the login dialog links.
 */
package com.melmenia.beloved;

public final class BuildConfig {
  public static final String PROTOCOL_APP_PRIVACY = "https://cdn.app.example/agreement/privacy.html";
  public static final String PROTOCOL_USER_AGREEMENT = "https://cdn.app.example/agreement/user.html";
}
