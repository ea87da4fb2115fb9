/* Stand-in for the unserved AndroidVideoCache library: the proxy was interrupted. */
package com.danikula.videocache;

public class InterruptedProxyCacheException extends ProxyCacheException {
    public InterruptedProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
