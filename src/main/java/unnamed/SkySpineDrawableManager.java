/*
 * Keeps Spine controllers and resources for animated drawables, and stores the application context
 * instead of the context passed in. playAnimation starts a named animation on the current
 * resource's animation state and attaches a CompletionCallback. Nothing happens when no current
 * resource or animation state is set.
 */
package unnamed;

import app.compat.NullChecks;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.esotericsoftware.spine.android.SpineController;
import com.esotericsoftware.spine.android.SpineResource;

import com.esotericsoftware.spine.AnimationState;

public final class SkySpineDrawableManager {

   public SpineController primaryDrawable;
   public SpineController secondaryDrawable;
   public SpineController tertiaryDrawable;
   public final Context appContext;
   public SpineResource fallbackAnimation;

   public SpineResource currentAnimation;
   public SpineResource primaryAnimation;


    public SkySpineDrawableManager(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        // The application context lives as long as the application, so keeping it does not keep
        // the caller's activity alive.
        this.appContext = context.getApplicationContext();
    }

    public final void playAnimation(int trackIndex, String animName, boolean loop, Function0 onComplete) {
        NullChecks.checkNotNullParameter(animName, "animName");
        SpineResource pair = currentAnimation;
        if (pair != null) {
            AnimationState state = pair.getAnimationState();
            if (state != null) {
                // setAnimation replaces whatever is playing on trackIndex. onComplete may be null,
                // which CompletionCallback tolerates by skipping the call.
                state.setAnimation(trackIndex, animName, loop).setListener(new CompletionCallback(onComplete, 1));
            }
        }
    }


}
