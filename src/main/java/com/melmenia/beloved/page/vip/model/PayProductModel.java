/*
 * Serializable data holder describing one purchasable product offer: display price strings,
 * identifiers, texts, an optional coupon and two flags. Each field is reached through a plain
 * getter and setter with no checks. Serializable lets an instance be passed in an Intent or
 * Bundle. Java serialization also needs a non-null coupon to be serializable, or writing fails.
 */
package com.melmenia.beloved.page.vip.model;

import com.melmenia.beloved.page.appconfig.model.CouponInfo;

import java.io.Serializable;

public final class PayProductModel implements Serializable {
    /**
     * btnText and coupon have no default and stay null until set, unlike the string fields below,
     * which start as empty strings.
     */
    private String btnText;
    private CouponInfo coupon;
    /**
     * Prices are kept as display strings rather than numbers, so no arithmetic, parsing or
     * formatting happens in this class.
     */
    private String dayPrice = "";
    private String goodsId = "";
    private String id = "";
    private boolean isDefault;
    /**
     * Starts true, so an instance counts as a subscription unless setSubs(false) is called;
     * isDefault starts false.
     */
    private boolean isSubs = true;
    private String oldPrice = "";
    private String price = "";
    private String remark = "";
    private String subTxt = "";
    private String title = "";

    public final String getBtnText() {
        return this.btnText;
    }

    public final CouponInfo getCoupon() {
        return this.coupon;
    }

    public final String getDayPrice() {
        return this.dayPrice;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getOldPrice() {
        return this.oldPrice;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getSubTxt() {
        return this.subTxt;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isSubs() {
        return this.isSubs;
    }

    public final void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public final void setCoupon(CouponInfo coupon) {
        this.coupon = coupon;
    }

    /**
     * Setters store whatever they receive, including null, so the empty-string defaults do not
     * guarantee that the getters return non-null values.
     */
    public final void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setSubTxt(String subTxt) {
        this.subTxt = subTxt;
    }

    public final void setSubs(boolean isSubs) {
        this.isSubs = isSubs;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
