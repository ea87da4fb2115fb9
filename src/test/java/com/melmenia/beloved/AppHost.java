/*
 * What the job tests share: the backend stand-in on 127.0.0.1 (beloved.host), the launcher
 * activity as the manifest names it, running the main looper, finding views on screen and signing
 * a user in on the backend as the app's login does.
 */
package com.melmenia.beloved;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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

    /** The MAIN/LAUNCHER intent the manifest resolves to. */
    public static Intent launcherIntent() {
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

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
