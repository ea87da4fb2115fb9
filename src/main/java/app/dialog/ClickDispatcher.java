/*
 * Single click listener that handles several widgets, with kind picking which target type obj is
 * and what a click does. target must be of the type for its kind, or the cast throws. Kind 0
 * drives the web window's buttons. Kinds 1 to 6 close or advance bottom sheets, the calendar,
 * navigation items and popups. Kind 7 retries a video error view, and any other kind leaves
 * fullscreen from a title view.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                WebWindowHost host = ((com.alipay.sdk.m.a0.e_2) obj).i;
                if (host != null) {
                    // The view is disabled, and a j_2 built from this listener and the view is
                    // posted 256 ms later, so rapid repeat clicks find the view disabled.
                    view.setEnabled(false);
                    com.alipay.sdk.m.a0.e_2.k.postDelayed(new androidx.constraintlayout.motion.widget.j_2(9, this, view), 256L);
                    com.alipay.sdk.m.a0.e_2 holder = (com.alipay.sdk.m.a0.e_2) obj;
                    // a_3 is the button that calls i() on the host window while holding its lock.
                    if (view == holder.a_3) {
                        com.alipay.sdk.m.a0.d_2 hostWindow = (com.alipay.sdk.m.a0.d_2) host;
                        synchronized (hostWindow) {
                            hostWindow.i();
                        }
                    } else if (view == holder.c) {
                        synchronized ((com.alipay.sdk.m.a0.d_2) host) {
                            holder.getWebView().reload();
                            // Visibility 4 is View.INVISIBLE, so the refresh button hides but
                            // keeps its layout space.
                            holder.getRefreshButton().setVisibility(4);
                        }
                    }
                }
                return;
            case 1:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) obj;
                // Outside touches cancel only while e is set and the sheet is showing.
                if (bottomSheetDialog.e && bottomSheetDialog.isShowing()) {
                    if (!bottomSheetDialog.g) {
                        Context context = bottomSheetDialog.getContext();
                        // windowCloseOnTouchOutside is read from the theme once, cached in f with
                        // a default of true, and marked as read by g.
                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        bottomSheetDialog.f = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        bottomSheetDialog.g = true;
                    }
                    if (bottomSheetDialog.f) {
                        bottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((MaterialCalendar) obj).e();
                return;
            case 3:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) view;
                MenuItem itemData = navigationBarItemView.getItemData();
                NavigationBarMenuView navigationBarMenuView = (NavigationBarMenuView) obj;
                // If the menu does not take the item action, the item is checked directly so the
                // selection still changes.
                if (!navigationBarMenuView.E.performItemAction(itemData, navigationBarMenuView.D, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
            case 4:
                BottomPopupView bottomPopupView = (BottomPopupView) obj;
                com.lxj.xpopup.core.PopupInfo popupInfo = bottomPopupView.popupInfo;
                // Nothing happens unless the popup info exists and its b is non-null.
                if (popupInfo != null && popupInfo.b != null) {
                    bottomPopupView.dismiss();
                    return;
                }
                return;
            case 5:
                DrawerPopupView drawerPopupView = (DrawerPopupView) obj;
                com.lxj.xpopup.core.PopupInfo drawerInfo = drawerPopupView.popupInfo;
                // Nothing happens unless the drawer's info exists and its b flag is true.
                if (drawerInfo != null && drawerInfo.b) {
                    drawerPopupView.dismiss();
                    return;
                }
                return;
            case 6:
                ((BottomListPopupView) obj).dismiss();
                return;
            case 7:
                ErrorView errorView = (ErrorView) obj;
                // Visibility 8 is View.GONE, and the view is hidden before the player replays with
                // false.
                errorView.setVisibility(8);
                errorView.c.replay(false);
                return;
            default:
                TitleView titleView = (TitleView) obj;
                Activity scanForActivity = PlayerUtils.scanForActivity(titleView.getContext());
                // Nothing changes unless an activity is found and the player is in fullscreen.
                if (scanForActivity != null && titleView.a.isFullScreen()) {
                    // Orientation 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, and it is set
                    // before fullscreen stops.
                    scanForActivity.setRequestedOrientation(1);
                    titleView.a.stopFullScreen();
                    return;
                }
                return;
        }
    }
}
