/*
 * Rules of job 27 (app update): an offer that is not newer than the app opens no dialog; a forced
 * update keeps its dialog, through a failed download (buttons back for another try) and through
 * the download in the dialog, its progress on the button and the bar; a partial file that a server
 * answers in full, ignoring the range, becomes that file and not the part with the whole after it.
 */
package com.melmenia.beloved.page.launcher.manager;

import static com.melmenia.beloved.page.launcher.manager.UpgradeManagerTest.apkFile;
import static com.melmenia.beloved.page.launcher.manager.UpgradeManagerTest.assertInstallerGets;
import static com.melmenia.beloved.page.launcher.manager.UpgradeManagerTest.awaitDialog;
import static com.melmenia.beloved.page.launcher.manager.UpgradeManagerTest.serverApk;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.launcher.dialog.AppUpdateDialog;
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheSuccess;
import com.melmenia.beloved.page.main.activity.MainActivity;
import com.melmenia.beloved.utils.DownloadManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateRulesTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        AppHost.signIn("13900000128"); // home's requests are a signed-in user's
    }

    @Test
    public void noNewerVersion_noDialog() {
        AppHost.backend().setUpdate(1, "1.0.0", false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.idleUntil(() -> AppHost.find(home, AppUpdateDialog.class) != null, 3_000);
        assertNull(AppHost.find(home, AppUpdateDialog.class));
    }

    @Test
    public void forcedUpdate_keepsDialog_throughFailureAndProgress() throws Exception {
        AppHost.backend().setUpdate(3, "1.0.3", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUpdateDialog dialog = awaitDialog(home);
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_no_to_update).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close_dialog).getVisibility());
        TextView update = dialog.findViewById(R.id.tv_update);
        ProgressBar progress = dialog.findViewById(R.id.progress_bar);

        // A file already complete: the range asked for is past its end and the download fails; the
        // dialog stays, its buttons back for another try.
        byte[] apk = serverApk();
        File file = apkFile();
        Files.write(file.toPath(), apk);
        update.performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        AppHost.idleUntil(() -> progress.getVisibility() == View.GONE, 10_000);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("去更新", update.getText().toString());
        assertSame("a forced update keeps the dialog", dialog, AppHost.find(home, AppUpdateDialog.class));

        // The next try downloads in the dialog, its progress on the button and the bar.
        file.delete();
        AppHost.idle(1_000);
        // clickWithEffect drops a second tap on the same view within 800 ms of wall-clock time
        Thread.sleep(800);
        update.performClick();
        assertInstallerGets(file);
        assertSame(dialog, AppHost.find(home, AppUpdateDialog.class));
        assertEquals("下载中(100%) ...", update.getText().toString());
        assertEquals(100, progress.getProgress());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aServerThatIgnoresTheRangeSendsTheWholeFileWhichReplacesThePart() throws Exception {
        byte[] apk = serverApk();
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        plain.start();
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "part.apk");
            Files.write(file.toPath(), Arrays.copyOf(apk, 100_000));
            String url = "http://127.0.0.1:" + plain.getAddress().getPort() + "/app-update.apk";
            List<Object> results = new ArrayList<>();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, k) -> FlowKt.toList(DownloadManager.INSTANCE.download(url, file), results, k));
            assertTrue(results.get(results.size() - 1) instanceof CacheSuccess);
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        } finally {
            plain.stop(0);
        }
    }
}
