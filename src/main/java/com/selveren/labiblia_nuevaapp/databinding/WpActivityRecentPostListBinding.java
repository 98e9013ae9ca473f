/*
 * Binds wp_activity_recent_post_list: a RelativeLayout root with a banner ad include, a loading
 * include, a RecyclerView of posts and a toolbar include. bind resolves the four children in field
 * order, wraps each include in its own binding class as soon as it is found, and throws a
 * NullPointerException naming the first absent id. The constructor stores the nested bindings, so
 * callers reach included views one level down, for example adsView.adsView.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

/**
 * A view binding object for wp_activity_recent_post_list.xml
 */
public final class WpActivityRecentPostListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final WpContentBannerAdBinding adsView;

  /**
   * Wraps the include with id rv_itemload; the views inside it are defined by
   * WpLayoutProgressBinding.
   */
  public final WpLayoutProgressBinding rvItemload;

  public final RecyclerView rvPosts;

  public final WpToolbarBinding toolbarTop;

  private WpActivityRecentPostListBinding(RelativeLayout rootView,
      WpContentBannerAdBinding adsView, WpLayoutProgressBinding rvItemload,
      RecyclerView rvPosts, WpToolbarBinding toolbarTop) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.rvItemload = rvItemload;
    this.rvPosts = rvPosts;
    this.toolbarTop = toolbarTop;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WpActivityRecentPostListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WpActivityRecentPostListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.wp_activity_recent_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WpActivityRecentPostListBinding bind(View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so an exception from a nested bind is raised
      // before any later id in this layout is checked.
      WpContentBannerAdBinding binding_adsView = WpContentBannerAdBinding.bind(adsView);

      id = R.id.rv_itemload;
      View rvItemload = ViewBindings.findChildViewById(rootView, id);
      if (rvItemload == null) {
        break missingId;
      }
      // Same pattern for the progress include: found as a plain View, then wrapped.
      WpLayoutProgressBinding binding_rvItemload = WpLayoutProgressBinding.bind(rvItemload);

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      WpToolbarBinding binding_toolbarTop = WpToolbarBinding.bind(toolbarTop);

      // The root cast comes last, after all four children were found, so a wrong root type
      // surfaces only then.
      return new WpActivityRecentPostListBinding((RelativeLayout) rootView, binding_adsView,
          binding_rvItemload, rvPosts, binding_toolbarTop);
    }
    // Example: adsView and rv_itemload present but rvPosts absent leaves id at R.id.rvPosts, and
    // toolbarTop is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
