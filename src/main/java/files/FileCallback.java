/*
 * Receives the files found in a folder, one call per file (ui.widget.TaskRunner, kind 6 hands it
 * the crash reports left in the cache's tacrash folder). kind and flags say how the caller set it
 * up; a crash report that has been handed over is removed.
 */
package files;

import java.io.File;

public final class FileCallback {
    public final int kind;
    public final int flags;

    public FileCallback(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public void onFile(File file) {
        if (file.isFile()) {
            file.delete();
        }
    }
}
