/*
 * Builds one BitmapLruCache whose byte budget is derived from the runtime's maximum heap.
 */
package app.artwork;

public final class CacheProvider {
    public final BitmapLruCache cache;

    // A quarter of the heap, capped at 12 MiB.
    public CacheProvider() {
        long quarterMemory = Runtime.getRuntime().maxMemory() / 4;
        int maxMemory;
        // Clamps to Integer.MAX_VALUE before narrowing so the long cannot wrap; e.g. a 256 MiB
        // heap gives 64 MiB, then capped at 12582912.
        if (2147483647L <= quarterMemory) {
            maxMemory = (int) 2147483647L;
        } else {
            maxMemory = (int) quarterMemory;
        }
        int maxSize;
        if (12582912 <= maxMemory) {
            maxSize = 12582912;
        } else {
            maxSize = maxMemory;
        }
        this.cache = new BitmapLruCache(maxSize);
    }
}
