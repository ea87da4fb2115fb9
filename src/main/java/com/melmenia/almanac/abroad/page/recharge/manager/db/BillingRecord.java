/*
 * Holds one serializable billing order: numeric id, order, product and user ids, free-form extra
 * text, and a status taken from four int constants. The string fields start as empty strings, but
 * the setters store whatever they are given, null included, so a reader cannot count on non-null
 * values once a setter has run. The status is a plain int, so any value can be stored, not only
 * the four constants.
 */
package com.melmenia.almanac.abroad.page.recharge.manager.db;

import java.io.Serializable;

import billing.BillingCompanion;

public final class BillingRecord implements Serializable {

    public static final BillingCompanion Companion = new BillingCompanion();

    /**
     * The four states are numbered 0 to 3: UN_BILLING, UN_CONSUME, UN_NOTIFY, then FINISHED.
     */
    public static final int STATE_FINISHED = 3;

    public static final int STATE_UN_BILLING = 0;

    public static final int STATE_UN_CONSUME = 1;

    public static final int STATE_UN_NOTIFY = 2;

    private String extra = "";

    private int id;

    private String orderId = "";

    private String productId = "";

    /**
     * Defaults to 0, which equals STATE_UN_BILLING, so a new record starts in that state.
     */
    private int status;

    private String userId = "";

    public final String getExtra() {
        return this.extra;
    }

    public final int getId() {
        return this.id;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
