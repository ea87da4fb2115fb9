/*
 * Holds a label and a child vector, and shows Object's default text when the label is null.
 */
package test.display;

import java.util.Vector;

public final class LabelNode implements QASelectListener {
    public String label;

    public Vector children;

    @Override
    final public String toString() {
        if (label != null) return label;
        return super.toString();
    }
}
