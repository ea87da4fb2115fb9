/*
 * Empty-state view for StateLayout: a FrameLayout that inflates ViewDefaultEmptyBinding into
 * itself and acts as a PromptTarget. getView returns the layout itself, prompt text goes to
 * binding.msg, and a click anywhere on the binding's root calls the retry listener. The
 * four-argument constructor applies the mask and forwards to the three-argument one, which does
 * all inflation.
 */
package net.obdevel.keep.stateswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import app.compat.NullChecks;
import app.prompt.PromptTarget;
import app.prompt.RetryListener;

import com.melmenia.core.databinding.ViewDefaultEmptyBinding;

public final class DefaultEmptyView extends FrameLayout implements PromptTarget {
    public static final int defaultStyle = 0;
    public final ViewDefaultEmptyBinding binding;

    public DefaultEmptyView(Context context) {
        // With mask 6, 6 & 2 = 2, so the attribute set is dropped.
        this(context, null, 6, 0);
        NullChecks.checkNotNullParameter(context, "context");
    }

    public DefaultEmptyView(Context context, AttributeSet attributeSet) {
        // With mask 4, 4 & 2 = 0, so the attribute set passes through; defStyleAttr is always 0 on
        // this path.
        this(context, attributeSet, 4, 0);
        NullChecks.checkNotNullParameter(context, "context");
    }

    // Bit 2 of mask drops the attribute set
    public DefaultEmptyView(Context context, AttributeSet attributeSet, int mask, int flags) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public DefaultEmptyView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter(ctx, "context");
        // With attachToRoot set to true the layout is added as this view's child, and the binding
        // is kept for the text and click updates below.
        ViewDefaultEmptyBinding viewDefaultEmptyBinding = ViewDefaultEmptyBinding.inflate(LayoutInflater.from(ctx), this, true);
        NullChecks.checkNotNullExpressionValue(viewDefaultEmptyBinding, "inflate(...)");
        this.binding = viewDefaultEmptyBinding;
    }

    @Override
    public View getView() {
        return this;
    }

    public void setOnRetryListener(RetryListener listener) {
        // Only one click listener is held, so each call replaces the previous one; a null listener
        // fails only when the view is clicked.
        this.binding.root.setOnClickListener(v -> listener.onRetry());
    }

    @Override
    public void setPromptMessage(String text) {
        NullChecks.checkNotNullParameter(text, "msg");
        this.binding.msg.setText(text);
    }

    /**
     * Resolves the resource through the context, then reuses the String overload so null checking
     * and text setting stay in one place.
     */
    public final void setPromptMessage(@StringRes int resId) {
        String string = getContext().getString(resId);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        setPromptMessage(string);
    }
}
