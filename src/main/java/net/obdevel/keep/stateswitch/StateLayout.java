/*
 * Switches among four stacked children (loading, empty, error, and content inflated from a
 * required layout attribute), keeping only the one matching State visible. The constructor builds
 * default prompt views, reads the content layout id and adds the children in a fixed order. It
 * then applies the CONTENT state. updateVisibility sets each child to VISIBLE (0) or GONE (8) from
 * the state. setIngStateView swaps the loading view while keeping it in step with the current
 * state.
 */
package net.obdevel.keep.stateswitch;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.compat.NullChecks;
import app.prompt.PromptHolder;

import com.melmenia.core.R;
import com.melmenia.core.utils.view.stateview.DefaultErrorView;
import com.melmenia.core.utils.view.stateview.DefaultLoadingView;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class StateLayout extends FrameLayout {
    public final View contentView;
    public final DefaultEmptyView emptyView;
    public final DefaultErrorView errorView;
    /**
     * Replaceable via setIngStateView; any holder placed here must be a DefaultLoadingView,
     * because both visibility paths cast it.
     */
    public PromptHolder loadingView;
    public State state;

    public enum State {
        CONTENT,
        ING,
        EMPTY,
        ERROR;

        private static final EnumEntries<State> entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<State> getEntries() {
            return entries;
        }
    }

    public StateLayout(Context context) {
        // Mask 6 drops the attribute set, so the content layout id must come from elsewhere or the
        // constructor throws.
        this(context, null, 6, 0);
        NullChecks.checkNotNullParameter(context, "context");
    }

    // Bit 2 of mask drops the attribute set
    public StateLayout(Context context, AttributeSet attributeSet, int mask, int flags) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final void setIngStateView(PromptHolder holder) {
        NullChecks.checkNotNullParameter(holder, "stateWrap");
        PromptHolder promptHolder = this.loadingView;
        // The old loading view is removed first so only one is ever a child. The new one is
        // appended last, so it draws above the content.
        if (promptHolder != null) {
            View view = promptHolder.getView();
            if (view != null) {
                removeView(view);
            }
        }
        addView(holder.getView());
        // 0 is VISIBLE and 8 is GONE. The cast that follows throws ClassCastException for a holder
        // that is not a DefaultLoadingView.
        holder.getView().setVisibility(this.state == State.ING ? 0 : 8);
        ((DefaultLoadingView) holder).setProcessingVisible(this.state == State.ING);
        this.loadingView = holder;
    }

    public StateLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attribute set, since 4 & 2 = 0; this is the path that carries XML
        // attributes.
        this(context, attributeSet, 4, 0);
        NullChecks.checkNotNullParameter(context, "context");
    }

    public StateLayout(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter(ctx, "context");
        // Set before any view is built so the first updateVisibility call sees CONTENT.
        this.state = State.CONTENT;
        this.loadingView = new DefaultLoadingView(ctx);
        DefaultEmptyView defaultEmptyView = new DefaultEmptyView(ctx, null, 6, 0);
        this.emptyView = defaultEmptyView;
        DefaultErrorView defaultErrorView = new DefaultErrorView(ctx, null, 6, 0);
        this.errorView = defaultErrorView;
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.attrIds, defStyleAttr, 0);
        try {
            // Index 0 of attrIds holds the content layout; -1 is the default marking it as unset.
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            if (resourceId != -1) {
                View view = LayoutInflater.from(getContext()).inflate(resourceId, this, false);
                NullChecks.checkNotNullExpressionValue(view, "inflate(...)");
                this.contentView = view;
            } else {
                throw new IllegalArgumentException("StateLayout must set content layout id");
            }
        } finally {
            // Done in finally so the TypedArray is released even when the missing-layout exception
            // is thrown.
            obtainStyledAttributes.recycle();
        }
        // FrameLayout draws later children on top, so the content added last sits above the three
        // prompt views.
        addView(this.loadingView.getView());
        addView(defaultEmptyView.getView());
        addView(defaultErrorView.getView());
        addView(this.contentView);
        updateVisibility(this.state);
        NullChecks.checkNotNullParameter(State.CONTENT, "state");
        State state = State.CONTENT;
        // Only a real state change runs this block. It updates visibility and sets the message of
        // the newly shown prompt view to an empty string; CONTENT has no prompt to touch.
        if (this.state != state) {
            this.state = state;
            updateVisibility(state);
            switch (state) {
                case ING: {
                    PromptHolder promptHolder = this.loadingView;
                    if (promptHolder != null) {
                        promptHolder.setPromptMessage("");
                    }
                    break;
                }
                case EMPTY:
                    this.emptyView.setPromptMessage("");
                    break;
                case ERROR:
                    this.errorView.setPromptMessage("");
                    break;
                default:
                    break;
            }
        }
    }

    public final void updateVisibility(State state) {
        View view = this.contentView;
        if (view == null) {
            NullChecks.throwUninitializedPropertyAccessException("contentView");
            throw null;
        }
        int gone = 8;
        view.setVisibility(state == State.CONTENT ? 0 : 8);
        PromptHolder promptHolder = this.loadingView;
        if (promptHolder != null) {
            promptHolder.getView().setVisibility(state == State.ING ? 0 : 8);
            ((DefaultLoadingView) promptHolder).setProcessingVisible(state == State.ING);
        }
        DefaultEmptyView defaultEmptyView = this.emptyView;
        if (defaultEmptyView != null) {
            // getView returns the empty view itself, so both calls set the same view's visibility.
            defaultEmptyView.getView().setVisibility(state == State.EMPTY ? 0 : 8);
            defaultEmptyView.setVisibility(state == State.EMPTY ? 0 : 8);
        }
        DefaultErrorView defaultErrorView = this.errorView;
        if (defaultErrorView != null) {
            defaultErrorView.getView().setVisibility(state == State.ERROR ? 0 : 8);
            defaultErrorView.setVisibility(state == State.ERROR ? 0 : gone);
        }
    }
}
