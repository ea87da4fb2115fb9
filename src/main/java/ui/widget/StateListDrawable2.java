/*
 * Holds one state set per child for a StateListDrawableCompat. It shares the array with the state
 * it was copied from until mutate makes a deep copy. Lookups return the first child whose set
 * matches, or -1.
 */
package ui.widget;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import androidx.appcompat.graphics.drawable.StateListDrawableCompat;

public class StateListDrawable2 extends ContainerState {
    public int[][] stateSets;
    // StateListDrawableCompat's constructor from a state is package-private: the drawable is built
    // from this state's sets and children instead.
    @Override
    public Drawable newDrawable() {
        return fill(new StateListDrawableCompat());
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return fill(new StateListDrawableCompat());
    }

    /** Adds each child with its state set to the drawable, in order. */
    public final StateListDrawableCompat fill(StateListDrawableCompat drawable) {
        for (int i = 0; i < this.childCount; i++) {
            drawable.addState(this.stateSets[i], this.drawables[i]);
        }
        return drawable;
    }

    public StateListDrawable2(StateListDrawable2 orig, StateListDrawableCompat state, Resources res) {
        super(orig, state, res);
        if (orig != null) {
            this.stateSets = orig.stateSets;
        } else {
            // A fresh state sizes the array to the drawables array, so each child slot starts with
            // a null set.
            this.stateSets = new int[this.drawables.length][];
        }
    }

    @Override
    public void mutate() {
        int[][] sets = this.stateSets;
        int[][] copy = new int[sets.length][];
        // Each row is cloned too, so changes to a single set stay local; null rows stay null.
        for (int index = sets.length - 1; index >= 0; index--) {
            int[][] current = this.stateSets;
            copy[index] = current[index] != null ? (int[]) current[index].clone() : null;
        }
        this.stateSets = copy;
    }

    public final int indexOfStateSet(int[] state) {
        int[][] sets = this.stateSets;
        int count = this.childCount;
        for (int i = 0; i < count; i++) {
            if (StateSet.stateSetMatches(sets[i], state)) {
                return i;
            }
        }
        return -1;
    }
}
