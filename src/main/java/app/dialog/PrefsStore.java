/*
 * Object with two uses. Built with a Context, it wraps a private SharedPreferences file with an
 * editor that is created on demand. Built with no arguments, its fields instead hold a JS callback
 * id and a weak reference to a web window, and callBackToJs sends a single reply through them.
 * Edits collect on the editor until refresh commits them.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;


public final class PrefsStore {
    public Object context;
    // SharedPreferences.Editor, or the JS callback id when used as a bridge callback
    public Object editor;
    public boolean dirty;
    // SharedPreferences, or a WeakReference to the web window when used as a bridge callback
    public Object prefs;

    public String name;

    public PrefsStore(Context context, String name) {
        this.prefs = null;
        this.editor = null;
        // dirty starts true here, but the no-argument constructor leaves it false.
        this.dirty = true;
        this.name = name;
        this.context = context;
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            this.prefs = context.getSharedPreferences(name, 0);
        }
    }

    public final String readString(String key) {
        String value = "";
        SharedPreferences prefs2 = (SharedPreferences) this.prefs;
        if (prefs2 == null) {
            return value;
        }
        String ret = prefs2.getString(key, value);
        // Both a missing key and a stored empty string give "".
        return !TextUtils.isEmpty(ret) ? ret : value;
    }

    public final void callBackToJs(JSONObject data) {
        // dirty false means no reply has been sent yet, and it is set true before sending, so each
        // callback id is answered only once.
        if (!this.dirty) {
            com.alipay.sdk.m.x.e who = (com.alipay.sdk.m.x.e) (this.prefs == null ? null : ((WeakReference) this.prefs).get());
            if (who != null) {
                this.dirty = true;
                String callback = (String) this.editor;
                if (TextUtils.isEmpty(callback)) {
                    callback = "";
                } else {
                    // Single quotes are removed because both values are placed inside
                    // single-quoted JS literals, so data {"a":"it's"} is sent as {"a":"its"}.
                    callback = callback.replace("'", "");
                }
                String value = data.toString();
                String format = String.format("javascript:window.AlipayJSBridge.callBackFromNativeFunc('%s','%s');", callback,
                        !TextUtils.isEmpty(value) ? value.replace("'", "") : "");
                who.a(format);
            }
        }
    }

    public final void refresh() {
        long j = System.currentTimeMillis();

        if (this.editor != null) {
            // The "t" timestamp is written only when dirty is false and prefs exists, and the
            // commit happens whenever an editor exists.
            if (!this.dirty && this.prefs != null) ((SharedPreferences.Editor) this.editor).putLong("t", j);
            ((SharedPreferences.Editor) this.editor).commit();
        }

        if (this.prefs != null) {
            Context context2 = (Context) this.context;
            if (context2 != null) {
                // prefs is fetched again by name so that later reads see the committed values.
                this.prefs = context2.getSharedPreferences(this.name, 0);
            }
        }
    }

    public final void remove(String key) {
        // "t" is the timestamp key written by refresh, so it cannot be removed here.
        if (TextUtils.isEmpty(key) || key.equals("t")) return;
        if (this.editor == null) {
            SharedPreferences prefs2 = (SharedPreferences) this.prefs;
            if (prefs2 != null) this.editor = prefs2.edit();
        }
        // The removal is only staged on the editor and is written when refresh commits.
        if (this.editor != null) ((SharedPreferences.Editor) this.editor).remove(key);
    }

    public PrefsStore() {
    }
}
