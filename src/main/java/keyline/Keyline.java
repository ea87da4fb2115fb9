/*
 * One keyline of a carousel KeylineState: its offset along the scroll axis, the item centre (loc),
 * how much of the item is masked, the item size after masking, whether it is an anchor, how much
 * of it is cut off, and the padding shifts it needs at the front (left/top) or back (right/bottom).
 */
package keyline;

public final class Keyline {
    public final float offset;
    public final float loc;
    public final float mask;
    public final float maskedItemSize;
    public final boolean isAnchor;
    public final float cutoff;
    public final float leftOrTopPaddingShift;
    public final float rightOrBottomPaddingShift;

    public Keyline(float offset, float loc, float mask, float maskedItemSize, boolean isAnchor,
                   float cutoff, float leftOrTopPaddingShift, float rightOrBottomPaddingShift) {
        this.offset = offset;
        this.loc = loc;
        this.mask = mask;
        this.maskedItemSize = maskedItemSize;
        this.isAnchor = isAnchor;
        this.cutoff = cutoff;
        this.leftOrTopPaddingShift = leftOrTopPaddingShift;
        this.rightOrBottomPaddingShift = rightOrBottomPaddingShift;
    }
}
