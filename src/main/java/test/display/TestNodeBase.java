/*
 * Declares an empty abstract base type that implements QASelectListener.
 */
package test.display;

public abstract class TestNodeBase implements QASelectListener {

}
