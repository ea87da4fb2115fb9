/*
 * Starts the app under Robolectric as a device does (README's start command): the App from the
 * manifest, then the MAIN/LAUNCHER activity found through the PackageManager, the main looper run,
 * a PNG under target/screens/ of each screen (with the dialogs and popups over it), and each started
 * activity's class name printed. The backend stand-in serves the app on 127.0.0.1 (beloved.host).
 * With -Dbeloved.launch.home=true a signed-in user who finished the questionnaire starts it, so
 * the launcher opens the home screen.
 * Surefire leaves this class out of the normal test run.
 */
package com.melmenia.beloved;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class Launch {
    /** How many started activities are followed after the launcher. */
    private static final int STEPS = 4;

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = AppHost.backend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launch() throws Exception {
        if (Boolean.getBoolean("beloved.launch.home")) {
            com.melmenia.beloved.config.AgreeProtocolPrefs.setAgreeProtocol(true);
            AppHost.signInQaDone("13900000000");
        }
        Intent intent = AppHost.launcherIntent();
        for (int step = 0; intent != null && step <= STEPS; step++) {
            Activity activity = start(intent);
            System.out.println("started " + activity.getClass().getName());
            saveScreen(activity, step);
            // the next screen may wait for a request (the launcher's user/info)
            intent = AppHost.awaitStarted(5_000);
        }
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The launcher waits 500 ms on each resume; popups animate in after that.
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return activity;
    }

    /** Draws the activity's window and every window over it into target/screens/NN-Name.png. */
    static File saveScreen(Activity activity, int step) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth(), h = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View root : windowViews()) {
            if (root != decor && !sameActivity(root, activity)) continue;
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("user.dir"), "target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", step, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
        return png;
    }

    private static boolean sameActivity(View root, Activity activity) {
        android.content.Context c = root.getContext();
        while (c instanceof android.content.ContextWrapper) {
            if (c == activity) return true;
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return false;
    }

    /** The root views of all windows, bottom first (WindowManagerGlobal's list). */
    @SuppressWarnings("unchecked")
    static List<View> windowViews() {
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = wmg.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
