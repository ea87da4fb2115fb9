/*
 * File helpers for downloaded resources.
 */
package app.files;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the directory at path together with everything in it. */
    public static boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
