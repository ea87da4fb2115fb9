/*
 * A unit of work that can be called off; a cancelled task is no longer acted on.
 */
package task;

public class Task {

    public boolean cancelled;
}
