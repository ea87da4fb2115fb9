/*
 * Stand-in (Getui one-click login SDK, see GYManager): what a pre-login learnt, the masked number
 * and the carrier's terms.
 */
package com.g.gysdk;

public class GyPreloginResult {
    final String number;

    GyPreloginResult(String number) {
        this.number = number;
    }

    public String getPrivacyName() {
        return "认证服务条款";
    }

    public String getPrivacyUrl() {
        return "https://cdn.app.example/agreement/operator.html";
    }
}
