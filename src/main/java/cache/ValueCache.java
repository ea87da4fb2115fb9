/*
 * Hands each thread its own FormatHolder (a Formatter writing into a StringBuilder), so
 * FormatUtils.format can reuse them. At most capacity threads keep a holder; the least recently
 * used one is dropped first.
 */
package cache;

import java.util.Formatter;
import java.util.LinkedHashMap;
import java.util.Map;

import flipview.FormatHolder;

public final class ValueCache {
    private final int capacity;
    private final LinkedHashMap<Thread, FormatHolder> holders;

    public ValueCache(int capacity) {
        this.capacity = capacity;
        this.holders = new LinkedHashMap<Thread, FormatHolder>(capacity, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Thread, FormatHolder> eldest) {
                return size() > ValueCache.this.capacity;
            }
        };
    }

    public synchronized Object get() {
        Thread thread = Thread.currentThread();
        FormatHolder holder = holders.get(thread);
        if (holder == null) {
            holder = new FormatHolder();
            holder.builder = new StringBuilder();
            holder.formatter = new Formatter(holder.builder);
            holders.put(thread, holder);
        }
        return holder;
    }
}
