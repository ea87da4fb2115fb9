/*
 * Job 27, app update: the home screen asks api/sendCode, the upgrade dialog lists the offer's
 * lines, the APK is downloaded from the backend stand-in (resuming a partial file with a Range
 * request) and handed to the installer through the FileProvider; "暂不更新" closes an optional
 * offer and nothing more. The rules are in
 * AppUpdateRulesTest (its own JVM: the installer and the cache directory are held in statics).
 */
package com.melmenia.beloved.page.launcher.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheDirs;
import com.melmenia.beloved.page.launcher.dialog.AppUpdateDialog;
import com.melmenia.beloved.page.launcher.service.DownloadService;
import com.melmenia.beloved.page.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {
    /**
     * The application context is where Robolectric records started services and where the
     * notification manager is read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        AppHost.signIn("13900000127"); // home's requests are a signed-in user's
    }

    @Test
    public void newerVersionOffered_dialogListsIt_serviceResumesDownloadAndInstalls() throws Exception {
        // The backend offers version 1.0.1 with the last argument false, an optional update; the
        // rules test passes true for a forced one.
        AppHost.backend().setUpdate(2, "1.0.1", false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUpdateDialog dialog = awaitDialog(home);
        // Both lines must show, in this order, as rows laid out in the dialog's list.
        assertEquals(Arrays.asList("森林里多了一些新角落", "修复了一些小问题"), lines(dialog));

        // A partial file from an earlier try: only the rest is asked for and appended.
        byte[] apk = serverApk();
        File file = apkFile();
        // A resume that asks only for the missing bytes leaves the file byte-equal to the whole
        // APK, and the comparison after the install checks exactly that.
        Files.write(file.toPath(), Arrays.copyOf(apk, 100_000));

        dialog.findViewById(R.id.tv_update).performClick();
        // Polls for up to 5 s until the dialog is detached from its window.
        AppHost.idleUntil(() -> dialog.getParent() == null, 5_000);
        assertNull("an optional update closes the dialog", dialog.getParent());
        // Robolectric only records the service start without running it, so the test builds the
        // service itself from the recorded intent.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // Flags 0 and start id 1 are enough for the service to begin the download as a real start
        // would.
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);

        assertInstallerGets(file);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // The service's notification, looked up by id 1001, must end on the finished-download
        // text.
        Notification done = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1001);
        assertEquals("下载完成", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void notNowClosesAnOptionalUpdateOnly() {
        AppHost.backend().setUpdate(2, "1.0.1", false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUpdateDialog dialog = awaitDialog(home);
        // This is the "暂不更新" button; it is visible only when the offer is not forced.
        dialog.findViewById(R.id.tv_no_to_update).performClick();
        AppHost.idleUntil(() -> dialog.getParent() == null, 5_000);
        assertNull("the dialog closes", dialog.getParent());
        // Besides the dialog closing, the home screen must stay open.
        assertFalse("the app stays", home.isFinishing());
    }

    /**
     * Shared with the rules test: polls up to 10 s for the dialog, then idles another 500 ms so
     * work the dialog posted after showing has run before callers read its views.
     */
    static AppUpdateDialog awaitDialog(Activity home) {
        AppHost.idleUntil(() -> AppHost.find(home, AppUpdateDialog.class) != null, 10_000);
        AppUpdateDialog dialog = AppHost.find(home, AppUpdateDialog.class);
        assertNotNull("the upgrade dialog shows", dialog);
        AppHost.idle(500);
        return dialog;
    }

    /**
     * Only list children already attached count, so rows outside the dialog's visible area would
     * be missing from the result.
     */
    private static List<String> lines(AppUpdateDialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.recyclerview);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) list.getChildAt(i)).findViewById(R.id.tv_context)).getText().toString());
        }
        return texts;
    }

    /** The installer's VIEW intent names the downloaded file through the app's FileProvider. */
    static void assertInstallerGets(File file) {
        // A one-element array lets the polling lambda keep the first non-null intent it finds,
        // since a captured local cannot be reassigned; once set, nextStarted is not asked again.
        Intent[] installer = new Intent[1];
        AppHost.idleUntil(() -> (installer[0] = installer[0] != null ? installer[0] : AppHost.nextStarted()) != null, 20_000);
        Intent intent = installer[0];
        assertNotNull("the installer is started", intent);
        assertEquals(intent.toString(), Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The data must be the content URI for this authority and file, not a plain file URI.
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.melmenia.beloved.fileprovider", file), intent.getData());
        // Without the read grant the installer could not open the content URI.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    static File apkFile() {
        // Both tests write partial or complete files at the path the download writes to, under the
        // static cache directory.
        return new File(CacheDirs.cachePath, "app-update.apk");
    }

    static byte[] serverApk() throws Exception {
        try (InputStream in = new URL(AppHost.backend().baseUrl() + "files/app-update.apk").openStream()) {
            return in.readAllBytes();
        }
    }
}
