/*
 * Draws one page as a two-triangle quad with OpenGL ES 1.x fixed-function calls, optionally
 * textured, rotated about one of its edges by curlAngle, and then darkens it with a black
 * translucent quad that follows the turned edge. Callers fill corners and texCoords and set
 * needsUpload; draw then rebuilds the vertex, index and texture buffers from them on every call
 * while needsUpload stays true. draw needs a current GL context and leaves blending, the vertex
 * array and face culling disabled when it returns.
 */
package flipview;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import app.compat.AppUtils;

/**
 * A single page drawn with OpenGL ES, turned around one of its edges and
 * covered by a shadow while it is turned.
 */
public final class PageRenderer {
    /**
     * Flat representation of the 4 corners of the page as x,y,z triples,
     * counter-clockwise starting at the top left: top left, bottom left,
     * bottom right, top right.
     */
    public float[] corners;
    /**
     * The vertex buffer built from the corners.
     */
    public FloatBuffer vertexBuffer;
    /**
     * The order to draw our vertices for triangles in our mesh.
     */
    public final short index[] = new short[]{0, 1, 2, 0, 2, 3};
    /**
     * The indexBuffer for our vertices.
     */
    public ShortBuffer indexBuffer;
    /**
     * The initial texture coordinates (u,v).
     */
    public float[] texCoords;
    /**
     * The buffer holding the texture coordinates.
     */
    public FloatBuffer texTextureBuffer;
    /**
     * The texture to draw the page with.
     */
    public Texture texture;
    /**
     * The edge the page turns around: 0 for the top (or left) edge,
     * otherwise the bottom (or right) edge.
     */
    public int curlSide = 0;

    /**
     * The turning angle in degrees; 0 means the page lies flat.
     */
    public float curlAngle = 0.0f;
    /**
     * Whether the page turns vertically (around the x axis) or horizontally (around the y axis).
     */
    public boolean curlVertical = true;
    /**
     * Whether the buffers are rebuilt from the corners and texture coordinates before drawing.
     */
    public boolean needsUpload = false;

