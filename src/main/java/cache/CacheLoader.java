/*
 * Copies a DataSource into a CacheStore on a background thread (ui.widget.TaskRunner, kind 11, is
 * its loop), counting failures, reporting progress and stopping when asked.
 */
package cache;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import store.CacheStore;

public class CacheLoader {
    public final Object cache;
    public final Object source;
    public final Object lock = new Object();
    public final AtomicInteger errorCount = new AtomicInteger();
    public volatile boolean stopped;
    public int percent;

    public CacheLoader(DataSource source, CacheStore cache) {
        this.source = source;
        this.cache = cache;
    }

    /** Marks the cache complete, once the whole source has been read. */
    public void complete() throws IOException {
        synchronized (lock) {
            if (!stopped) {
                ((CacheStore) cache).complete();
            }
        }
    }

    public void onPercentChanged(int percent) {
    }

    /** Progress of the copy: offset bytes of length (-1 when unknown). */
    public void onProgress(long offset, long length) {
        int newPercent = length <= 0 ? 100 : (int) (offset * 100 / length);
        if (newPercent != percent) {
            percent = newPercent;
            onPercentChanged(newPercent);
        }
    }

    public void closeSource() {
        try {
            ((DataSource) source).close();
        } catch (IOException ignored) {
        }
    }
}
