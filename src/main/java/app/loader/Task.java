/*
 * Single-method contract for a unit of work that runs when execute is called.
 */
package app.loader;

public interface Task {
    void execute();
}
