/* Stand-in for the unserved XPopup library: the side a drawer popup opens from. */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
