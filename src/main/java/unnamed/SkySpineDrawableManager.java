package unnamed;

import android.content.Context;

import com.esotericsoftware.spine.android.SpineController;
import com.esotericsoftware.spine.android.SpineResource;

import com.esotericsoftware.spine.AnimationState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SkySpineDrawableManager {

   public SpineController primaryDrawable;
   public SpineController secondaryDrawable;
   public SpineController tertiaryDrawable;
   public final Context appContext;
   public SpineResource fallbackAnimation;

   public SpineResource currentAnimation;
   public SpineResource primaryAnimation;


    public SkySpineDrawableManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
    }

    public final void playAnimation(int trackIndex, String animName, boolean loop, Function0 onComplete) {
        Intrinsics.checkNotNullParameter(animName, "animName");
        SpineResource pair = currentAnimation;
        if (pair != null) {
            AnimationState state = pair.getAnimationState();
            if (state != null) {
                state.setAnimation(trackIndex, animName, loop).setListener(new CompletionCallback(onComplete, 1));
            }
        }
    }


}
