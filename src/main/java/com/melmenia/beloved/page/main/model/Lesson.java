/*
 * Serializable lesson record with boxed numeric fields and text fields, which fastjson can bind by
 * field name; cover also carries an explicit JSONField key.
 */
package com.melmenia.beloved.page.main.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class Lesson implements Serializable {
    /**
     * The annotation ties the JSON key "cover" to this field, so the key stays "cover" even if the
     * field is renamed.
     */
    @JSONField(name = "cover")
    private String cover = "";

    /**
     * The numeric fields are boxed Integer starting at 0. A setter can replace one with null, and
     * unboxing that getter result then throws NullPointerException.
     */
    private Integer duration = 0;
    private Integer id = 0;
    private Integer member = 0;
    private Integer packageId = 0;
    private Integer repeat = 0;
    private Integer sort = 0;

    /**
     * The text fields start as "", so a lesson built without data returns empty strings rather
     * than null.
     */
    private String explain = "";
    private String mainpoints = "";
    private String path2d = "";
    private String pathReal = "";
    private String title = "";

    public final String getCover() {
        return this.cover;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final String getExplain() {
        return this.explain;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getMainpoints() {
        return this.mainpoints;
    }

    public final Integer getMember() {
        return this.member;
    }

    /**
     * Only an id number is kept here, not a link to any other object.
     */
    public final Integer getPackageId() {
        return this.packageId;
    }

    /**
     * path2d and pathReal are independent strings, and setting one leaves the other unchanged.
     */
    public final String getPath2d() {
        return this.path2d;
    }

    public final String getPathReal() {
        return this.pathReal;
    }

    public final Integer getRepeat() {
        return this.repeat;
    }

    public final Integer getSort() {
        return this.sort;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCover(String str) {
        this.cover = str;
    }

    public final void setDuration(Integer num) {
        this.duration = num;
    }

    public final void setExplain(String str) {
        this.explain = str;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setMainpoints(String str) {
        this.mainpoints = str;
    }

    public final void setMember(Integer num) {
        this.member = num;
    }

    public final void setPackageId(Integer num) {
        this.packageId = num;
    }

    public final void setPath2d(String str) {
        this.path2d = str;
    }

    public final void setPathReal(String str) {
        this.pathReal = str;
    }

    public final void setRepeat(Integer num) {
        this.repeat = num;
    }

    public final void setSort(Integer num) {
        this.sort = num;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
