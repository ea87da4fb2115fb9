/*
 * Names of the prologue skeleton's (xuzhang.json) animations the scene pages play by constant.
 */
package com.melmenia.beloved.page.customize.fragment

/** The character waves (招手) as the first scene opens. */
const val SPINE_HELLO_ANIM = "9zhaoshou"

/** The character's idle loop (待机). */
const val SPINE_I_ANIM = "daiji"
