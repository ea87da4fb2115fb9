/*
 * Immutable value describing the outcome of a QA selection: a success flag plus non-null title,
 * content and recipient strings. equals, hashCode and toString all derive from these four fields,
 * so results built from equal arguments compare equal and hash alike.
 */
package com.melmenia.beloved.page.customize.vm;

import androidx.fragment.app.i1_2;

import app.compat.NullChecks;

/**
 * QA选择结果
 */
public final class QaSelectionResult {

    public final boolean isSuccess;

    public final String title;

    public final String content;

    public final String recipient;

    /**
     * Each string goes to NullChecks.checkNotNullParameter with its parameter name before any
     * field is assigned.
     */
    public QaSelectionResult(String title, String content, String recipient, boolean isSuccess) {
        NullChecks.checkNotNullParameter(title, "title");
        NullChecks.checkNotNullParameter(content, "content");
        NullChecks.checkNotNullParameter(recipient, "recipient");
        this.isSuccess = isSuccess;
        this.title = title;
        this.content = content;
        this.recipient = recipient;
    }

    @Override
    public final boolean equals(Object o) {
        // Rejects on the flag before comparing the three strings; a field added to the class must
        // join both this method and hashCode so equal objects keep hashing alike.
        if (this == o) {
            return true;
        }
        if (!(o instanceof QaSelectionResult)) {
            return false;
        }
        QaSelectionResult other = (QaSelectionResult) o;
        boolean otherSuccess = other.isSuccess;
        if (this.isSuccess != otherSuccess) {
            return false;
        }
        if (!NullChecks.areEqual(this.title, other.title)) {
            return false;
        }
        if (!NullChecks.areEqual(this.content, other.content)) {
            return false;
        }
        if (!NullChecks.areEqual(this.recipient, other.recipient)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int successHash = this.isSuccess ? 1 : 0;
        // The seed is 31 when isSuccess is true and 0 when it is false.
        int result = (successHash != 0 ? 1 : successHash) * 31;
        // Folds each string field into the running hash
        int titleHash = i1_2.g(this.title, result, 31);
        int contentHash = i1_2.g(this.content, titleHash, 31);
        // The recipient's hash is added last, with no further multiply by 31.
        return this.recipient.hashCode() + contentHash;
    }

    @Override
    public final String toString() {
        return "QaSelectionResult(isSuccess=" + this.isSuccess + ", title=" + this.title + ", content=" + this.content + ", recipient=" + this.recipient + ")";
    }
}
