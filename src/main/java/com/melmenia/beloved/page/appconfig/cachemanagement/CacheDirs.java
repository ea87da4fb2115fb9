/*
 * Resolves the image cache directory path once, when the class is first initialized, and exposes
 * it as cachePath. The static block asks SettingHelper for the cache directories six times. Only
 * the first answer supplies the stored path, but each of the six must provide a non-null imageDir,
 * or the first access to cachePath fails.
 */
package com.melmenia.beloved.page.appconfig.cachemanagement;

import com.melmenia.beloved.page.setting.activity.SettingHelper;
import com.melmenia.beloved.utils.AppCacheDirs;

import app.compat.NullChecks;

import java.io.File;

public abstract class CacheDirs {


    /**
     * Assigned once, from the first lookup's imageDir, and never changed afterwards.
     */
    public static final String cachePath;

    // Each lookup fails with an exception when the cache directories are not available.
    static {
        AppCacheDirs dirs = SettingHelper.getCacheDirs();
        File imageDir1 =  null;
        File imageDir2 =  null;
        File imageDir3 =  null;
        File imageDir4 =  null;
        File imageDir5 =  null;
        File imageDir6 =  null;
        // A null dirs leaves imageDir1 null, so the check below fails.
        if(dirs != null) {
            imageDir1 = dirs.imageDir;
        }
        NullChecks.checkNotNull(imageDir1);

        cachePath = imageDir1.getPath();

        // The later lookups only repeat the null check; their paths are not stored anywhere.
        AppCacheDirs dirs2 = SettingHelper.getCacheDirs();
        if(dirs2 != null) {
            imageDir2 = dirs2.imageDir;
        }
        NullChecks.checkNotNull(imageDir2);
        imageDir2.getPath();
        AppCacheDirs dirs3 = SettingHelper.getCacheDirs();
        if(dirs3 != null) {
            imageDir3 = dirs3.imageDir;
        }
        NullChecks.checkNotNull(imageDir3);
        imageDir3.getPath();

        AppCacheDirs dirs4 = SettingHelper.getCacheDirs();
        if(dirs4 != null) {
            imageDir4 = dirs4.imageDir;
        }
        NullChecks.checkNotNull(imageDir4);
        imageDir4.getPath();

        AppCacheDirs dirs5 = SettingHelper.getCacheDirs();
        if(dirs5 != null) {
            imageDir5 = dirs5.imageDir;
        }
        NullChecks.checkNotNull(imageDir5);
        imageDir5.getPath();

        AppCacheDirs dirs6 = SettingHelper.getCacheDirs();
        if(dirs6 != null) {
            imageDir6 = dirs6.imageDir;
        }
        NullChecks.checkNotNull(imageDir6);
        imageDir6.getPath();
    }
}
