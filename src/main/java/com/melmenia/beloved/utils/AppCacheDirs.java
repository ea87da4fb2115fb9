/*
 * Sets up the app's cache directory tree once, at construction. The base is lrmm/cache under the
 * app-specific external files directory when external storage is mounted, and the internal cache
 * directory otherwise. It creates image, download, audio and exam subdirectories and keeps the
 * image and exam directories in fields.
 */
package com.melmenia.beloved.utils;

import android.os.Environment;

import com.melmenia.core.BaseApp;

import java.io.File;

public final class AppCacheDirs {


    public static AppCacheDirs instance;

    public AppCacheDirs(BaseApp context) {
        // 初始化基础路径
        File externalFilesDir = context.getExternalFilesDir(null);
        File rootDir = new File((externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + File.separator + "lrmm" + File.separator);
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        File cacheDir = "mounted".equals(Environment.getExternalStorageState()) ?
                new File(rootDir, "/cache") :
                context.getCacheDir();

        // mkdirs also creates any missing parents, and the exists checks leave existing
        // directories untouched when the constructor runs again.
        if (!cacheDir.exists()) cacheDir.mkdirs();

        // 初始化所有子目录
        imageDir = new File(cacheDir, "/image/");
        if (!imageDir.exists()) imageDir.mkdirs();

        File downloadDir = new File(cacheDir, "/download/");
        if (!downloadDir.exists()) downloadDir.mkdirs();

        File audioDir = new File(cacheDir, "/audio/");
        if (!audioDir.exists()) audioDir.mkdirs();

        examDir = new File(cacheDir, "/exam/");
        if (!examDir.exists()) examDir.mkdirs();
    }

    public final File imageDir;

    public final File examDir;
}
