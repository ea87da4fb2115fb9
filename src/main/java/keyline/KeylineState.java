/*
 * An arrangement of carousel keylines for items of itemSize: the keylines in order, and the first
 * and last of the focal (unmasked) ones.
 */
package keyline;

import java.util.Collections;
import java.util.List;

public final class KeylineState {
    public final float itemSize;
    public final List<Keyline> keylines;
    public final int firstFocalIndex;
    public final int lastFocalIndex;

    public KeylineState(float itemSize, List<Keyline> keylines, int firstFocalIndex, int lastFocalIndex) {
        this.itemSize = itemSize;
        this.keylines = Collections.unmodifiableList(keylines);
        this.firstFocalIndex = firstFocalIndex;
        this.lastFocalIndex = lastFocalIndex;
    }

    public Keyline getFirstKeyline() {
        return keylines.get(0);
    }

    public Keyline getLastKeyline() {
        return keylines.get(keylines.size() - 1);
    }

    /** The first keyline that is not an anchor, or null when all are anchors. */
    public Keyline getFirstNonAnchorKeyline() {
        for (Keyline keyline : keylines) {
            if (!keyline.isAnchor) {
                return keyline;
            }
        }
        return null;
    }

    /** The last keyline that is not an anchor, or null when all are anchors. */
    public Keyline getLastNonAnchorKeyline() {
        for (int i = keylines.size() - 1; i >= 0; i--) {
            if (!keylines.get(i).isAnchor) {
                return keylines.get(i);
            }
        }
        return null;
    }
}
