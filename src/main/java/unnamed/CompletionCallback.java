/*
 * Spine animation listener that acts only on completion: complete runs the stored Function0 if one
 * was given, and every other callback is empty. The mode set at construction picks a switch
 * branch, and all three branches perform the same null-checked call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

public final class CompletionCallback implements AnimationState.AnimationStateListener {

   public final int mode;
   public final Function0 completionCallback;

    public CompletionCallback(Function0 completionCallback, int modeValue) {
        this.mode = modeValue;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void interrupt(AnimationState.TrackEntry entry) {
    }
    @Override
    public final void end(AnimationState.TrackEntry entry) {
    }
    /**
     * Spine calls complete at the end of each loop of a looping animation, so the callback can run
     * many times.
     */
    @Override
    public final void complete(AnimationState.TrackEntry entry) {
        // A null callback is allowed and simply skipped, so callers may pass none.
        switch (mode){
            case 0:
                if (completionCallback != null) completionCallback.invoke();
                break;
            case 1:
                if (completionCallback != null) completionCallback.invoke();
                break;
            default:
                if (completionCallback != null) completionCallback.invoke();
        }
    }
    @Override
    public final void dispose(AnimationState.TrackEntry entry) {
    }
    @Override
    public final void event(AnimationState.TrackEntry entry, Event event) {
    }
    @Override
    public final void start(AnimationState.TrackEntry entry) {
    }

}
