/*
 * One page of a FlipViewController as drawn by OpenGL: the page index, a screenshot of its view
 * and the PageRenderer that draws it. moveToIndex gives the card another page; its screenshot is
 * taken again on the UI thread and uploaded as a texture on the render thread.
 */
package flipview;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public final class CardSet {
    public int index = -1;
    public final PageRenderer page = new PageRenderer();
    // Screenshot waiting to become the texture, set on the UI thread
    public volatile Bitmap screenshot;

    public void moveToIndex(int index) {
        if (this.index != index) {
            this.index = index;
            screenshot = null;
        }
    }

    /** Uploads a new screenshot and lays the page over the whole width x height surface. */
    public void prepare(GL10 gl, int width, int height) {
        Bitmap bitmap = screenshot;
        if (bitmap != null) {
            screenshot = null;
            if (page.texture != null) {
                page.texture.destroy(gl);
            }
            page.texture = Texture.createTexture(bitmap, gl);
            bitmap.recycle();
        }
        float w = width;
        float h = height;
        page.corners = new float[]{0f, h, 0f, 0f, 0f, 0f, w, 0f, 0f, w, h, 0f};
        page.texCoords = new float[]{0f, 0f, 0f, 1f, 1f, 1f, 1f, 0f};
        page.needsUpload = true;
    }
}
