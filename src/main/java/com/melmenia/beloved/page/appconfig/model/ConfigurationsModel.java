/*
 * Plain holder for app settings, with snake_case field names and getters and setters named after
 * them. Unlike the neighbouring models, it is not Serializable.
 */
package com.melmenia.beloved.page.appconfig.model;

import app.compat.NullChecks;

public final class ConfigurationsModel {
    private int android_examine_version;

    /**
     * Starts as an empty string, and its setter rejects null, so the getter does not return null.
     */
    private String feedback_base_url = "";

    /**
     * The int fields default to 0, while open_gyro defaults to true.
     */
    private int daily_max_chat_count;
    private boolean open_gyro = true;

    public final int getAndroid_examine_version() {
        return this.android_examine_version;
    }

    public final int getDaily_max_chat_count() {
        return this.daily_max_chat_count;
    }

    public final String getFeedback_base_url() {
        return this.feedback_base_url;
    }

    public final boolean getOpen_gyro() {
        return this.open_gyro;
    }

    public final void setAndroid_examine_version(int android_examine_version) {
        this.android_examine_version = android_examine_version;
    }

    public final void setDaily_max_chat_count(int daily_max_chat_count) {
        this.daily_max_chat_count = daily_max_chat_count;
    }

    public final void setFeedback_base_url(String feedback_base_url) {
        NullChecks.checkNotNullParameter(feedback_base_url, "<set-?>");
        this.feedback_base_url = feedback_base_url;
    }

    public final void setOpen_gyro(boolean open_gyro) {
        this.open_gyro = open_gyro;
    }
}
