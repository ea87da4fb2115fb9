/*
 * One compression run of PictureImageEngine: the context to read and write with and the pictures
 * still to queue.
 */
package compress;

import android.content.Context;

import java.util.ArrayList;

public final class CompressRequest {
    public Context context;
    public ArrayList sources;
}
