/*
 * Serializable bean describing one configured popup dialog. It holds the dialog's kind, its
 * resource, the intent target, an optional coupon and its show counters. Every field is read and
 * written through plain getters and setters, with no validation.
 */
package com.melmenia.beloved.page.appconfig.model;

import java.io.Serializable;

public final class ConfigDialogInfo implements Serializable {
    /**
     * Defaults to 1 until set; this class gives no meaning to the other values.
     */
    private int contentType = 1;
    /**
     * Optional nested coupon, null until set. It is serialized along with this object because
     * CouponInfo is Serializable.
     */
    private CouponInfo coupon;
    /**
     * dialogType, resourceUrl and title start null and accept null.
     */
    private String dialogType;
    private int id;

    /**
     * Holds this intent string until setIntentUrl replaces it, and null may be set.
     */
    private String intentUrl = "faceyoga:page:vip";
    /**
     * maxShowCount and showCount are stored independently and start at 0; nothing here compares
     * them or increments showCount.
     */
    private int maxShowCount;
    private int position;
    /**
     * Like contentType, this starts at 1 rather than the int default 0.
     */
    private int resourceType = 1;
    private String resourceUrl;
    private int showCount;
    private String title;

    public final int getContentType() {
        return this.contentType;
    }

    public final CouponInfo getCoupon() {
        return this.coupon;
    }

    public final String getDialogType() {
        return this.dialogType;
    }

    public final int getId() {
        return this.id;
    }

    public final String getIntentUrl() {
        return this.intentUrl;
    }

    public final int getMaxShowCount() {
        return this.maxShowCount;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getResourceType() {
        return this.resourceType;
    }

    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    public final int getShowCount() {
        return this.showCount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public final void setCoupon(CouponInfo coupon) {
        this.coupon = coupon;
    }

    public final void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIntentUrl(String intentUrl) {
        this.intentUrl = intentUrl;
    }

    public final void setMaxShowCount(int maxShowCount) {
        this.maxShowCount = maxShowCount;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public final void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public final void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
