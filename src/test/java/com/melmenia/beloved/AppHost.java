/*
 * What the job tests share: the backend stand-in on 127.0.0.1 (beloved.host), the launcher
 * activity as the manifest names it, running the main looper, finding views on screen and signing
 * a user in on the backend as the app's login does.
 */
package com.melmenia.beloved;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.server.BackendServer;

public final class AppHost {
    private static BackendServer server;

    private AppHost() {
    }

    /** Starts the backend stand-in once and points the app's host setting at it. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("beloved.host", server.baseUrl());
        }
        return server;
    }

    /**
     * Creates the manifest's content providers, as a device does before the app starts (Robolectric
     * creates them only on first use); utilcodex's provider initialises its Utils there.
     */
    public static void startProviders() {
        try {
            android.content.pm.PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA);
            for (android.content.pm.ProviderInfo p : info.providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The MAIN/LAUNCHER intent the manifest resolves to; the providers start first, as on a device. */
    public static Intent launcherIntent() {
        startProviders();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        return new Intent(main).setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for ms milliseconds of clock time, in small steps. */
    public static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until cond holds (background work such as requests may post late). */
    public static void idleUntil(java.util.function.BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static long lastTap;

    /**
     * Clicks a view as a user does, 850 ms of looper and of real time after the last tap:
     * clickWithEffect holds every such view for 800 ms (released by a posted runnable, or on the
     * wall clock after 500 ms) and drops a second tap on one view within 800 ms of real time.
     */
    public static void tap(View view) {
        idle(850);
        long wait = lastTap + 850 - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        lastTap = System.currentTimeMillis();
    }

    /** The next activity the app asks to start while the main looper runs up to timeoutMs, or null. */
    public static Intent awaitStarted(long timeoutMs) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null, timeoutMs);
        return next[0];
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Robolectric's MediaPlayer with playback params kept (its own answers null); a test that plays
     * the app's music names it in @Config(shadows) and registers its media (ShadowMediaPlayer).
     */
    @Implements(MediaPlayer.class)
    public static class MediaPlayerShadow extends ShadowMediaPlayer {
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    /** The first view of the given type in the activity's window (popups are added to it). */
    public static <V extends View> V find(Activity activity, Class<V> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    /** The first view of the given type in view's tree. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Signs a new user in on the backend (user/sendCode, then user/login with the code) and stores
     * it as the app's login does, through AccountManager.saveUserInfo.
     */
    public static UserInfoModel signIn(String mobile) throws IOException {
        JSONObject code = post("user/sendCode", new JSONObject().fluentPut("mobile", mobile).fluentPut("scene", "login"));
        JSONObject login = post("user/login", new JSONObject().fluentPut("loginType", "mobile")
                .fluentPut("mobile", mobile).fluentPut("code", code.getJSONObject("data").getString("code")));
        UserInfoModel user = JSON.parseObject(login.getJSONObject("data").toJSONString(), UserInfoModel.class);
        AccountManager.INSTANCE.saveUserInfo(user);
        return user;
    }

    /** The same, then the questionnaire finished on the backend (qaStatus 2): the launcher opens home. */
    public static UserInfoModel signInQaDone(String mobile) throws IOException {
        UserInfoModel user = signIn(mobile);
        JSONObject answer = new JSONObject().fluentPut("chapter", "1").fluentPut("scene", "1")
                .fluentPut("question", "q").fluentPut("answer", "a").fluentPut("score", 3).fluentPut("isLast", 1);
        post("qa/batchSubmit", new JSONObject().fluentPut("list", java.util.List.of(answer)), user.getToken());
        return user;
    }

    /**
     * A user who finished the questionnaire (agreement stored) starts the app: the screen that the
     * launch screen then opens (home).
     */
    public static Intent launchSignedIn(String mobile) throws IOException {
        backend();
        com.melmenia.beloved.config.AgreeProtocolPrefs.setAgreeProtocol(true);
        signInQaDone(mobile);
        start(launcherIntent());
        return awaitStarted(10_000);
    }

    /** WeChat's answer as WeChat sends it back to the app's target activity (the WeChat SDK's intent form). */
    public static Intent fromWeChat(Class<? extends Activity> target, com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D41;
        String wechat = "com.tencent.mm";
        return new Intent(RuntimeEnvironment.getApplication(), target).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    /**
     * Answers the questionnaire's six scenes as a user does: on each page, once its question shows,
     * taps option page % 4; the pager moves on to the next page after each of the first five.
     */
    public static void answerSixScenes(androidx.fragment.app.FragmentActivity qa) {
        answerSixScenes(qa, page -> { });
    }

    /** The same, with onQuestion told each page once its options show, before the tap. */
    public static void answerSixScenes(androidx.fragment.app.FragmentActivity qa, java.util.function.IntConsumer onQuestion) {
        androidx.viewpager2.widget.ViewPager2 pager = qa.findViewById(R.id.view_pager);
        for (int page = 0; page < 6; page++) {
            View scene = qa.getSupportFragmentManager().findFragmentByTag("f" + page).requireView();
            androidx.recyclerview.widget.RecyclerView options =
                    find(scene, com.melmenia.beloved.page.customize.view.QASelectView.class).findViewById(R.id.rlv);
            idleUntil(() -> options.getAdapter() != null && options.getVisibility() == View.VISIBLE
                    && options.getAlpha() == 1f, 60_000);
            idle(500);
            onQuestion.accept(page);
            options.measure(0, 0);
            options.layout(0, 0, 1080, 1000);
            tap(options.getChildAt(page % 4));
            if (page < 5) {
                int next = page + 1;
                idleUntil(() -> pager.getCurrentItem() == next, 30_000);
                org.junit.Assert.assertEquals(next, pager.getCurrentItem());
            }
        }
    }

    /** A plain JSON POST to the backend stand-in; its envelope. */
    public static JSONObject post(String path, JSONObject body) throws IOException {
        return post(path, body, null);
    }

    /** The same, as the signed-in user of token. */
    public static JSONObject post(String path, JSONObject body, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject reply = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (reply.getIntValue("code") != 0) throw new IOException(path + ": " + reply);
            return reply;
        }
    }
}
