/*
 * Mutable holder for one detail record: id, type, title, content, recipient and creation time.
 * String fields start empty and each String setter rejects null through NullChecks before storing,
 * so the String getters never return null. The int fields default to 0.
 */
package com.melmenia.beloved.page.msg.model;

import app.compat.NullChecks;

public final class BookDetailModel {
    private String content = "";
    private String createdAt = "";
    private int id;
    private String recipient = "";
    private String title = "";
    private int type;

    public final String getContent() {
        return this.content;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getId() {
        return this.id;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setContent(String str) {
        // The check runs before the assignment, so a null argument fails and the previous content
        // is kept.
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.content = str;
    }

    public final void setCreatedAt(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.createdAt = str;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setRecipient(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.recipient = str;
    }

    public final void setTitle(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final void setType(int i) {
        this.type = i;
    }
}
