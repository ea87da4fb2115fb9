/*
 * Common type of the test report's display nodes (DescriptionNode, LabelNode, TestNodeBase). The
 * nodes only give their text through toString, so it declares no members.
 */
package test.display;

public interface QASelectListener {
}
