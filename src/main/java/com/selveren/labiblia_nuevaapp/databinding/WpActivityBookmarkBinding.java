/*
 * Binds the wp_activity_bookmark layout: a RelativeLayout root with a RecyclerView and two
 * sub-layouts, each bound by its own binding class. bind finds each sub-layout's root by ID and
 * hands it to that class's bind, so the nested bindings hold their inner views while this class
 * exposes them as adsView and toolbarTop.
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

public final class WpActivityBookmarkBinding implements ViewBinding {

    @NonNull
    public final WpContentBannerAdBinding adsView;

    @NonNull
    public final RecyclerView rvBookmark;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WpToolbarBinding toolbarTop;

    private WpActivityBookmarkBinding(@NonNull RelativeLayout relativeLayout, @NonNull WpContentBannerAdBinding wpContentBannerAdBinding, @NonNull RecyclerView recyclerView, @NonNull WpToolbarBinding wpToolbarBinding) {
        this.rootView = relativeLayout;
        this.adsView = wpContentBannerAdBinding;
        this.rvBookmark = recyclerView;
        this.toolbarTop = wpToolbarBinding;
    }

    @NonNull
    public static WpActivityBookmarkBinding bind(@NonNull View view) {
        int i = R.id.adsView;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.adsView);
        if (findChildViewById != null) {
            // The nested binding for adsView is built as soon as its root is found, before
            // rvBookmark and toolbarTop are checked, so it is created even when a later lookup
            // fails.
            WpContentBannerAdBinding bind = WpContentBannerAdBinding.bind(findChildViewById);
            // A second variable tracks the IDs after adsView; each failing branch copies it into i
            // so the exception names the right view, e.g. a missing rvBookmark leaves i equal to
            // R.id.rvBookmark.
            int i2 = R.id.rvBookmark;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvBookmark);
            if (recyclerView != null) {
                i2 = R.id.toolbarTop;
                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.toolbarTop);
                if (findChildViewById2 != null) {
                    // WpToolbarBinding.bind is applied to the toolbarTop view only here, after
                    // every lookup has succeeded.
                    return new WpActivityBookmarkBinding((RelativeLayout) view, bind, recyclerView, WpToolbarBinding.bind(findChildViewById2));
                }
                i = i2;
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WpActivityBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.wp_activity_bookmark, viewGroup, false);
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
    public static WpActivityBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
