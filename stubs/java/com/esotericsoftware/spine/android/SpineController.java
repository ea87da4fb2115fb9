/*
 * Stand-in for the unserved spine-android runtime: what a SpineView plays. Once its view has a
 * SpineResource, getAnimationState() is that resource's state and the onInitialized task runs.
 */
package com.esotericsoftware.spine.android;

import app.loader.Task;
import com.esotericsoftware.spine.AnimationState;

public class SpineController {
    private final Task onInitialized;
    SpineResource resource;

    public SpineController(Task onInitialized) {
        this.onInitialized = onInitialized;
    }

    public AnimationState getAnimationState() {
        return resource == null ? null : resource.getAnimationState();
    }

    void initialize(SpineResource resource) {
        this.resource = resource;
        if (onInitialized != null) onInitialized.execute();
    }
}
