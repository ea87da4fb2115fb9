/* Stand-in for the unserved AndroidVideoCache library: an error of the local proxy. */
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
