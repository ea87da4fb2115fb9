/*
 * Holds app-wide key constants and a shared list that starts empty; class loading also reads the
 * image cache directory.
 */
package com.melmenia.beloved.config;

import com.melmenia.beloved.page.setting.activity.SettingHelper;
import com.melmenia.beloved.utils.AppCacheDirs;

import com.melmenia.beloved.page.customize.model.selectContentModel;

import java.util.ArrayList;

public abstract class AppKeys {
    public static final ArrayList<selectContentModel> cachedItems = new ArrayList<>();

    public static final String API_KEY = "YOUR_API_KEY";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    static {
        AppCacheDirs cacheDirs = SettingHelper.getCacheDirs();
        // The null check keeps a missing cache-dirs object from throwing, and String.valueOf turns
        // a null directory into the text "null".
        String.valueOf(cacheDirs != null ? cacheDirs.imageDir : null);
    }
}
