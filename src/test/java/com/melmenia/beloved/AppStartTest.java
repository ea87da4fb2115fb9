/*
 * Job 1: the App from the manifest initialises MMKV, and starts the SDKs (ThinkingData, WeChat,
 * ...) only once the privacy agreement is stored.
 */
package com.melmenia.beloved;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.init.AppSdkInitializer;
import com.melmenia.report.thinkingdata.ThinkingDataReporter;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void sdksStartOnlyOnceTheAgreementIsStored() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance2);
        // MMKV is up: a store opens (the stand-in throws before MMKV.initialize)
        assertNotNull(MMKV.mmkvWithID("MMKVYolight_Config"));
        assertFalse(AgreeProtocolPrefs.getAgreeProtocol());
        assertFalse(AppSdkInitializer.INSTANCE.getInitialized());
        assertFalse(ThinkingDataReporter.isEnabled());

        AgreeProtocolPrefs.setAgreeProtocol(true);
        // the next start of the App finds the flag
        app.onCreate();
        assertTrue(AppSdkInitializer.INSTANCE.getInitialized());
        assertTrue(ThinkingDataReporter.isEnabled());
        assertNotNull(app.wxApi);
    }
}
