/*
 * Shared state of a drawable that holds several child drawables: the children in order and how
 * many there are. A state copied from another starts with the other's children.
 */
package ui.widget;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

public abstract class ContainerState extends Drawable.ConstantState {
    public final Object owner;
    public final Resources res;
    public Drawable[] drawables;
    public int childCount;

    protected ContainerState(ContainerState orig, Object owner, Resources res) {
        this.owner = owner;
        this.res = res;
        if (orig != null) {
            this.drawables = orig.drawables.clone();
            this.childCount = orig.childCount;
        } else {
            this.drawables = new Drawable[10];
        }
    }

    /** Appends a child and returns its index. */
    public final int addChild(Drawable child) {
        if (childCount == drawables.length) {
            drawables = Arrays.copyOf(drawables, childCount + 10);
        }
        drawables[childCount] = child;
        return childCount++;
    }

    /** Gives this state children of its own, so changes to them stay here. */
    public void mutate() {
        for (int i = 0; i < childCount; i++) {
            if (drawables[i] != null) {
                drawables[i] = drawables[i].mutate();
            }
        }
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
