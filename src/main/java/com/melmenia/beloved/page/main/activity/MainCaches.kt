/*
 * Process-wide state of the home screen: whether its sound pool was set up, whether the sky
 * guide's chat page is open (the room switches on return), and the background track events.
 */
package com.melmenia.beloved.page.main.activity

/** Set once the sound pool was built, so later home screens skip it. */
object Caches {
    var initialized = false
}

object CacheSkyguideGame {
    /** True while the sky guide's chat page is open. */
    var isInDialogPage = false

    /** Channel telling the home screen to switch the room. */
    const val event_change_room = "event_change_room"
}

/** Posted on "event_bg_music_change" to switch the background track, by its title. */
class BgMusic(val path: String)
