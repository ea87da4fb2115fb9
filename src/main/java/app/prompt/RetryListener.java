/*
 * A single callback with no arguments or result, run to retry.
 */
package app.prompt;

/**
 * 重试监听（错误/空状态视图的点击）
 */
public interface RetryListener {

    void onRetry();
}
