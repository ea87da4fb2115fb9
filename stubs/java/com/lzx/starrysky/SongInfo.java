/* Stand-in for the unserved StarrySky music library: one song (id, url, cover url and its loaded bitmap). */
package com.lzx.starrysky;

import android.graphics.Bitmap;

public class SongInfo {
    private final String songId;
    private final String songUrl;
    private final String songCover;
    private Bitmap coverBitmap;

    public SongInfo(String songId, String songUrl, String songCover) {
        this.songId = songId;
        this.songUrl = songUrl;
        this.songCover = songCover;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public String getSongCover() {
        return songCover;
    }

    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }

    public void setCoverBitmap(Bitmap bitmap) {
        coverBitmap = bitmap;
    }
}
