/*
 * A unit of work queued to run later on a background Runnable (ui.widget.TaskRunner, kind 8).
 */
package tasks;

public abstract class PendingTask {
    protected abstract void run() throws Exception;

    public static void execute(PendingTask task) throws Exception {
        task.run();
    }
}
