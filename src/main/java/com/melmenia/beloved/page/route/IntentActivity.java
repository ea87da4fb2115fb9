/*
 * Routes deep links and action strings to screens, then finishes itself as soon as it pauses. The
 * URI comes from the intent data or, if there is none, from an action extra, and its host selects
 * a route. A host mapped to an activity class starts that class with the URI attached. The web
 * host, which is mapped to null, opens WebActivity from decoded query parameters. When
 * MainActivity is already on the stack, a home link unwinds back to it and posts a tab-switch
 * event instead of starting anything.
 */
package com.melmenia.beloved.page.route;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import eventbus.EventBus;

import com.melmenia.beloved.event.SwitchHomeTabEvent;
import com.melmenia.beloved.page.main.activity.MainActivity;
import com.melmenia.beloved.page.setting.activity.SettingHelper;
import com.melmenia.beloved.page.web.WebActivity;
import com.melmenia.core.BaseActivity;
import com.melmenia.core.utils.ActivityStackManager;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Objects;
import java.util.Stack;

import kotlin.text.StringsKt;

public final class IntentActivity extends BaseActivity {
    /**
     * Maps host names to target activity classes. A null value marks a host that is handled in
     * code rather than by a class, as web is.
     */
    public final HashMap routes;

    public IntentActivity() {
        HashMap map = new HashMap();
        map.put("home", MainActivity.class);
        map.put("web", null);
        this.routes = map;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Finishing on pause means this activity lives only while it dispatches; any activity it
        // starts pauses it and so closes it.
        finish();
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Intent mainActivityIntent = null;
        Uri uri = null;
        try {
            Uri data = intent.getData();
            // Uri.parse throws on a null string, so an intent with neither data nor an action
            // extra ends here with uri still null, and nothing is started.
            uri = data == null ? Uri.parse(intent.getStringExtra("action")) : data;
        } catch (Exception e) {
            // An unparsable action leaves uri as null.
        }

        if (uri != null) {
            String name = uri.getHost();
            // Unknown hosts, including a null host, are ignored.
            if (!this.routes.containsKey(name)) {
                return;
            }
            Class target = (Class) this.routes.get(name);
            if (target == null) {
                if (Objects.equals(name, "web")) {
                    try {
                        // Each parameter is URL-decoded again on top of the decoding
                        // getQueryParameter already does. Any exception during this decoding
                        // finishes the activity.
                        String url = URLDecoder.decode(uri.getQueryParameter("url"), "UTF-8");
                        String titleParam = uri.getQueryParameter("title");
                        String title = titleParam != null && titleParam.length() != 0
                                ? URLDecoder.decode(titleParam, "UTF-8") : titleParam;
                        String needLoginParam = uri.getQueryParameter("need_login");
                        // Only a need_login value that decodes to exactly 1 requests login; an
                        // absent value or any other value gives false.
                        boolean needLogin = TextUtils.equals(needLoginParam != null && needLoginParam.length() != 0
                                ? URLDecoder.decode(needLoginParam, "UTF-8") : needLoginParam, "1");
                        // An empty url starts nothing.
                        if (url != null && url.length() != 0) {
                            WebActivity.start(this, title, url, needLogin);
                        }
                    } catch (Exception e) {
                        this.finish();
                    }
                }

                return;
            }

            boolean isMainTarget = Objects.equals(target, MainActivity.class);
            int index = 0;
            if (isMainTarget) {
                // A home link with no MainActivity on the stack falls through and is started like
                // any other target.
                if (SettingHelper.getActivityStackManager().containsMainActivity()) {
                    ActivityStackManager manager = SettingHelper.getActivityStackManager();
                    Stack stack = manager.activities;
                    int size = stack.size();
                    // Finish activities from the top of the stack down to MainActivity.
                    for (; index < size
                            && !Objects.equals(stack.get(stack.size() - index - 1).getClass().getName(), MainActivity.class.getName()); index++) {
                        ((Activity) stack.get(stack.size() - index - 1)).finish();
                    }
                    String tab = uri.getQueryParameter("tab");
                    EventBus.get(SwitchHomeTabEvent.class.getName())
                            .post(new SwitchHomeTabEvent(tab, true, uri));
                    return;
                }
            }
            // The scheme comparison ignores case. For this scheme, a non-main target gets
            // MainActivity started beneath it when the stack already holds one.
            if (StringsKt.equals("facialyoga.main.target", uri.getScheme(), true)) {
                if (SettingHelper.getActivityStackManager().containsMainActivity() && !Objects.equals(target, MainActivity.class)) {
                    mainActivityIntent = new Intent(this, MainActivity.class);
                    mainActivityIntent.setFlags(877658112);
                }
            }

            Intent startIntent = new Intent(this, target);
            startIntent.setFlags(877658112);
            startIntent.setData(uri);
            if (mainActivityIntent == null) {
                this.startActivity(startIntent);
            } else {
                // startActivities receives MainActivity first, so the target ends up on top of it.
                this.startActivities(new Intent[]{mainActivityIntent, startIntent});
            }
        }
    }
}
