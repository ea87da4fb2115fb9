/*
 * Stand-in for the unserved XPopup library. A popup is a full-screen FrameLayout added over the
 * activity's decor view: getImplLayoutId() is inflated into a content frame on the first show,
 * onCreate() runs once, then the content animates in. n() shows, b() dismisses (removes it);
 * a_3 holds the options (XPopup.Builder fills it), f the PopupStatus, k a main-thread handler. Subclasses place the content frame (centre, bottom, drawer side, full screen).
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;

public class BasePopupView extends FrameLayout {
    public PopupInfo a_3;
    public PopupStatus f = PopupStatus.Dismiss;
    public final Handler k = new Handler(Looper.getMainLooper());
    private final FrameLayout contentView;
    private View implView;
    private Integer oldNavigationBarColor;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (a_3 == null || !Boolean.FALSE.equals(a_3.a)) b();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        contentView = new FrameLayout(context);
        contentView.setClickable(true);
        addView(contentView, contentLayoutParams());
        setOnClickListener(v -> {
            if (a_3 == null || !Boolean.FALSE.equals(a_3.b)) b();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content frame sits in the full-screen popup. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Runs once, after the implementation layout is inflated. */
    protected void onCreate() {
    }

    /** Runs each time the popup has shown. */
    protected void m() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return contentView;
    }

    /** Shows the popup, as n() does. */
    public BasePopupView show() {
        return n();
    }

    public BasePopupView n() {
        Activity activity = findActivity(getContext());
        if (f != PopupStatus.Dismiss || activity == null) return this;
        if (a_3 == null) a_3 = new PopupInfo();
        f = PopupStatus.Showing;
        if (implView == null) {
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView, false);
                contentView.addView(implView);
            }
            onCreate();
        }
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        contentView.setLayoutParams(lp instanceof FrameLayout.LayoutParams ? contentLayoutParams() : lp);
        setBackgroundColor(Boolean.FALSE.equals(a_3.d) ? 0 : 0x80000000);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (a_3.n != null) {
            oldNavigationBarColor = activity.getWindow().getNavigationBarColor();
            activity.getWindow().setNavigationBarColor(a_3.n);
        }
        if (activity instanceof ComponentActivity && !Boolean.FALSE.equals(a_3.o)) {
            backCallback.remove();
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        float[] hidden = hiddenState();
        contentView.setTranslationX(hidden[0]);
        contentView.setTranslationY(hidden[1]);
        contentView.setAlpha(hidden[2]);
        contentView.setScaleX(hidden[3]);
        contentView.setScaleY(hidden[3]);
        contentView.animate().setDuration(a_3.p).translationX(0).translationY(0).alpha(1f).scaleX(1f).scaleY(1f).withEndAction(() -> {
            f = PopupStatus.Show;
            m();
        }).start();
        return this;
    }

    public void b() {
        if (f == PopupStatus.Dismiss || f == PopupStatus.Dismissing) return;
        f = PopupStatus.Dismissing;
        backCallback.remove();
        contentView.animate().cancel();
        float[] hidden = hiddenState();
        contentView.animate().setDuration(a_3.p).translationX(hidden[0]).translationY(hidden[1]).alpha(hidden[2])
                .scaleX(hidden[3]).scaleY(hidden[3]).withEndAction(() -> {
            Activity activity = findActivity(getContext());
            if (activity != null && oldNavigationBarColor != null) activity.getWindow().setNavigationBarColor(oldNavigationBarColor);
            oldNavigationBarColor = null;
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            f = PopupStatus.Dismiss;
            onDismiss();
        }).start();
    }

    /** Translation x, y, alpha and scale of the content before it animates in and after it animates out. */
    private float[] hiddenState() {
        PopupAnimation anim = a_3.f != null ? a_3.f : defaultAnimation();
        float width = getResources().getDisplayMetrics().widthPixels;
        float height = getResources().getDisplayMetrics().heightPixels;
        switch (anim) {
            case TranslateFromBottom: return new float[]{0, height, 1, 1};
            case TranslateAlphaFromBottom: return new float[]{0, height, 0, 1};
            case TranslateAlphaFromTop: return new float[]{0, -height, 0, 1};
            case TranslateFromLeft: return new float[]{-width, 0, 1, 1};
            case TranslateFromRight: return new float[]{width, 0, 1, 1};
            default: return new float[]{0, 0, 0, 0.8f};
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
