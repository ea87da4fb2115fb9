/*
 * Job 25: the in-app web page. Opened with a page address (the backend stand-in's feedback page),
 * it loads the address with its placeholders filled in and, for nonavbar=1, without its title
 * bar; a page asking the "android" bridge object for the user gets the signed-in user back. From
 * home's drawer the feedback page loads with the user's token, and its imageSelect picks two
 * pictures in PictureSelector (a test-only MediaStore holds them), uploads them and hands the
 * page their addresses.
 */
package com.melmenia.beloved.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.melmenia.beloved.page.main.dialog.LeftDrawerDialog;
import com.melmenia.beloved.utils.PictureImageEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Three tests of the web screen and its JavaScript bridge, plus the picture compression that the
 * feedback upload depends on.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void pageLoadsWithPlaceholdersFilledAndGetsTheUser() throws Exception {
        String base = AppHost.backend().baseUrl();
        UserInfoModel user = AppHost.signIn("13900000025");
        // A bare activity serves only as the caller; WebActivity.start just starts an intent,
        // which nextStarted picks up.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        WebActivity.start(from, "意见反馈", base + "files/feedback.html?uid=[USERID]&pk=[PKNAME]&t=[T]&nonavbar=1");
        Intent open = AppHost.nextStarted();
        WebActivity web = (WebActivity) AppHost.start(open).get();
        ShadowWebView page = Shadows.shadowOf(web.getWebView());
        String loaded = page.getLastLoadedUrl();
        // [USERID] becomes the user's id and [PKNAME] the package name, so the address starts with
        // "...?uid=<id>&pk=com.melmenia.beloved&t=".
        assertTrue(loaded, loaded.startsWith(base + "files/feedback.html?uid=" + user.getUserId() + "&pk=com.melmenia.beloved&t="));
        // The regex requires [T] to be all digits and nonavbar=1 to stay last, so the parameter
        // order must be kept.
        assertTrue(loaded, loaded.matches(".*&t=\\d+&nonavbar=1"));
        assertEquals(View.GONE, web.getBinding().titleGroup.getVisibility());

        // as the page's script calls android.getUserInfo("onUser")
        WebViewJsBridge android = (WebViewJsBridge) page.getJavascriptInterface("android");
        // The bridge is called directly, as the page's script would call it; its answer comes back
        // as evaluated JavaScript.
        android.getUserInfo("onUser");
        String script = page.getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("onUser('"));
        // The payload is cut out between the "onUser('" prefix and the last two characters, so
        // "onUser('X')" gives "X".
        String encoded = script.substring("onUser('".length(), script.length() - 2);
        // The payload is Base64 of UTF-8 JSON, so it is decoded to text and then parsed.
        JSONObject answered = JSON.parseObject(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8));
        assertEquals(user.getUserId(), answered.getString("userId"));
        assertEquals(user.getToken(), answered.getString("token"));
    }

    @Test
    @Config(shadows = DeviceCacheDir.class)
    public void feedbackPageUploadsTwoPicturesFromTheGallery() throws Exception {
        String base = AppHost.backend().baseUrl();
        Activity home = AppHost.start(AppHost.launchSignedIn("13900000125")).get();
        UserInfoModel user = AccountManager.userInfo;
        // The idle lets the screen's click hold pass, and the later 900 ms idle lets the drawer
        // dialog show before its entry is found.
        AppHost.idle(1000);
        home.findViewById(R.id.iv_setting).performClick();
        AppHost.idle(900);
        AppHost.find(home, LeftDrawerDialog.class).findViewById(R.id.tv_feedback_us).performClick();
        WebActivity web = (WebActivity) AppHost.start(AppHost.awaitStarted(2000)).get();
        ShadowWebView page = Shadows.shadowOf(web.getWebView());
        String loaded = page.getLastLoadedUrl();
        // The trailing "&" checks that the token is a whole parameter with more parameters after
        // it.
        assertTrue(loaded, loaded.contains("?token=" + user.getToken() + "&"));
        assertEquals(200, ((HttpURLConnection) new URL(loaded).openConnection()).getResponseCode());

        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM");
        // Creating the provider under the "media" authority, which is MediaStore's, routes
        // PictureSelector's queries to Gallery; two pictures of different colours are added.
        Robolectric.buildContentProvider(Gallery.class).create("media").get().pictures.addAll(List.of(picture(dir, "a.png", 0xFF3366CC), picture(dir, "b.png", 0xFFCC6633)));
        // With the media permissions already granted, PictureSelector reads the gallery without
        // asking for them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // as the page's script calls android.imageSelect(0)
        ((WebViewJsBridge) page.getJavascriptInterface("android")).imageSelect(0);
        FragmentActivity gallery = (FragmentActivity) AppHost.start(AppHost.awaitStarted(2000)).get();
        RecyclerView grid = gallery.findViewById(com.luck.picture.lib.R.id.recycler);
        // Two pictures fill three cells; the pictures are taken from cells 1 and 2, and cell 0 is
        // left alone.
        AppHost.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3, 5000);
        grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        grid.getChildAt(2).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();

        // String.valueOf turns a still-null script into "null", so the check can run before any
        // script is evaluated.
        AppHost.idleUntil(() -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith("uploadSuccess"), 10000);
        String script = page.getLastEvaluatedJavascript();
        // The addresses sit between the first and last double quote, joined by commas:
        // uploadSuccess("a,b") gives ["a", "b"].
        String[] urls = script.substring(script.indexOf('"') + 1, script.lastIndexOf('"')).split(",");
        assertEquals(script, 2, urls.length);
        for (String stored : urls) {
            assertTrue(stored, stored.startsWith(base + "files/u" + user.getId() + "-"));
            assertEquals(200, ((HttpURLConnection) new URL(stored).openConnection()).getResponseCode());
        }
    }

    @Test
    public void aPictureFileComesBackFromCompressionUnderItsPath() throws Exception {
        File file = picture(RuntimeEnvironment.getApplication().getCacheDir(), "c.png", 0xFF33CC66);
        Map<String, String> done = new HashMap<>();
        // The callback stores the pairs it is given in the map, keyed by the source path, and the
        // test waits for the first entry.
        new PictureImageEngine().onStartCompress(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(Uri.fromFile(file))), done::put);
        AppHost.idleUntil(() -> !done.isEmpty(), 5000);
        // PictureSelector waits for each picture under its path; a small file is kept as it is
        assertEquals(done.toString(), file.getPath(), done.get(file.getPath()));
    }

    /** A small picture file of one colour. */
    private static File picture(File dir, String name, int color) throws Exception {
        // A 64×64 bitmap of one colour; PNG is lossless, so the quality of 100 does not change the
        // bytes.
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Try-with-resources closes the stream before the file is returned, so its length is final
        // when it is read.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The app's cache under data/user/0 as on a device: PictureSelector keeps a compressed picture only from there. */
    @Implements(className = "android.app.ContextImpl")
    public static class DeviceCacheDir extends ShadowContextImpl {
        @Implementation
        protected File getCacheDir() {
            // The directory is placed under the app's data dir and created here, because callers
            // write into it without creating it.
            File dir = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "data/user/0/cache");
            dir.mkdirs();
            return dir;
        }
    }

    /** The device's MediaStore as PictureSelector reads it: its pictures, with ids from 1 in list order. */
    public static class Gallery extends ContentProvider {
        /**
         * The list order gives the ids: the picture at index 0 is id 1 in both query and openFile.
         */
        final List<File> pictures = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The cursor holds exactly the columns the caller asked for, in its order.
            MatrixCursor rows = new MatrixCursor(projection);
            String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            // Any page other than the first gets an empty cursor, so "limit 60 offset 60" returns
            // nothing and the pictures are not listed twice.
            if (limit != null && !limit.endsWith(" offset 0")) return rows;
            for (int id = 1; id <= pictures.size(); id++) {
                File file = pictures.get(id - 1);
                // The keys are the column names PictureSelector asks for, including its count
                // column written out as "COUNT(*) AS count".
                Map<String, Object> row = Map.of("_id", (long) id, "_data", file.getPath(), "mime_type", "image/png", "width", 64,
                        "height", 64, "_size", file.length(), "bucket_display_name", "DCIM", "_display_name", file.getName(),
                        "bucket_id", 1L, "COUNT(*) AS count", pictures.size());
                Object[] values = new Object[projection.length];
                // A column missing from the row is filled with 0 rather than left out.
                for (int i = 0; i < projection.length; i++) values[i] = row.getOrDefault(projection[i], 0);
                rows.addRow(values);
            }
            return rows;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            int id = (int) ContentUris.parseId(uri);
            // Ids outside 1..size fail as missing files; for example, id 2 opens pictures.get(1).
            if (id < 1 || id > pictures.size()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(pictures.get(id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The older query form passes no arguments and therefore no limit, so it always
            // returns every picture.
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public String getType(Uri uri) {
            // Every picture is a PNG, so one MIME type serves all of the uris.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The gallery only reads, so insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
