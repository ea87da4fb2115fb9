/*
 * End of the music player's interceptor chain: receives the song that passed every interceptor.
 */
package interceptor;

import com.lzx.starrysky.SongInfo;

public interface InterceptorCallback {
    void onNext(SongInfo songInfo);
}
