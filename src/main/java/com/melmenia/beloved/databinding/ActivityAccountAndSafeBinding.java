/*
 * Binds the account-and-safety layout. The layout is inflated and nine required child views are
 * resolved by id into final fields, which gives the screen direct typed references. Each inflate
 * ends in bind, which looks the views up one by one and either builds the holder or throws, naming
 * the first id whose view was missing.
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

public final class ActivityAccountAndSafeBinding implements ViewBinding {
    /**
     * The root of the inflated tree, returned by getRoot; bind casts the passed view to
     * ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView2;

    /**
     * Declared as TextView even though the id starts with iv, so the layout must use a
     * TextView-compatible view for iv_phone_number.
     */
    @NonNull
    public final TextView ivPhoneNumber;

    /**
     * Also a TextView despite its iv prefix; a plain ImageView under iv_sign_out would make the
     * cast in bind throw ClassCastException.
     */
    @NonNull
    public final TextView ivSignOut;

    @NonNull
    public final LinearLayout llPhoneNumber;

    @NonNull
    public final LinearLayout llPhoneSignOff;

    /**
     * The cast in bind requires the layout to declare TitleBarLayout for title_group.
     */
    @NonNull
    public final TitleBarLayout titleGroup;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final TextView tvSignOut;

    @NonNull
    public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches by itself; the root is added manually only when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_account_and_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountAndSafeBinding bind(@NonNull View rootView) {
        // The lookups run in field order and stop at the first null. id always holds the id being
        // searched, so if ll_phone_number is missing the error names it and the five views after
        // it are never searched.
        int id = R.id.imageView2;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
        if (imageView2 != null) {
            id = R.id.iv_phone_number;
            TextView ivPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.iv_phone_number);
            if (ivPhoneNumber != null) {
                id = R.id.iv_sign_out;
                TextView ivSignOut = (TextView) ViewBindings.findChildViewById(rootView, R.id.iv_sign_out);
                if (ivSignOut != null) {
                    id = R.id.ll_phone_number;
                    LinearLayout llPhoneNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_phone_number);
                    if (llPhoneNumber != null) {
                        id = R.id.ll_phone_sign_off;
                        LinearLayout llPhoneSignOff = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_phone_sign_off);
                        if (llPhoneSignOff != null) {
                            id = R.id.title_group;
                            TitleBarLayout titleGroup = (TitleBarLayout) ViewBindings.findChildViewById(rootView, R.id.title_group);
                            if (titleGroup != null) {
                                id = R.id.tv_phone_number;
                                TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone_number);
                                if (tvPhoneNumber != null) {
                                    id = R.id.tv_privacy_agreement;
                                    TextView tvPrivacyAgreement = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_privacy_agreement);
                                    if (tvPrivacyAgreement != null) {
                                        id = R.id.tv_sign_out;
                                        TextView tvSignOut = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sign_out);
                                        if (tvSignOut != null) {
                                            // All nine views were found at this point, so the
                                            // holder never contains a null.
                                            return new ActivityAccountAndSafeBinding((ConstraintLayout) rootView, imageView2, ivPhoneNumber, ivSignOut, llPhoneNumber, llPhoneSignOff, titleGroup, tvPhoneNumber, tvPrivacyAgreement, tvSignOut);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the exception text uses the resource name of id, not
        // its integer value.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Only bind calls this, after checking every view.
     */
    private ActivityAccountAndSafeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2, @NonNull TextView ivPhoneNumber, @NonNull TextView ivSignOut, @NonNull LinearLayout llPhoneNumber, @NonNull LinearLayout llPhoneSignOff, @NonNull TitleBarLayout titleGroup, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvSignOut) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.ivPhoneNumber = ivPhoneNumber;
        this.ivSignOut = ivSignOut;
        this.llPhoneNumber = llPhoneNumber;
        this.llPhoneSignOff = llPhoneSignOff;
        this.titleGroup = titleGroup;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvSignOut = tvSignOut;
    }
}
