/*
 * Binds wp_activity_search_or_featured_list: a RelativeLayout root holding a banner ad include, a
 * FrameLayout container and a toolbar include. inflate creates the tree and hands it to bind,
 * which looks up the three children in order, wraps the two includes in their own binding classes,
 * and throws a NullPointerException naming the first absent id. The FrameLayout is exposed as a
 * plain field; filling it is left to the caller.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

/**
 * A view binding object for wp_activity_search_or_featured_list.xml
 */
public final class WpActivitySearchOrFeaturedListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final WpContentBannerAdBinding adsView;

  /**
   * The view with id fragment_container must be a FrameLayout or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  public final FrameLayout fragmentContainer;

  public final WpToolbarBinding toolbarTop;

  private WpActivitySearchOrFeaturedListBinding(RelativeLayout rootView,
      WpContentBannerAdBinding adsView, FrameLayout fragmentContainer,
      WpToolbarBinding toolbarTop) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarTop = toolbarTop;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WpActivitySearchOrFeaturedListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WpActivitySearchOrFeaturedListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.wp_activity_search_or_featured_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WpActivitySearchOrFeaturedListBinding bind(View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // The ad include is wrapped before the container lookup, so a failure inside
      // WpContentBannerAdBinding.bind comes first.
      WpContentBannerAdBinding binding_adsView = WpContentBannerAdBinding.bind(adsView);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      WpToolbarBinding binding_toolbarTop = WpToolbarBinding.bind(toolbarTop);

      // The root is cast only after all three children were found.
      return new WpActivitySearchOrFeaturedListBinding((RelativeLayout) rootView, binding_adsView,
          fragmentContainer, binding_toolbarTop);
    }
    // Example: with the ad and container present but toolbarTop absent, id still holds
    // R.id.toolbarTop and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
