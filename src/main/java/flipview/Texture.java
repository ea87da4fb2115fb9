/*
 * An OpenGL texture made from a page bitmap. Its cancelled flag (from Task) marks a destroyed
 * texture, which PageRenderer no longer binds.
 */
package flipview;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

import task.Task;

public final class Texture extends Task {
    public final int[] textureIds = new int[1];

    public static Texture createTexture(Bitmap bitmap, GL10 gl) {
        Texture texture = new Texture();
        gl.glGenTextures(1, texture.textureIds, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureIds[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        return texture;
    }

    public void destroy(GL10 gl) {
        if (!cancelled) {
            gl.glDeleteTextures(1, textureIds, 0);
            cancelled = true;
        }
    }
}
