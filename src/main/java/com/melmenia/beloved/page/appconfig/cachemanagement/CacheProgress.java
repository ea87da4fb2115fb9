/*
 * In-progress case of CacheResult carrying an int progress value; two instances are equal exactly
 * when their values match.
 */
package com.melmenia.beloved.page.appconfig.cachemanagement;

import app.common.ListUtils;

public final class CacheProgress extends CacheResult {
    public final int progress;

    public CacheProgress(int progress) {
        super();
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheProgress)) {
            return false;
        }
        CacheProgress other = (CacheProgress) o;
        return this.progress == other.progress;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so progress 42 hashes to 42.
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        // Combines the prefix, the value and ')', so progress 42 prints as
        // InProgress(progress=42).
        return ListUtils.appendAndBuild(new StringBuilder("InProgress(progress="), this.progress, ')');
    }
}
