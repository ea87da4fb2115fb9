/*
 * Wraps a JUnit Description as a QASelectListener whose text is the description's own string.
 */
package test.display;

import org.junit.runner.Description;

public final class DescriptionNode implements QASelectListener {
    public final Description description;

    public DescriptionNode(Description description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return description.toString();
    }
}
