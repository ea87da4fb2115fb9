/* Stand-in for the unserved StarrySky music library: the music service's binder and its settings: a context,
 * b playback, c/h flags, d media cache, e cache folder, f cache size limit, g cache on.
 */
package com.lzx.starrysky.service;

import android.content.Context;
import android.os.Binder;
import com.lzx.starrysky.playback.g_2;

public class MusicServiceBinder extends Binder {
    public final Context a;
    public g_2 b;
    public boolean c;
    public Object d;
    public String e;
    public long f;
    public boolean g;
    public boolean h;

    public MusicServiceBinder(Context context) {
        a = context;
    }
}
