/*
 * Completed case of CacheResult holding a non-null File; equality, hash and text all derive from
 * that file.
 */
package com.melmenia.beloved.page.appconfig.cachemanagement;

import app.compat.NullChecks;

import java.io.File;

public final class CacheSuccess extends CacheResult {
    public final File file;

    public CacheSuccess(File file) {
        NullChecks.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheSuccess)) {
            return false;
        }
        CacheSuccess other = (CacheSuccess) o;
        // Equality delegates to the File values, so two successes for the same path compare equal.
        return !NullChecks.areEqual(this.file, other.file) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(file=" + this.file + ")";
    }
}
