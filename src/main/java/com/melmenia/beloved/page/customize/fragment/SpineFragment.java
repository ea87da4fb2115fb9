/*
 * Base fragment that takes a shared Spine controller and skeleton resource from SpineHolder and
 * lets subclasses play named animations on a track. initViews must run before playAnimation,
 * because playAnimation silently does nothing while skeleton is null. The resource sits in a
 * static slot on SpineHolder, so it is loaded from assets only by the first instance and reused by
 * the rest. onDestroy drops only this fragment's references, leaving the shared resource in place.
 */
package com.melmenia.beloved.page.customize.fragment;

import android.content.Context;
import android.util.Log;

import com.esotericsoftware.spine.android.SpineController;
import com.esotericsoftware.spine.android.SpineResource;
import com.esotericsoftware.spine.AnimationState;
import com.melmenia.beloved.page.customize.view.SpineHolder;
import com.melmenia.core.BaseFragment;
import app.compat.NullChecks;
import kotlin.jvm.functions.Function0;

public class SpineFragment extends BaseFragment {

    public SpineController skeleton;
    public SpineResource skeletonData;


    @Override
    public void initViews(){
        skeleton = SpineHolder.getSkeleton();
        Context context = requireContext();
        NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
        // The atlas is loaded once and shared
        if(SpineHolder.atlasData==null){

            SpineHolder.atlasData = SpineResource.load(context,"xuzhang/xuzhang.atlas.txt","xuzhang/xuzhang.json");
        }
        skeletonData = SpineHolder.atlasData;



    }
    public final void playAnimation(int track, String animName, boolean loop, final Function0 callback) {
        NullChecks.checkNotNullParameter(animName, "animName");
        SpineController skeleton = this.skeleton;
        if (skeleton != null) {
            AnimationState state = skeleton.getAnimationState();
            if (state != null) {
                // The listener goes into the d field of the object that j returns for this track,
                // name and loop flag, so callback runs on that object's completion.
                state.setAnimation(track, animName, loop).setListener(new AnimationCallbackListener(callback));
            }

        }
    }



    /**
     * Shorthand for track 0 with no completion callback.
     */
    public static void playBaseAnimation (SpineFragment spineFragment, String animName, boolean loop){
        spineFragment.playAnimation(0, animName, loop, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("发生的发生","base");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.e("发生的发生","baseonDestroy");
        if (this.skeleton != null) {
            this.skeleton = null;
        }

        if (this.skeletonData != null) {
            this.skeletonData = null;
        }


    }
}
