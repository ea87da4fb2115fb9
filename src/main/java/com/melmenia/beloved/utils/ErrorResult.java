/*
 * Holds a single Throwable, which is passed through NullChecks before it is stored. The int
 * argument is not kept.
 */
package com.melmenia.beloved.utils;

import app.compat.NullChecks;

public final class ErrorResult {

    public final Throwable throwable;

    public ErrorResult(Throwable throwable, int i) {

        NullChecks.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }
}
