/*
 * Binds the wp_activity_category_list layout: a RelativeLayout root with two RecyclerViews
 * (rvCategories and rvPosts) and three sub-layouts wrapped as WpContentBannerAdBinding,
 * WpLayoutProgressBinding and WpToolbarBinding. bind checks adsView, rvCategories, rv_itemload,
 * rvPosts and toolbarTop in that order, builds each nested binding as soon as its root is found,
 * and throws on the first missing ID. Callers reach the nested views through those binding fields.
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

public final class WpActivityCategoryListBinding implements ViewBinding {

    @NonNull
    public final WpContentBannerAdBinding adsView;

    @NonNull
    public final RecyclerView rvCategories;

    /**
     * Bound from the view whose ID is rv_itemload.
     */
    @NonNull
    public final WpLayoutProgressBinding rvItemload;

    @NonNull
    public final RecyclerView rvPosts;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WpToolbarBinding toolbarTop;

    private WpActivityCategoryListBinding(@NonNull RelativeLayout relativeLayout, @NonNull WpContentBannerAdBinding wpContentBannerAdBinding, @NonNull RecyclerView recyclerView, @NonNull WpLayoutProgressBinding wpLayoutProgressBinding, @NonNull RecyclerView recyclerView2, @NonNull WpToolbarBinding wpToolbarBinding) {
        this.rootView = relativeLayout;
        this.adsView = wpContentBannerAdBinding;
        this.rvCategories = recyclerView;
        this.rvItemload = wpLayoutProgressBinding;
        this.rvPosts = recyclerView2;
        this.toolbarTop = wpToolbarBinding;
    }

    @NonNull
    public static WpActivityCategoryListBinding bind(@NonNull View view) {
        // The failing ID moves through three variables: i for adsView, i2 for rvCategories and
        // rv_itemload, i3 for rvPosts and toolbarTop; each else branch copies the current one back
        // into i before the throw.
        int i = R.id.adsView;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.adsView);
        if (findChildViewById != null) {
            WpContentBannerAdBinding bind = WpContentBannerAdBinding.bind(findChildViewById);
            int i2 = R.id.rvCategories;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCategories);
            if (recyclerView != null) {
                i2 = R.id.rv_itemload;
                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.rv_itemload);
                if (findChildViewById2 != null) {
                    // Built before rvPosts and toolbarTop are checked, just as adsView's binding
                    // was built before it, so both nested bindings already exist if a later lookup
                    // throws.
                    WpLayoutProgressBinding bind2 = WpLayoutProgressBinding.bind(findChildViewById2);
                    int i3 = R.id.rvPosts;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPosts);
                    if (recyclerView2 != null) {
                        i3 = R.id.toolbarTop;
                        View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.toolbarTop);
                        if (findChildViewById3 != null) {
                            return new WpActivityCategoryListBinding((RelativeLayout) view, bind, recyclerView, bind2, recyclerView2, WpToolbarBinding.bind(findChildViewById3));
                        }
                        // Example: with everything present except toolbarTop, i3 was set to
                        // R.id.toolbarTop and is copied here, so the message names toolbarTop.
                        i = i3;
                    } else {
                        i = i3;
                    }
                } else {
                    i = i2;
                }
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WpActivityCategoryListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false; the explicit addView below attaches the root only when z is
        // true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.wp_activity_category_list, viewGroup, false);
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
    public static WpActivityCategoryListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
