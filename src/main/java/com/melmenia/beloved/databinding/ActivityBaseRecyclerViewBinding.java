/*
 * Binds a layout whose root is itself the SmartRefreshLayout, so the refresh layout needs no
 * lookup. Only the RecyclerView is resolved by id. Both inflate methods lead to bind, which casts
 * the root, finds the list or throws, and builds the holder.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmenia.beloved.R;

public final class ActivityBaseRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * The same object as rootView: bind casts the root twice instead of searching for a child.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvAllCourse;

    @NonNull
    public static ActivityBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the root is added to parent
        // afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_base_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseRecyclerViewBinding bind(@NonNull View rootView) {
        // Cast rather than found, so the root must be a SmartRefreshLayout or this throws
        // ClassCastException before any lookup.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
        int id = R.id.rv_all_course;
        // findChildViewById searches only below rootView, so rv_all_course must be a descendant
        // and never the root itself.
        RecyclerView rvAllCourse = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_all_course);
        if (rvAllCourse == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // rootView and refreshLayout receive the same instance here.
        return new ActivityBaseRecyclerViewBinding((SmartRefreshLayout) rootView, refreshLayout, rvAllCourse);
    }

    private ActivityBaseRecyclerViewBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAllCourse) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvAllCourse = rvAllCourse;
    }
}
