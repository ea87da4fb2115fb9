/*
 * Serializable coupon record with an amount, ids, a goods id and countdown text and end time, all
 * mutable without validation. ConfigDialogInfo nests it.
 */
package com.melmenia.beloved.page.appconfig.model;

import java.io.Serializable;

public final class CouponInfo implements Serializable {
    /**
     * Numeric fields default to 0 until set.
     */
    private int amount;
    /**
     * Stored as a plain String, so no date parsing or format check happens here; it is null until
     * set.
     */
    private String countdownEndTime;
    private String countdownText;
    private int couponId;
    /**
     * goodsId is a String while couponId and userCouponId are ints; these are separate ids, stored
     * as given.
     */
    private String goodsId;
    private int userCouponId;

    public final int getAmount() {
        return this.amount;
    }

    public final String getCountdownEndTime() {
        return this.countdownEndTime;
    }

    public final String getCountdownText() {
        return this.countdownText;
    }

    public final int getCouponId() {
        return this.couponId;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final int getUserCouponId() {
        return this.userCouponId;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setCountdownEndTime(String countdownEndTime) {
        this.countdownEndTime = countdownEndTime;
    }

    public final void setCountdownText(String countdownText) {
        this.countdownText = countdownText;
    }

    public final void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public final void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public final void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }
}
