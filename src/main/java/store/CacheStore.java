/*
 * Bytes cached so far for one source: how many are available and appending the next chunk.
 */
package store;

import java.io.IOException;

public interface CacheStore {
    long available() throws IOException;

    void append(int length, byte[] data) throws IOException;

    void complete() throws IOException;
}
