/*
 * Stand-in for the unserved spine-android runtime: a skeleton loaded from the app's assets with the
 * served spine-libgdx runtime. Only the skeleton JSON is read (no atlas or textures: nothing is
 * drawn); getAnimationState() is a real AnimationState over it, or null when the files can't be read.
 */
package com.esotericsoftware.spine.android;

import android.content.Context;
import android.util.Log;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.attachments.AttachmentLoader;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.esotericsoftware.spine.attachments.ClippingAttachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.PathAttachment;
import com.esotericsoftware.spine.attachments.PointAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import java.io.InputStream;

public class SpineResource {
    final Skeleton skeleton;
    private final AnimationState animationState;

    private SpineResource(SkeletonData data) {
        skeleton = data == null ? null : new Skeleton(data);
        animationState = data == null ? null : new AnimationState(new AnimationStateData(data));
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    /** Loads the skeleton at skeletonPath (JSON in the assets); the atlas is not needed without drawing. */
    public static SpineResource load(Context context, String atlasPath, String skeletonPath) {
        // Textured attachments are left out: the skeleton keeps its bones, slots and animations.
        AttachmentLoader noTextures = new AttachmentLoader() {
            public RegionAttachment newRegionAttachment(Skin skin, String name, String path) { return null; }
            public MeshAttachment newMeshAttachment(Skin skin, String name, String path) { return null; }
            public BoundingBoxAttachment newBoundingBoxAttachment(Skin skin, String name) { return new BoundingBoxAttachment(name); }
            public ClippingAttachment newClippingAttachment(Skin skin, String name) { return new ClippingAttachment(name); }
            public PathAttachment newPathAttachment(Skin skin, String name) { return new PathAttachment(name); }
            public PointAttachment newPointAttachment(Skin skin, String name) { return new PointAttachment(name); }
        };
        try (InputStream in = context.getAssets().open(skeletonPath)) {
            return new SpineResource(new SkeletonJson(noTextures).readSkeletonData(in));
        } catch (Exception e) {
            Log.w("SpineResource", "cannot load " + skeletonPath + ": " + e);
            return new SpineResource(null);
        }
    }
}
