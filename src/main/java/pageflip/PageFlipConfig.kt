/*
 * Settings shared by the storybook's cover animations: the cover (frontView) that turns, the open
 * book (backView) that fades in behind it, the turning direction and the duration in ms.
 */
package pageflip

import android.view.View
import com.melmenia.beloved.page.test.view.OutwardPageFlipAnimator

class PageFlipConfig(val frontView: View, val backView: View) {
    var direction = OutwardPageFlipAnimator.Direction.LEFT_TO_RIGHT
    var duration = 1000L
}
