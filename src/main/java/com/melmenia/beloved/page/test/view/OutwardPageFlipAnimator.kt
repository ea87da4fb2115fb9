/*
 * Outward page flip: the page turns towards the viewer. Only its turning direction is used, by
 * PageFlipConfig and the storybook's cover animations.
 */
package com.melmenia.beloved.page.test.view

class OutwardPageFlipAnimator {
    enum class Direction { LEFT_TO_RIGHT, RIGHT_TO_LEFT }
}
