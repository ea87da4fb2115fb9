/*
 * Interpolator driven by a table of values spread evenly over the input range 0 to 1. An input is
 * mapped to the two nearest table entries and blended between them.
 */
package app.animation;

import android.view.animation.Interpolator;

import androidx.fragment.app.i1_2;

import app.common.ListUtils;

/**
 * Linear interpolator that supports lookup table.
 */
public abstract class LookupInterpolator implements Interpolator {
    private final float[] mValues;
    private final float mStepSize;

    public LookupInterpolator(final float[] values) {
        mValues = values;
        // Entries sit at equal spacing, so 5 values give a step of 0.25, and the table needs at
        // least two values for this step and for left to be valid.
        mStepSize = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Clamp invalid input.
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        }
        // From given input range to the lower of the two nearest indices.
        final int left = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);
        // Interpolate from the lower index to the next.
        return i1_2.A(mValues[left + 1], mValues[left], ListUtils.stepFraction(left, mStepSize, input, mStepSize), mValues[left]);
    }
}
