/*
 * Immutable value pairing a host URL with an SSL verification flag, with equality and hashing over
 * both fields. Two configs are equal only when the hosts match and the flags are the same.
 */
package com.melmenia.beloved.api;

import app.compat.NullChecks;

public final class NetworkConfig {

    public final String hostUrl;

    public final boolean sslVerifier;

    public NetworkConfig(String hostUrl, boolean sslVerifier) {
        this.hostUrl = hostUrl;
        this.sslVerifier = sslVerifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConfig)) {
            return false;
        }
        NetworkConfig networkConfig = (NetworkConfig) obj;
        // The host URLs are compared through NullChecks.areEqual, and the booleans with ==.
        return NullChecks.areEqual(this.hostUrl, networkConfig.hostUrl) && this.sslVerifier == networkConfig.sslVerifier;
    }

    @Override
    public final int hashCode() {
        // Calls hostUrl.hashCode(), so it requires a non-null hostUrl; for example, host "a" with
        // the flag true gives 97 * 31 + 1 = 3008.
        return (this.hostUrl.hashCode() * 31) + (this.sslVerifier ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConfig(hostUrl=" + this.hostUrl + ", sslVerifier=" + this.sslVerifier + ")";
    }
}
