/*
 * A picture of a CompressRequest at its position in the caller's list. kind says what src is:
 * 0 a File, 1 a path (or content URI text), 2 a Uri.
 */
package compress;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CompressSourceItem implements CompressSource {
    public final CompressRequest request;
    public final Object src;
    public final int index;
    public final int kind;
    public InputStream stream;

    public CompressSourceItem(CompressRequest request, Object src, int index, int kind) {
        this.request = request;
        this.src = src;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public String getSource() {
        if (kind == 0) return ((File) src).getAbsolutePath();
        // a file Uri stands for its path, the key under which the selector waits for the result
        if (kind == 2 && "file".equals(((Uri) src).getScheme())) return ((Uri) src).getPath();
        return src.toString();
    }

    @Override
    public InputStream open() throws IOException {
        close();
        String source = getSource();
        if (kind == 2) {
            stream = request.context.getContentResolver().openInputStream((Uri) src);
        } else if (source.startsWith("content://")) {
            stream = request.context.getContentResolver().openInputStream(Uri.parse(source));
        } else {
            stream = new FileInputStream(source);
        }
        return stream;
    }

    @Override
    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            stream = null;
        }
    }
}
