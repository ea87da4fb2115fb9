/*
 * Serializable record of one mood entry, exposed through plain getters and setters with no
 * validation or derived values. Each field starts with a default chosen here rather than the
 * type's zero, so a fresh instance already reads as an unset entry: empty strings for text, -1 for
 * most coded ints, 1 for id and true for isLine. Because the class implements Serializable, every
 * field type here can go through Java serialization unchanged, and all of them are strings, ints
 * or a boolean.
 */
package com.melmenia.beloved.page.sky.model;

import java.io.Serializable;

public final class MoodRecordItem implements Serializable {
    /**
     * Text fields start as empty strings, so their getters return a non-null value unless a setter
     * is passed null.
     */
    private String bubbleContent = "";
    private String bubblePrompt = "";
    private int chatStatus;
    private String content = "";
    private String createdAt = "";
    /**
     * id starts at 1, not at the int default of 0.
     */
    private int id = 1;
    /**
     * mood, scene, status and type start at -1, which keeps them apart from chatStatus and
     * initialScene, which start at the int default 0.
     */
    private int mood = -1;
    private String moodReply = "";
    private String reply = "";
    private int scene = -1;
    private int initialScene;
    private int status = -1;
    private int type = -1;
    /**
     * Despite its "is" prefix this is an int, read through isExpandedPos() and written through
     * setExpandedPos(int).
     */
    private int isExpandedPos;
    /**
     * isLine starts true; setLine(boolean) is the only way it changes.
     */
    private boolean isLine = true;

    public final String getBubbleContent() {
        return this.bubbleContent;
    }

    public final String getBubblePrompt() {
        return this.bubblePrompt;
    }

    public final int getChatStatus() {
        return this.chatStatus;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getId() {
        return this.id;
    }

    public final int getInitialScene() {
        return this.initialScene;
    }

    public final int getMood() {
        return this.mood;
    }

    public final String getMoodReply() {
        return this.moodReply;
    }

    public final String getReply() {
        return this.reply;
    }

    public final int getScene() {
        return this.scene;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.type;
    }

    public final int isExpandedPos() {
        return this.isExpandedPos;
    }

    public final boolean isLine() {
        return this.isLine;
    }

    public final void setBubbleContent(String bubbleContent) {
        this.bubbleContent = bubbleContent;
    }

    public final void setBubblePrompt(String bubblePrompt) {
        this.bubblePrompt = bubblePrompt;
    }

    public final void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setExpandedPos(int isExpandedPos) {
        this.isExpandedPos = isExpandedPos;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setInitialScene(int initialScene) {
        this.initialScene = initialScene;
    }

    public final void setLine(boolean isLine) {
        this.isLine = isLine;
    }

    public final void setMood(int mood) {
        this.mood = mood;
    }

    public final void setMoodReply(String moodReply) {
        this.moodReply = moodReply;
    }

    public final void setReply(String reply) {
        this.reply = reply;
    }

    public final void setScene(int scene) {
        this.scene = scene;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
