/*
 * Reveals text in a TextView one character at a time on the main thread. start resets the shared
 * state, shows the first character, and posts the ticker to the main-looper Handler. The ticker is
 * given this instance, so it can reach the state fields and the finish callback. Empty text skips
 * the ticker and finishes at once.
 */
package com.melmenia.beloved.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

import ui.widget.TaskRunner;

/**
 * 打字机效果工具类
 * <p>
 * 本类用于实现 TextView 的逐字显示动画效果，支持完成回调。
 *
 * @property textView        目标 TextView，用于显示逐字动画文本
 * @property fullText        要显示的完整文本内容
 * @property charDelay       每个字符的显示间隔（单位：毫秒）
 */
public final class TypewriterEffect {
    /** 目标 TextView，用于显示逐字动画文本 */
    public final TextView textView;
    /** 要显示的完整文本内容 */
    public final String fullText;
    /** 每个字符的显示间隔（单位：毫秒） */
    public final long charDelay;
    /** 动画运行状态标识 */
    public boolean running = false;
    /** 动画起始时间戳 */
    public long startTime;
    /** 当前已显示的字符数 */
    public int shownCount;
    /** 显示完成后的回调函数 */
    public Function0 onFinish;

    /** 主线程 Handler，用于投递显示任务 */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** 已显示的文本缓存（字符数 -> 文本） */
    public final LinkedHashMap<Integer, CharSequence> revealed = new LinkedHashMap<>();

    /** 逐字显示任务 */
    public final TaskRunner ticker;

    /**
     * 构造函数
     *
     * @param textView      目标 TextView，用于显示逐字动画文本
     * @param fullText      要显示的完整文本内容
     * @param charDelay     每个字符的显示间隔（单位：毫秒）
     */
    public TypewriterEffect(TextView textView, String fullText, long charDelay) {
        this.textView = textView;
        this.fullText = fullText;
        this.charDelay = charDelay;
        // The ticker is handed this instance, which is how it reaches shownCount, startTime,
        // charDelay, revealed and onFinish.
        this.ticker = new TaskRunner(this, 17);
    }

    /**
     * 启动打字机效果动画
     *
     * @param onFinish 动画完成后的回调函数
     */
    public final void start(Function0 onFinish) {
        // 清空缓存
        revealed.clear();
        // 如果正在运行且文本未变化，直接返回
        if (running && this.textView.getText().toString().equals(fullText)) return;

        // 停止上一次动画
        handler.removeCallbacks(ticker);
        // Pending ticker posts are removed before the reset, so an earlier run cannot keep
        // advancing alongside the new one. This path is also taken when a run is active but the
        // view shows only part of the text.
        running = false;
        revealed.clear();

        // onFinish is replaced only after the early return. A call that returns early keeps the
        // earlier callback, and the new one is dropped.
        this.onFinish = onFinish;
        shownCount = 1; // 初始显示第一个字符
        startTime = SystemClock.uptimeMillis();
        running = true;

        // 显示第一个字符（仅当文本非空时）
        if (fullText.length() > 0) {
            // Key 1 holds the one-character prefix; for "Hi" the map becomes {1: "H"}.
            revealed.put(1, fullText.substring(0, 1));
            textView.setText(revealed.get(1));
            handler.post(ticker);
        } else {
            // Empty text ends the run before start returns, and onFinish fires synchronously
            // inside this call.
            textView.setText("");
            running = false;
            if (onFinish != null) onFinish.invoke();
        }
    }

}
