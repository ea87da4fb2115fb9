/* Stand-in for the unserved XPopup library: a popup's state. */
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
