/*
 * Serializable container for one coupon dialog entry plus a list of further dialog entries.
 */
package com.melmenia.beloved.page.appconfig.model;

import app.compat.NullChecks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DialogConfigModel implements Serializable {
    private ConfigDialogInfo couponInfo;
    /**
     * Starts as an empty ArrayList and setList rejects null, so getList does not return null. The
     * same list object is handed out and stored, without copying.
     */
    private List<ConfigDialogInfo> list = new ArrayList();

    public final ConfigDialogInfo getCouponInfo() {
        return this.couponInfo;
    }

    public final List<ConfigDialogInfo> getList() {
        return this.list;
    }

    public final void setCouponInfo(ConfigDialogInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public final void setList(List<ConfigDialogInfo> list) {
        NullChecks.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
