/*
 * Collects the settings for a TypewriterAnimation, with defaults for duration, size, spacing and
 * colours. Its constructor resolves the shared typeface from a global font cache keyed by asset
 * path. build passes this builder to the animation, which copies the fields, so changes made after
 * build have no effect on that animation.
 */
package com.melmenia.beloved.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.LinkedHashMap;

import kotlin.collections.EmptyList;

public final class TypewriterBuilder {
    public final TextView textView;
    public final String text;
    /**
     * The whole text is revealed within this time, not per character.
     */
    public long duration = 2000L; // 总时长(ms)
    public int fontSize = 24;
    public int lineHeight = 16;
    public int textColor = Color.WHITE;
    public int shadowColor = Color.GRAY;
    public final EmptyList reserved = EmptyList.INSTANCE;
    /**
     * extras refers to the same EmptyList singleton as reserved.
     */
    public final EmptyList extras = reserved;
    public final Typeface typeface;


    public TypewriterBuilder(TextView textView, String text) {
        // 直接初始化final变量
        this.textView = textView;
        this.text = text;

        // 从字体缓存获取，缺失时从 assets 加载并放入缓存
        Context context = textView.getContext();
        LinkedHashMap fontCache = CacheRegistry.registry;
        // The asset path is also the cache key. Only the first builder loads the font, and later
        // builders reuse the same Typeface object. createFromAsset throws a RuntimeException if
        // the asset is missing.
        Object tf = fontCache.get("fonts/FZQKBYSJW.TTF");
        if (tf == null) {
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/FZQKBYSJW.TTF");
            fontCache.put("fonts/FZQKBYSJW.TTF", tf);
        }
        this.typeface = (Typeface) tf;
    }

    /** 构建动画实例 */
    public final TypewriterAnimation build() {
        return new TypewriterAnimation(this);
    }


}
