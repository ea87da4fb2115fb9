/* Stand-in for the unserved ThinkingData analytics SDK: an instance's settings and its local storage. */
package cn.thinkingdata.analytics;

import storage.StorageManager;

public class ThinkingAnalyticsSDK {
    public final TDConfig mConfig;
    public final StorageManager mStorageManager;

    public ThinkingAnalyticsSDK(TDConfig config, StorageManager storageManager) {
        mConfig = config;
        mStorageManager = storageManager;
    }
}
