/*
 * Serializable holder for a domain string and a token string, both starting empty, so it can be
 * carried wherever Java serialization is accepted.
 */
package com.melmenia.beloved.page.check.module;

import java.io.Serializable;

public final class QiniuModule implements Serializable {

    private String domain = "";

    private String token = "";

    public final String getDomain() {
        return this.domain;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setDomain(String domain) {
        this.domain = domain;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
