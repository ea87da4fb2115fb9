/* Stand-in for the unserved StarrySky music library: a playback, as the music service holds it. */
package com.lzx.starrysky.playback;

public interface g_2 {
}
