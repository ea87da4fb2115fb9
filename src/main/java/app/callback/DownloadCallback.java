/*
 * Told when a resource archive has been written completely; task is the download it belongs to.
 */
package app.callback;

public abstract class DownloadCallback {
    public final Object task;

    protected DownloadCallback(Object task) {
        this.task = task;
    }

    public abstract void onComplete();
}
