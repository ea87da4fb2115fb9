/*
 * Told when the user taps an empty or error state view to load again.
 */
package app.prompt;

public interface RetryListener {
    void onRetry();
}
