/*
 * Immutable value pairing a LoadState with an optional tag, with equality and hashing built from
 * both fields so equal statuses can be compared or deduplicated.
 */
package com.melmenia.core;

import java.util.Objects;

public final class LoadStatus{

    /**
     * 加载状态
     */
    public final LoadState status;

    /**
     * 附加状态
     */
    public final Object tag;

    public LoadStatus(LoadState status) {
        this.status = status;
        // The only constructor always leaves tag null, so instances built here differ only by
        // status.
        this.tag = null ;
    }


    @Override
    public final String toString() {
        return "LoadStatus(status=" + this.status + ", tag=" + this.tag + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoadStatus) {
                LoadStatus other = (LoadStatus)o;
                // Status is compared by reference and tag through Objects.equals, so two null tags
                // count as equal.
                if (this.status == other.status && Objects.equals(this.tag, other.tag)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        // For example, tag null gives status hash times 31 plus 0; a null status throws here.
        int result = this.status.hashCode() * 31;
        Object tagValue = this.tag;
        return result + (tagValue == null ? 0 : tagValue.hashCode());
    }
}