    public final void draw(final GL10 gl10) {
        if (needsUpload) {
            vertexBuffer = AppUtils.toFloatBuffer(corners);
            // Six indices of two bytes each need a 12-byte direct buffer in native byte order,
            // since GL reads it outside the Java heap; position(0) rewinds it after put so drawing
            // starts at the first index.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(index.length * 2);
            byteBuffer.order(ByteOrder.nativeOrder());

            indexBuffer = byteBuffer.asShortBuffer();
            indexBuffer.put(index);
            indexBuffer.position(0);

            texTextureBuffer = AppUtils.toFloatBuffer(texCoords);
        }

        // Without corners there is nothing to draw and no GL state is touched.
        if (corners == null) return;

        // Set the cull logic.
        gl10.glFrontFace(GL10.GL_CCW);
        // With counter-clockwise fronts and back faces culled, the page vanishes once the rotation
        // turns its back toward the viewer, beyond 90 degrees.
        gl10.glEnable(GL10.GL_CULL_FACE);
        gl10.glCullFace(GL10.GL_BACK);

        gl10.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl10.glEnable(GL10.GL_BLEND);
        // Source factor ONE treats colours as premultiplied by alpha; the opaque white colour
        // leaves the texture colours unscaled.
        gl10.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl10.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        if (AppUtils.isActiveNonNull(texture)) {
            gl10.glEnable(GL10.GL_TEXTURE_2D);
            gl10.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            // Clamping to edge stops border texels from wrapping in from the opposite side.
            gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
            gl10.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texTextureBuffer);
            gl10.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureIds[0]);
        }

        // Draw the page
        gl10.glPushMatrix();
        // Each rotation moves the hinge line to the origin, rotates, and moves it back, so the
        // page turns about its top or bottom edge (x axis) or its left or right edge (y axis); the
        // two sides use opposite angle signs. A curlAngle of 0 or less draws the page flat.
        if (curlVertical) {
            if (curlAngle > 0.0f) {
                if (curlSide == 0) {
                    gl10.glTranslatef(0, corners[CORNER_TL_Y], 0.0f);
                    gl10.glRotatef(-curlAngle, 1.0f, 0.0f, 0.0f);
                    gl10.glTranslatef(0, -corners[CORNER_TL_Y], 0.0f);
                } else {
                    gl10.glTranslatef(0, corners[CORNER_BR_Y], 0.0f);
                    gl10.glRotatef(curlAngle, 1.0f, 0.0f, 0.0f);
                    gl10.glTranslatef(0, -corners[CORNER_BR_Y], 0.0f);
                }
            }
        } else {
            if (curlAngle > 0.0f) {
                if (curlSide == 0) {
                    gl10.glTranslatef(corners[CORNER_TL_X], 0.0f, 0.0f);
                    gl10.glRotatef(-curlAngle, 0.0f, 1.0f, 0.0f);
                    gl10.glTranslatef(-corners[CORNER_TL_X], 0.0f, 0.0f);
                } else {
                    gl10.glTranslatef(corners[CORNER_BR_X], 0.0f, 0.0f);
                    gl10.glRotatef(curlAngle, 0.0f, 1.0f, 0.0f);
                    gl10.glTranslatef(-corners[CORNER_BR_X], 0.0f, 0.0f);
                }
            }
        }

        gl10.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl10.glDrawElements(GL10.GL_TRIANGLES, index.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);
        // Popping here keeps the rotation off the shadow quad, which is built from already turned
        // coordinates.
        gl10.glPopMatrix();

        if(AppUtils.isActiveNonNull(texture)){
            gl10.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl10.glDisable(GL10.GL_TEXTURE_2D);
        }

        // Shadow over the turned page, fading out as the angle approaches 90 degrees.
        if (curlAngle > 0f) {
            // Alpha falls linearly from 1 at 0 degrees to 0 at 90; at 30 degrees it is about 0.67,
            // and beyond 90 it becomes negative.
            float shadowAlpha = (90f - curlAngle) * 1f / 90f;
            float points[];
            if (curlSide == 0) {
                if (curlVertical) {
                    // height is how far the far edge moves toward the hinge and depth how far it
                    // rises in z: for an edge length of 2 at 60 degrees, 2 × (1 − 0.5) = 1 and 2 ×
                    // 0.866 ≈ 1.73. The hinge edge keeps z 0.
                    float height = (float) ((corners[CORNER_TL_Y] - corners[CORNER_BL_Y]) * (1 - Math.cos(AppUtils.toRadians(curlAngle))));
                    float depth = (float) ((corners[CORNER_TL_Y] - corners[CORNER_BL_Y]) * Math.sin(AppUtils.toRadians(curlAngle)));

                    points = new float[]{
                            corners[CORNER_TL_X], corners[CORNER_BL_Y] + height, depth,
                            corners[CORNER_BL_X], corners[CORNER_BL_Y], 0,
                            corners[CORNER_BR_X], corners[CORNER_BR_Y], 0,
                            corners[CORNER_TR_X], corners[CORNER_BL_Y] + height, depth,
                    };
                }
                else {
                    float height = (float) ((corners[CORNER_TR_X] - corners[CORNER_TL_X]) * (1 - Math.cos(AppUtils.toRadians(curlAngle))));
                    float depth = (float) ((corners[CORNER_TR_X] - corners[CORNER_TL_X]) * Math.sin(AppUtils.toRadians(curlAngle)));

                    points = new float[]{
                            corners[CORNER_TR_X] - height, corners[CORNER_TL_Y], depth,
                            corners[CORNER_BR_X] - height, corners[CORNER_BL_Y], depth,
                            corners[CORNER_BR_X], corners[CORNER_BR_Y], 0,
                            corners[CORNER_TR_X], corners[CORNER_TR_Y], 0,
                    };
                }

            }
            else {
                if (curlVertical) {
                    float height = (float) ((corners[CORNER_TL_Y] - corners[CORNER_BL_Y]) * (1 - Math.cos(AppUtils.toRadians(curlAngle))));
                    float depth = (float) ((corners[CORNER_TL_Y] - corners[CORNER_BL_Y]) * Math.sin(AppUtils.toRadians(curlAngle)));

                    points = new float[]{
                            corners[CORNER_TL_X], corners[CORNER_TL_Y], 0,
                            corners[CORNER_BL_X], corners[CORNER_TL_Y] - height, depth,
                            corners[CORNER_BR_X], corners[CORNER_TL_Y] - height, depth,
                            corners[CORNER_TR_X], corners[CORNER_TL_Y], 0,
                    };
                }
                else {
                    float height = (float) ((corners[CORNER_TR_X] - corners[CORNER_TL_X]) * (1 - Math.cos(AppUtils.toRadians(curlAngle))));
                    float depth = (float) ((corners[CORNER_TR_X] - corners[CORNER_TL_X]) * Math.sin(AppUtils.toRadians(curlAngle)));

                    points = new float[]{
                            corners[CORNER_TL_X], corners[CORNER_TL_Y], 0,
                            corners[CORNER_BL_X], corners[CORNER_BL_Y], 0,
                            corners[CORNER_TL_X] + height, corners[CORNER_BR_Y], depth,
                            corners[CORNER_BL_X] + height, corners[CORNER_TR_Y], depth,
                    };
                }
            }

            // Depth testing is off so the shadow, lying on the page, is not rejected; colour
            // (0,0,0,a) with the premultiplied blend adds nothing and scales what is behind by 1 −
            // a, which darkens it.
            gl10.glDisable(GL10.GL_LIGHTING);
            gl10.glDisable(GL10.GL_DEPTH_TEST);
            gl10.glDisable(GL10.GL_TEXTURE_2D);
            gl10.glEnable(GL10.GL_BLEND);
            gl10.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
            gl10.glColor4f(0, 0, 0, shadowAlpha);

            gl10.glVertexPointer(3, GL10.GL_FLOAT, 0, AppUtils.toFloatBuffer(points));
            // The shadow reuses indexBuffer, so it depends on a draw that has already uploaded
            // buffers.
            gl10.glDrawElements(GL10.GL_TRIANGLES, index.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);

            // These three are enabled afterwards regardless of their state before the shadow was
            // drawn.
            gl10.glEnable(GL10.GL_TEXTURE_2D);
            gl10.glEnable(GL10.GL_DEPTH_TEST);
            gl10.glEnable(GL10.GL_LIGHTING);
        }

        gl10.glDisable(GL10.GL_BLEND);
        gl10.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl10.glDisable(GL10.GL_CULL_FACE);

    }

    ////**************** Helpers ***************************////

    /// Corner positions -- counter-clockwise, starting top-left. ///
    static final int CORNER_TL_X = 0;
    /**
     * Each corner takes three floats, so its x index is three times its position and y the next
     * one; the z entries 2, 5, 8 and 11 have no constant.
     */
    static final int CORNER_TL_Y = 1;
    static final int CORNER_BL_X = 3;
    static final int CORNER_BL_Y = 4;
    static final int CORNER_BR_X = 6;
    static final int CORNER_BR_Y = 7;
    static final int CORNER_TR_X = 9;
    static final int CORNER_TR_Y = 10;
}
