/*
 * Collects keylines in order and builds a KeylineState. Each keyline's offset is its centre
 * (offsetLoc) and its loc the centre of the item laid out unmasked from the first keyline on; the
 * focal keylines (isFocal) give the state's first and last focal index.
 */
package keyline;

import java.util.ArrayList;

public final class KeylineStateBuilder {
    public final float itemSize;
    public final float availableSpace;
    private final ArrayList<Keyline> keylines = new ArrayList<>();
    private int firstFocalIndex = -1;
    private int lastFocalIndex = -1;

    public KeylineStateBuilder(float itemSize, float availableSpace) {
        this.itemSize = itemSize;
        this.availableSpace = availableSpace;
    }

    public KeylineStateBuilder addKeyline(float offsetLoc, float mask, float maskedItemSize, boolean isFocal,
                                          boolean isAnchor, float cutoff, float leftOrTopPaddingShift,
                                          float rightOrBottomPaddingShift) {
        if (isFocal) {
            if (firstFocalIndex == -1) {
                firstFocalIndex = keylines.size();
            }
            lastFocalIndex = keylines.size();
        }
        keylines.add(new Keyline(offsetLoc, offsetLoc, mask, maskedItemSize, isAnchor, cutoff,
                leftOrTopPaddingShift, rightOrBottomPaddingShift));
        return this;
    }

    public KeylineState build() {
        // Items are laid out unmasked side by side, centred on the first focal keyline.
        ArrayList<Keyline> laidOut = new ArrayList<>();
        int focal = Math.max(firstFocalIndex, 0);
        for (int i = 0; i < keylines.size(); i++) {
            Keyline keyline = keylines.get(i);
            float loc = keylines.get(focal).offset + (i - focal) * itemSize;
            laidOut.add(new Keyline(keyline.offset, loc, keyline.mask, keyline.maskedItemSize, keyline.isAnchor,
                    keyline.cutoff, keyline.leftOrTopPaddingShift, keyline.rightOrBottomPaddingShift));
        }
        return new KeylineState(itemSize, laidOut, firstFocalIndex, lastFocalIndex);
    }
}
