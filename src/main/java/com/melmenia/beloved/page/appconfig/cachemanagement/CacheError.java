/*
 * Failure case of CacheResult, wrapping the thrown exception; equality, hash and text all follow
 * the wrapped throwable.
 */
package com.melmenia.beloved.page.appconfig.cachemanagement;

import app.compat.NullChecks;

public final class CacheError extends CacheResult {
    public final Throwable throwable;

    /**
     * Unlike the other results, the argument is not checked for null; a null throwable would make
     * hashCode throw NullPointerException.
     */
    public CacheError(Exception throwable) {

        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheError)) {
            return false;
        }
        CacheError other = (CacheError) o;
        return !NullChecks.areEqual(this.throwable, other.throwable) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
