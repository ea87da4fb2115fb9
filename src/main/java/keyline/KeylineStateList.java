/*
 * Holds a default keyline state plus ordered step states for the front and back ends of a scroll
 * range, and returns either the default or a blend of two neighbouring steps for a scroll
 * position. The constructor measures how far the last step shifts the end keyline, and
 * computeOffsets turns each list into progress thresholds from 0 to 1, which interpolate searches.
 * moveKeyline and distributeItems are static helpers that rebuild one state through
 * KeylineStateBuilder.
 */
package keyline;

import app.common.ListUtils;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.math.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineStateList {
    public final KeylineState defaultState;
    /**
     * These are read-only views over the caller's lists, not copies, so later changes to those
     * ArrayLists show through here.
     */
    public final List frontStates;
    public final List backStates;
    /**
     * Shift of the first keyline between the default state and the last front step;
     * computeOffsets divides by it.
     */
    public final float frontShift;
    public final float backShift;
    public final float[] mFrontOffsets;
    public final float[] mBackOffsets;

    public KeylineStateList(KeylineState defaultState, ArrayList frontCardList,
                            ArrayList backCardList) {
        this.defaultState = defaultState;
        this.frontStates = Collections.unmodifiableList(frontCardList);
        this.backStates = Collections.unmodifiableList(backCardList);
        this.frontShift = getFrontEndState().getFirstKeyline().offset - this.defaultState.getFirstKeyline().offset;
        this.backShift = this.defaultState.getLastKeyline().offset - getBackEndState().getLastKeyline().offset;
        mFrontOffsets = computeOffsets(this.frontShift, frontCardList, true);
        mBackOffsets = computeOffsets(this.backShift, backCardList, false);
    }

    /**
     * Builds cumulative thresholds: each step adds the shift of its first keyline (front) or last
     * keyline (back) relative to the previous step, divided by previousSpan, and the last entry is
     * forced to 1 so the final step always ends the range. Example for front with span 30 and
     * first-keyline offsets 0, 10, 30: entries are 0, 0.333, 1. A single-step list gives just [0].
     */
    public static float[] computeOffsets(float previousSpan, ArrayList cardList,
                                         boolean computingFrontCards) {
        int cardCount = cardList.size();
        float[] offsets = new float[cardCount];

        for (int i = 1; i < cardCount; ++i) {
            KeylineState last = (KeylineState) cardList.get(i - 1);
            KeylineState keyline = (KeylineState) cardList.get(i);
            float offsetIncrement = (computingFrontCards ? keyline.getFirstKeyline().offset - last.getFirstKeyline().offset :
                    last.getLastKeyline().offset - keyline.getLastKeyline().offset) / previousSpan;
            offsets[i] = i == cardCount - 1 ? 1.0F : offsets[i - 1] + offsetIncrement;
        }

        return offsets;
    }

    /**
     * Removes the keyline at indexFrom and reinserts it at indexTo (counted after the removal),
     * then lays all keylines end to end from startingOffset, each centred on its own masked size;
     * with start 0 and sizes 40 and 100 the centres are 20 and 90. Keylines whose index lies in
     * firstUnselected..lastUnselected get the fourth builder argument set.
     */
    public static KeylineState moveKeyline(KeylineState keylineState, int indexFrom,
                                           int indexTo, float startingOffset, int firstUnselected, int lastUnselected, float viewSpan) {
        ArrayList keylines = new ArrayList(keylineState.keylines);
        keylines.add(indexTo, keylines.remove(indexFrom));
        KeylineStateBuilder keylineStateBuilder = new KeylineStateBuilder(keylineState.itemSize, viewSpan);
        float currentOffset = startingOffset;

        for (int i = 0; i < keylines.size(); ++i) {
            Keyline keyline = (Keyline) keylines.get(i);
            float keylineSize = keyline.maskedItemSize;
            boolean keylineUnselected = i >= firstUnselected && i <= lastUnselected;
            keylineStateBuilder.addKeyline(currentOffset + keylineSize / 2.0F, keyline.mask, keylineSize, keylineUnselected, keyline.isAnchor, keyline.cutoff, 0.0F, 0.0F);
            currentOffset += keyline.maskedItemSize;
        }

        return keylineStateBuilder.build();
    }

    /**
     * Shrinks every non-anchor keyline by an equal share of widthToDistribute and packs them end
     * to end, leaving anchors at their old place; when front is true packing starts at
     * widthToDistribute, leaving that space free at the start. The distance each centre moved goes
     * in the seventh builder argument for front, otherwise the eighth.
     */
    public static KeylineState distributeItems(KeylineState keylineState, float widthToDistribute, float viewSpan, boolean front, float morphToSize) {
        List keylines = keylineState.keylines;
        ArrayList newKeylines = new ArrayList(keylines);
        float morphedItemSize = keylineState.itemSize;
        KeylineStateBuilder keylineStateBuilder = new KeylineStateBuilder(morphedItemSize, viewSpan);
        int selectedItems = 0;

        for (Keyline keyline : (List<Keyline>) keylines) {
            if (keyline.isAnchor) {
                ++selectedItems;
            }
        }

        // Example: width 30 over 4 keylines with one anchor gives 10, so a 100-wide item becomes
        // 90. If every keyline is an anchor this quotient is never read.
        float newItemSize = widthToDistribute / (keylines.size() - selectedItems);
        float currentOffset = front ? widthToDistribute : 0.0F;

        for (int i = 0; i < newKeylines.size(); ++i) {
            Keyline keyline = (Keyline) newKeylines.get(i);
            if (keyline.isAnchor) {
                keylineStateBuilder.addKeyline(keyline.loc, keyline.mask, keyline.maskedItemSize, false, true, keyline.cutoff, 0.0F, 0.0F);
            } else {
                boolean isUnselected = i >= keylineState.firstFocalIndex && i <= keylineState.lastFocalIndex;
                float scaledItemSize = keyline.maskedItemSize - newItemSize;
                float morphSize = KeylineInterpolator.interpolate(scaledItemSize, morphedItemSize, morphToSize);
                float currentItemCenter = currentOffset + scaledItemSize / 2.0F;
                float compensateOffsets = currentItemCenter - keyline.loc;
                keylineStateBuilder.addKeyline(currentOffset + scaledItemSize / 2.0F, morphSize, scaledItemSize, isUnselected, false, keyline.cutoff, front ? compensateOffsets : 0.0F, front ? 0.0F : compensateOffsets);
                currentOffset += scaledItemSize;
            }
        }

        return keylineStateBuilder.build();
    }

    public final KeylineState getBackEndState() {
        return (KeylineState) this.backStates.get(this.backStates.size() - 1);
    }

    /**
     * Returns the state for the given scroll position, blending between the steps
     * near the start or the end and the default state in between.
     */
    public final KeylineState interpolate(float scroll, float padding, float width) {
        // The front blend region runs from padding to padding plus frontShift and the back one
        // from width minus backShift to width; when a shift equals the end state's padding shift
        // the region grows by that amount.
        float xFront = padding + this.frontShift;
        float xBack = width - this.backShift;
        float frontCardSize = getFrontEndState().getFirstNonAnchorKeyline().leftOrTopPaddingShift;
        float backCardSize = getBackEndState().getLastNonAnchorKeyline().rightOrBottomPaddingShift;
        if (this.frontShift == frontCardSize) {
            xFront += frontCardSize;
        }

        if (this.backShift == backCardSize) {
            xBack -= backCardSize;
        }

        List keylines;
        float[] offsets;
        float interpolate;
        // Scroll below xFront uses the front steps, above xBack the back steps, and anything from
        // xFront to xBack inclusive returns defaultState unchanged.
        if (scroll < xFront) {
            interpolate = AnimationUtils.lerp(1.0F, 0.0F, padding, xFront, scroll);
            keylines = this.frontStates;
            offsets = this.mFrontOffsets;
        } else {
            if (!(scroll > xBack)) {
                return this.defaultState;
            }

            interpolate = AnimationUtils.lerp(0.0F, 1.0F, xBack, width, scroll);
            keylines = this.backStates;
            offsets = this.mBackOffsets;
        }

        int keylineCount = keylines.size();
        float lastOffset = offsets[0];
        float[] interpolationValues = new float[]{0.0F, 0.0F, 0.0F};

        float nextOffset;
        // Finds the first threshold not below the progress and rescales progress between it and
        // the previous threshold. Example: thresholds 0, 0.333, 1 and progress 0.5 pick steps 1
        // and 2 with fraction 0.25. If no threshold is reached, all three values stay 0 and step 0
        // is blended with itself.
        for (int i = 1; i < keylineCount; ++i) {
            nextOffset = offsets[i];
            if (interpolate <= nextOffset) {
                interpolationValues[0] = AnimationUtils.lerp(0.0F, 1.0F, lastOffset, nextOffset, interpolate);
                interpolationValues[1] = (float) (i - 1);
                interpolationValues[2] = (float) i;
                break;
            }

            lastOffset = nextOffset;
        }

        KeylineState keylineState1 = (KeylineState) keylines.get((int) interpolationValues[1]);
        KeylineState keylineState2 = (KeylineState) keylines.get((int) interpolationValues[2]);
        float offset = interpolationValues[0];
        List unselectedKeylines0 = keylineState1.keylines;
        List unselectedKeylines1 = keylineState2.keylines;
        // Blending pairs keylines by position, so both steps must share item size and keyline
        // count.
        if (keylineState1.itemSize != keylineState2.itemSize) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
        } else if (unselectedKeylines0.size() != unselectedKeylines1.size()) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
        } else {
            ArrayList interpolatedKeylines = new ArrayList();

            for (int i = 0; i < unselectedKeylines0.size(); ++i) {
                Keyline a = (Keyline) unselectedKeylines0.get(i);
                Keyline b = (Keyline) unselectedKeylines1.get(i);
                interpolatedKeylines.add(new Keyline(MathUtils.lerp(a.offset, b.offset, offset), MathUtils.lerp(a.loc, b.loc, offset), MathUtils.lerp(a.mask, b.mask, offset), MathUtils.lerp(a.maskedItemSize, b.maskedItemSize, offset), false, 0.0F, 0.0F, 0.0F));
            }

            int keylineIndexBefore = AnimationUtils.lerp(keylineState1.firstFocalIndex, keylineState2.firstFocalIndex, offset);
            int keylineIndexAfter = AnimationUtils.lerp(keylineState1.lastFocalIndex, keylineState2.lastFocalIndex, offset);
            return new KeylineState(keylineState1.itemSize, interpolatedKeylines, keylineIndexBefore, keylineIndexAfter);
        }
    }

    public final KeylineState getFrontEndState() {
        return (KeylineState) this.frontStates.get(this.frontStates.size() - 1);
    }
}
