/*
 * Binds the actiivty_main_pre layout. Inflation builds the view tree, and bind then looks up its
 * single required image view and wraps both in an immutable holder. A missing view makes it fail
 * fast with a NullPointerException.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class ActiivtyMainPreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPre;

    @NonNull
    public static ActiivtyMainPreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActiivtyMainPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and the view is added by hand below;
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.actiivty_main_pre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiivtyMainPreBinding bind(@NonNull View rootView) {
        int id = R.id.iv_pre;
        ImageView ivPre = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pre);
        if (ivPre == null) {
            // The message carries the resource name of the missing id rather than its number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast requires the layout root to be a ConstraintLayout, otherwise
        // ClassCastException.
        return new ActiivtyMainPreBinding((ConstraintLayout) rootView, ivPre);
    }

    private ActiivtyMainPreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPre) {
        this.rootView = rootView;
        this.ivPre = ivPre;
    }
}
