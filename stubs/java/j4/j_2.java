/*
 * Stand-in for the unserved StarrySky music library: the play queue's song lists, d() in play
 * order and c() shuffled (the order repeat mode 300 plays in).
 */
package j4;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.Collections;

public class j_2 {
    private final ArrayList<SongInfo> songs = new ArrayList<>();
    private final ArrayList<SongInfo> shuffled = new ArrayList<>();

    public ArrayList<SongInfo> d() {
        return songs;
    }

    public ArrayList<SongInfo> c() {
        if (shuffled.size() != songs.size() || !shuffled.containsAll(songs)) {
            shuffled.clear();
            shuffled.addAll(songs);
            Collections.shuffle(shuffled);
        }
        return shuffled;
    }
}
