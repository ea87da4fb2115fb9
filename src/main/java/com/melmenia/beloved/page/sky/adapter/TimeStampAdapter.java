/*
 * A list adapter built over an ArrayList the caller supplies, plus a static helper that reduces
 * full timestamps to hour and minute text.
 */
package com.melmenia.beloved.page.sky.adapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.recycler.BaseListAdapter;

import org.jetbrains.annotations.NotNull;

public final class TimeStampAdapter extends BaseListAdapter {

    public TimeStampAdapter(@NotNull ArrayList datas) {
        super(datas);
    }

    /**
     * Parses with the pattern yyyy-MM-dd HH:mm:ss in the default locale and reformats as HH:mm, so
     * a value at hour 9, minute 5, second 30 becomes "09:05". New formatters are made on every
     * call, so no SimpleDateFormat instance is shared between callers.
     */
    @NotNull
    public static String formatTime(@NotNull String originalTime) {
        String formattedTime = "";

        try {
            // 创建原始时间的格式化器
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // 创建目标时间的格式化器
            SimpleDateFormat targetFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

            // 解析原始时间字符串
            Date date = originalFormat.parse(originalTime);

            // 格式化目标时间
            formattedTime = targetFormat.format(date);

        } catch (Exception e) {
            // Any failure, such as text that does not match the pattern, yields an empty string
            // rather than throwing.
            formattedTime = "";
        }

        return formattedTime;
    }
}
