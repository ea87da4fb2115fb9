/*
 * Binds the about-us layout by inflating it and resolving ten required child views by id into
 * final typed fields, so screens avoid repeated lookups. Both inflate methods end in bind. bind
 * checks each view in a fixed order and either builds the holder through the private constructor
 * or throws, naming the first id it could not find.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.widget.TitleBarLayout;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * The top of the inflated tree, cast from the View given to bind and handed back by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView ivPrivacyAgreement;

    @NonNull
    public final ImageView ivUserAgreement;

    @NonNull
    public final LinearLayout llPrivacyAgreement;

    @NonNull
    public final LinearLayout llUserAgreement;

    @NonNull
    public final TextView textView3;

    /**
     * Typed as the custom TitleBarLayout, so the layout must declare that class for title_group or
     * the cast in bind throws ClassCastException.
     */
    @NonNull
    public final TitleBarLayout titleGroup;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to inflate, and the root is added afterwards, so a true
        // flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when the chain stops the throw below names exactly
        // the first view that was null. For example, if imageView4 is missing the message names
        // imageView4, and the later eight views are never looked up.
        int id = R.id.imageView2;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
        if (imageView2 != null) {
            id = R.id.imageView4;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView4);
            if (imageView4 != null) {
                id = R.id.iv_privacy_agreement;
                ImageView ivPrivacyAgreement = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_privacy_agreement);
                if (ivPrivacyAgreement != null) {
                    id = R.id.iv_user_agreement;
                    ImageView ivUserAgreement = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_user_agreement);
                    if (ivUserAgreement != null) {
                        id = R.id.ll_privacy_agreement;
                        LinearLayout llPrivacyAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_privacy_agreement);
                        if (llPrivacyAgreement != null) {
                            id = R.id.ll_user_agreement;
                            LinearLayout llUserAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_user_agreement);
                            if (llUserAgreement != null) {
                                id = R.id.textView3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                                if (textView3 != null) {
                                    id = R.id.title_group;
                                    TitleBarLayout titleGroup = (TitleBarLayout) ViewBindings.findChildViewById(rootView, R.id.title_group);
                                    if (titleGroup != null) {
                                        id = R.id.tv_privacy_agreement;
                                        TextView tvPrivacyAgreement = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_privacy_agreement);
                                        if (tvPrivacyAgreement != null) {
                                            id = R.id.tv_user_agreement;
                                            TextView tvUserAgreement = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_user_agreement);
                                            if (tvUserAgreement != null) {
                                                // Reached only when all ten lookups succeeded, which
                                                // is what lets every field be @NonNull.
                                                return new ActivityAboutUsBinding((ConstraintLayout) rootView, imageView2, imageView4, ivPrivacyAgreement, ivUserAgreement, llPrivacyAgreement, llUserAgreement, textView3, titleGroup, tvPrivacyAgreement, tvUserAgreement);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown instead of returning a partial binding; getResourceName turns the numeric id into
        // its readable name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Private, so instances come only from bind after every view has been checked.
     */
    private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull ImageView ivPrivacyAgreement, @NonNull ImageView ivUserAgreement, @NonNull LinearLayout llPrivacyAgreement, @NonNull LinearLayout llUserAgreement, @NonNull TextView textView3, @NonNull TitleBarLayout titleGroup, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.imageView4 = imageView4;
        this.ivPrivacyAgreement = ivPrivacyAgreement;
        this.ivUserAgreement = ivUserAgreement;
        this.llPrivacyAgreement = llPrivacyAgreement;
        this.llUserAgreement = llUserAgreement;
        this.textView3 = textView3;
        this.titleGroup = titleGroup;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvUserAgreement = tvUserAgreement;
    }
}
