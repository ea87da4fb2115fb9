/*
 * Where a CacheLoader reads its bytes from: opened at an offset, with a total length (-1 when
 * unknown), read in chunks until read returns -1.
 */
package cache;

import java.io.IOException;

public interface DataSource {
    void open(long offset) throws IOException;

    long length() throws IOException;

    int read(byte[] buffer) throws IOException;

    void close() throws IOException;
}
