/*
 * A resource download in progress: the directory the archive is unpacked into and whether a
 * download is running (cleared when it fails).
 */
package app.download;

public final class DownloadTask {
    public final String directory;
    public volatile boolean downloading;

    public DownloadTask(String directory) {
        this.directory = directory;
    }
}
