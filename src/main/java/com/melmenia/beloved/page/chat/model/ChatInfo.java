/*
 * Mutable record for one chat entry: an integer id, text content, a creation-time string, and
 * integer role and type codes, each read and written through plain accessors.
 */
package com.melmenia.beloved.page.chat.model;

public final class ChatInfo {


    private int id;
    /**
     * content and createdAt start as empty strings instead of null, but their setters store
     * whatever they are given, null included.
     */
    private String content = "";
    private String createdAt = "";

    /**
     * role and type both default to 1 until a setter changes them; this class gives the codes no
     * meaning.
     */
    private int role = 1;
    private int type = 1;

    public final String getContent() {
        return this.content;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getId() {
        return this.id;
    }


    public final int getRole() {
        return this.role;
    }

    public final int getType() {
        return this.type;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setRole(int role) {
        this.role = role;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
