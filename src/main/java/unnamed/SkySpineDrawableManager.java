package unnamed;

import android.content.Context;

import app.spine.SpineController;
import app.spine.SpineResource;

import com.esotericsoftware.spine.w_2;

public final class SkySpineDrawableManager {

   public SpineController primaryDrawable;
   public SpineController secondaryDrawable;
   public SpineController tertiaryDrawable;
   public final Context appContext;
   public SpineResource fallbackAnimation;

   public SpineResource currentAnimation;
   public SpineResource primaryAnimation;


    public SkySpineDrawableManager(Context context) {
        h1.c_2.l(context, "context");
        this.appContext = context.getApplicationContext();
    }

    public final void playAnimation(int trackIndex, String animName, boolean loop, h8.a onComplete) {
        h1.c_2.l(animName, "animName");
        SpineResource pair = currentAnimation;
        if (pair != null) {
            w_2 state = pair.animationState;
            if (state != null) {
                state.j(trackIndex, animName, loop).d = new CompletionCallback(onComplete, 1);
            }
        }
    }


}
