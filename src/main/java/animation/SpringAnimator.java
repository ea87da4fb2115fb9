/*
 * Drives tilt-based motion of several views: each view in the config map gets a list of spring
 * animations that are retargeted whenever the tilt reading changes. prepareAnimations must run
 * before updatePosition, which skips any view without a spring list. cancelAnimations stops every
 * spring and empties that map, so prepareAnimations has to run again before updates take effect.
 * Lists are built and read in the same fixed order (translation X, translation Y, rotation Y),
 * skipping zero factors. A spring's index is therefore the count of non-zero factors before it.
 */
package animation;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.compat.NullChecks;

public final class SpringAnimator {
    /**
     * Keys are Views and values AnimationConfig; both methods that walk it cast entries to those
     * types.
     */
    public final Map configs;
    /**
     * Every spring shares stiffness 100 and damping ratio 0.5; a ratio below 1 is underdamped, so
     * views overshoot slightly before settling.
     */
    public final float stiffness;
    public final float dampingRatio;
    /**
     * Maps each view to its springs in the order set by prepareAnimations.
     */
    public final LinkedHashMap animations;
    /**
     * Last applied reading; all three start at 0, so a first call with all zeros is skipped.
     */
    public float lastTiltX;
    public float lastTiltY;
    public float lastRotation;

    public SpringAnimator(Map configs) {
        this.configs = configs;
        this.stiffness = 100.0f;
        this.dampingRatio = 0.5f;
        this.animations = new LinkedHashMap();
    }

    /**
     * Each spring gets its own SpringForce, so retargeting one leaves the others alone.
     */
    public final SpringAnimation createSpring(View view, DynamicAnimation.ViewProperty viewProperty) {
        SpringAnimation springAnimation = new SpringAnimation(view, viewProperty);
        SpringForce springForce = new SpringForce();
        springForce.setStiffness(this.stiffness);
        springForce.setDampingRatio(this.dampingRatio);
        springAnimation.setSpring(springForce);
        return springAnimation;
    }

    public final void cancelAnimations() {
        Iterator it = this.animations.values().iterator();
        while (it.hasNext()) {
            Iterator springs = ((List) it.next()).iterator();
            while (springs.hasNext()) {
                ((SpringAnimation) springs.next()).cancel();
            }
        }
        // After clearing, updatePosition finds no lists and does nothing until prepareAnimations
        // rebuilds them.
        this.animations.clear();
    }

    // Creates, per view, one spring for each non-zero factor in the order X, Y, rotation.
    public final void prepareAnimations() {
        for (Map.Entry entry : (Set<Map.Entry>) this.configs.entrySet()) {
            View view = (View) entry.getKey();
            AnimationConfig animationConfig = (AnimationConfig) entry.getValue();
            ArrayList arrayList = new ArrayList();
            if (animationConfig.translateXFactor != 0.0f) {
                DynamicAnimation.ViewProperty translationX = DynamicAnimation.TRANSLATION_X;
                NullChecks.checkNotNullExpressionValue(translationX, "TRANSLATION_X");
                arrayList.add(createSpring(view, translationX));
            }
            if (animationConfig.translateYFactor != 0.0f) {
                DynamicAnimation.ViewProperty translationY = DynamicAnimation.TRANSLATION_Y;
                NullChecks.checkNotNullExpressionValue(translationY, "TRANSLATION_Y");
                arrayList.add(createSpring(view, translationY));
            }
            if (animationConfig.rotationYFactor != 0.0f) {
                DynamicAnimation.ViewProperty rotationY = DynamicAnimation.ROTATION_Y;
                NullChecks.checkNotNullExpressionValue(rotationY, "ROTATION_Y");
                arrayList.add(createSpring(view, rotationY));
            }
            // A view whose factors are all zero still gets an empty list.
            this.animations.put(view, arrayList);
        }
    }

    public final void updatePosition(float tiltX, float tiltY, float rotation) {
        // Exact float equality skips retargeting when the reading has not changed at all.
        if (tiltX == this.lastTiltX && tiltY == this.lastTiltY && rotation == this.lastRotation) {
            return;
        }
        this.lastTiltX = tiltX;
        this.lastTiltY = tiltY;
        this.lastRotation = rotation;
        for (Map.Entry entry : (Set<Map.Entry>) this.configs.entrySet()) {
            View view = (View) entry.getKey();
            AnimationConfig animationConfig = (AnimationConfig) entry.getValue();
            List list = (List) this.animations.get(view);
            if (list != null) {
                // index is the slot of the next spring, mirroring the skip-zero order; e.g. with X
                // zero and Y and rotation non-zero, Y sits at 0 and rotation at 1.
                int index = 0;
                if (animationConfig.translateXFactor != 0.0f) {
                    SpringAnimation translateXSpring = (SpringAnimation) list.get(0);
                    // X uses -tiltX, so the view moves opposite to the tilt; e.g. factor 20 and
                    // tiltX 0.5 give target -10.
                    float targetX = (animationConfig.translateXFactor * (-tiltX)) + animationConfig.baseOffsetX;
                    translateXSpring.getSpring().setFinalPosition(targetX);
                    translateXSpring.start();
                    index = 1;
                }
                if (animationConfig.translateYFactor != 0.0f) {
                    SpringAnimation translateYSpring = (SpringAnimation) list.get(index);
                    // Y follows tiltY with the same sign, unlike X.
                    float targetY = (animationConfig.translateYFactor * tiltY) + animationConfig.baseOffsetY;
                    translateYSpring.getSpring().setFinalPosition(targetY);
                    translateYSpring.start();
                    index++;
                }
                if (animationConfig.rotationYFactor != 0.0f) {
                    SpringAnimation rotationSpring = (SpringAnimation) list.get(index);
                    // Rotation also uses -tiltX, so horizontal tilt both shifts and turns the
                    // view.
                    float targetRotation = (animationConfig.rotationYFactor * (-tiltX)) + animationConfig.baseRotationY;
                    rotationSpring.getSpring().setFinalPosition(targetRotation);
                    rotationSpring.start();
                }
            }
        }
    }
}
