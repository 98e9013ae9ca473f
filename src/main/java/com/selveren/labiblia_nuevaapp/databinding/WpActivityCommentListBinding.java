/*
 * Binds the wp_activity_comment_list layout, a RelativeLayout root with a RecyclerView rvComment
 * and a toolbar sub-layout wrapped by WpToolbarBinding. bind looks up rvComment and then the
 * toolbarTop root, throwing with the first missing ID, and only then builds the nested toolbar
 * binding.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class WpActivityCommentListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final WpToolbarBinding toolbarTop;

    private WpActivityCommentListBinding(@NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull WpToolbarBinding wpToolbarBinding) {
        this.rootView = relativeLayout;
        this.rvComment = recyclerView;
        this.toolbarTop = wpToolbarBinding;
    }

    @NonNull
    public static WpActivityCommentListBinding bind(@NonNull View view) {
        // i starts at rvComment and moves to toolbarTop before the second lookup, so a missing
        // toolbarTop with rvComment present produces a message naming toolbarTop.
        int i = R.id.rvComment;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvComment);
        if (recyclerView != null) {
            i = R.id.toolbarTop;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbarTop);
            if (findChildViewById != null) {
                // The nested binding is created last, so it is never built when either lookup
                // fails; the root must be a RelativeLayout for the cast.
                return new WpActivityCommentListBinding((RelativeLayout) view, recyclerView, WpToolbarBinding.bind(findChildViewById));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WpActivityCommentListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed for layout params only; attaching is left to the z branch below.
        View inflate = layoutInflater.inflate(R.layout.wp_activity_comment_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WpActivityCommentListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
