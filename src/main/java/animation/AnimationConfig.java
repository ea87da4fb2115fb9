/*
 * Holds the factors that scale a tilt reading into translation and Y rotation for one view, plus
 * base offsets added to each target. It is an immutable value with field-based equals, hashCode
 * and toString. The only constructor always sets the three base offsets to zero.
 */
package animation;

public final class AnimationConfig {
    public final float translateXFactor;
    public final float translateYFactor;
    public final float rotationYFactor;
    public final float baseOffsetX;
    public final float baseOffsetY;
    public final float baseRotationY;

    // Each set bit of defaultsMask resets the matching factor to 0.
    public AnimationConfig(float translateXFactor, float translateYFactor, float rotationYFactor, int defaultsMask) {
        // E.g. defaultsMask 5 sets bits 1 and 4, zeroing the translateX and rotationY factors and
        // keeping translateYFactor; bits above 4 are ignored.
        float translateX = (defaultsMask & 1) != 0 ? 0.0f : translateXFactor;
        translateYFactor = (defaultsMask & 2) != 0 ? 0.0f : translateYFactor;
        rotationYFactor = (defaultsMask & 4) != 0 ? 0.0f : rotationYFactor;
        this.translateXFactor = translateX;
        this.translateYFactor = translateYFactor;
        this.rotationYFactor = rotationYFactor;
        this.baseOffsetX = 0.0f;
        this.baseOffsetY = 0.0f;
        this.baseRotationY = 0.0f;
    }

    /** Translation factors only; no Y rotation. */
    public AnimationConfig(float translateXFactor, float translateYFactor) {
        this(translateXFactor, translateYFactor, 0.0f, 0);
    }

    public AnimationConfig(float translateXFactor, float translateYFactor, float rotationYFactor) {
        this(translateXFactor, translateYFactor, rotationYFactor, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationConfig)) {
            return false;
        }
        AnimationConfig animationConfig = (AnimationConfig) obj;
        // Float.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, matching
        // Float.hashCode so equal objects hash alike.
        if (Float.compare(this.translateXFactor, animationConfig.translateXFactor) != 0 || Float.compare(this.translateYFactor, animationConfig.translateYFactor) != 0 || Float.compare(this.rotationYFactor, animationConfig.rotationYFactor) != 0 || Float.compare(this.baseOffsetX, animationConfig.baseOffsetX) != 0 || Float.compare(this.baseOffsetY, animationConfig.baseOffsetY) != 0 || Float.compare(this.baseRotationY, animationConfig.baseRotationY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 starting from translateXFactor, so the same values
        // in a different field order give a different hash.
        return Float.hashCode(this.baseRotationY) + ((Float.hashCode(this.baseOffsetY) + ((Float.hashCode(this.baseOffsetX) + ((Float.hashCode(this.rotationYFactor) + ((Float.hashCode(this.translateYFactor) + (Float.hashCode(this.translateXFactor) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces e.g. AnimationConfig(translateXFactor=1.0, translateYFactor=0.0,
        // rotationYFactor=2.0, baseOffsetX=0.0, baseOffsetY=0.0, baseRotationY=0.0).
        StringBuilder sb = new StringBuilder();
        sb.append("AnimationConfig(translateXFactor=");
        sb.append(this.translateXFactor);
        sb.append(", translateYFactor=");
        sb.append(this.translateYFactor);
        sb.append(", rotationYFactor=");
        sb.append(this.rotationYFactor);
        sb.append(", baseOffsetX=");
        sb.append(this.baseOffsetX);
        sb.append(", baseOffsetY=");
        sb.append(this.baseOffsetY);
        sb.append(", baseRotationY=");
        sb.append(this.baseRotationY);
        sb.append(")");
        return sb.toString();
    }
}
