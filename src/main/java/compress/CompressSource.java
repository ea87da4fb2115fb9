/*
 * One picture waiting for compression (PictureImageEngine.onStartCompress): where it is, its
 * bytes, and the stream to release once read.
 */
package compress;

import java.io.IOException;
import java.io.InputStream;

public interface CompressSource {

    /** The path or URI text the picture was given as. */
    String getSource();

    InputStream open() throws IOException;

    void close();
}
