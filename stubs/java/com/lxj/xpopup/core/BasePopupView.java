/*
 * Stand-in for the unserved XPopup library. A popup is a full-screen FrameLayout added over the
 * activity's decor view: getImplLayoutId() is inflated into a content frame on the first show,
 * onCreate() runs once, then the content animates in. show() shows it, dismiss() removes it;
 * popupInfo holds the options (XPopup.Builder fills it), popupStatus the state, k a main-thread
 * handler. Subclasses place the content frame (centre, bottom, drawer side, full screen).
 * As a LifecycleOwner the popup is resumed while shown and back to created once dismissed.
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public final Handler k = new Handler(Looper.getMainLooper());
    private final FrameLayout contentView;
    private View implView;
    private Integer oldNavigationBarColor;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo == null || !Boolean.FALSE.equals(popupInfo.a)) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        contentView = new FrameLayout(context);
        contentView.setClickable(true);
        addView(contentView, contentLayoutParams());
        setOnClickListener(v -> {
            if (popupInfo == null || !Boolean.FALSE.equals(popupInfo.b)) dismiss();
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

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return contentView;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (popupStatus != PopupStatus.Dismiss || activity == null) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        if (implView == null) {
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView, false);
                contentView.addView(implView);
            }
            onCreate();
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        contentView.setLayoutParams(lp instanceof FrameLayout.LayoutParams ? contentLayoutParams() : lp);
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.d) ? 0 : 0x80000000);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (popupInfo.n != null) {
            oldNavigationBarColor = activity.getWindow().getNavigationBarColor();
            activity.getWindow().setNavigationBarColor(popupInfo.n);
        }
        if (activity instanceof ComponentActivity && !Boolean.FALSE.equals(popupInfo.o)) {
            backCallback.remove();
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        float[] hidden = hiddenState();
        contentView.setTranslationX(hidden[0]);
        contentView.setTranslationY(hidden[1]);
        contentView.setAlpha(hidden[2]);
        contentView.setScaleX(hidden[3]);
        contentView.setScaleY(hidden[3]);
        contentView.animate().setDuration(popupInfo.p).translationX(0).translationY(0).alpha(1f).scaleX(1f).scaleY(1f).withEndAction(() -> {
            popupStatus = PopupStatus.Show;
            m();
        }).start();
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        backCallback.remove();
        contentView.animate().cancel();
        float[] hidden = hiddenState();
        contentView.animate().setDuration(popupInfo.p).translationX(hidden[0]).translationY(hidden[1]).alpha(hidden[2])
                .scaleX(hidden[3]).scaleY(hidden[3]).withEndAction(() -> {
            Activity activity = findActivity(getContext());
            if (activity != null && oldNavigationBarColor != null) activity.getWindow().setNavigationBarColor(oldNavigationBarColor);
            oldNavigationBarColor = null;
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            popupStatus = PopupStatus.Dismiss;
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            onDismiss();
        }).start();
    }

    /** Translation x, y, alpha and scale of the content before it animates in and after it animates out. */
    private float[] hiddenState() {
        PopupAnimation anim = popupInfo.f != null ? popupInfo.f : defaultAnimation();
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
