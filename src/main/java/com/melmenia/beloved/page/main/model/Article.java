/*
 * Serializable record of one article, with numeric id and sort plus text for date, description,
 * picture, title, url and eventTracking.
 */
package com.melmenia.beloved.page.main.model;

import java.io.Serializable;

public final class Article implements Serializable {
    /**
     * id and sort read 0 until they are set.
     */
    private int id;
    private int sort;

    /**
     * Every text field starts as "", so the getters return non-null until a setter stores null,
     * and none of the setters checks its argument.
     */
    private String createDate = "";
    private String description = "";
    private String picture = "";
    private String title = "";
    private String url = "";
    private String eventTracking = "";

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEventTracking() {
        return this.eventTracking;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPicture() {
        return this.picture;
    }

    /**
     * sort is only stored here, and nothing in this class orders articles by it.
     */
    public final int getSort() {
        return this.sort;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCreateDate(String str) {
        this.createDate = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setEventTracking(String str) {
        this.eventTracking = str;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setPicture(String str) {
        this.picture = str;
    }

    public final void setSort(int i) {
        this.sort = i;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
