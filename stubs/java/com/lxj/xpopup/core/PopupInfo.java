/*
 * Stand-in for the unserved XPopup library: the options of one popup (field names as the app's
 * code uses them).
 */
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** Back press dismisses the popup. */
    public Boolean a = true;
    /** A tap outside the content dismisses the popup. */
    public Boolean b = true;
    /** Dims the screen behind the content. */
    public Boolean d = true;
    /** Navigation bar colour while the popup shows; null leaves it as it is. */
    public Integer n;
    /** The popup takes back presses (false lets them through to the screen). */
    public Boolean o = true;
    /** Animation duration in ms. */
    public int p = 300;
    /** Show/dismiss animation; null uses the popup type's own. */
    public PopupAnimation f;
    public PopupPosition popupPosition;
}
