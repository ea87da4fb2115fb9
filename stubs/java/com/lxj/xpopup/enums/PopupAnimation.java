/* Stand-in for the unserved XPopup library: popup animations used by the app. */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromBottom, TranslateAlphaFromBottom, TranslateAlphaFromTop,
    TranslateFromLeft, TranslateFromRight
}
