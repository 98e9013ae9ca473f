/*
 * Binds wp_activity_notification_details: a RelativeLayout root, also exposed as drawerLayout,
 * with a banner ad include and a toolbar include, each wrapped in its own binding. bind checks the
 * ad view, then casts the root, then checks the toolbar; the first absent id ends the lookups and
 * becomes the NullPointerException message.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

/**
 * A view binding object for wp_activity_notification_details.xml
 */
public final class WpActivityNotificationDetailsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The ad itself is reached one level down, as adsView.adsView.
   */
  public final WpContentBannerAdBinding adsView;

  public final RelativeLayout drawerLayout;

  public final WpToolbarBinding toolbarTop;

  private WpActivityNotificationDetailsBinding(RelativeLayout rootView,
      WpContentBannerAdBinding adsView, RelativeLayout drawerLayout, WpToolbarBinding toolbarTop) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.drawerLayout = drawerLayout;
    this.toolbarTop = toolbarTop;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WpActivityNotificationDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WpActivityNotificationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.wp_activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WpActivityNotificationDetailsBinding bind(View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // The found view becomes the root of WpContentBannerAdBinding, which casts it to AdView, so
      // a view of another class with this id fails there.
      WpContentBannerAdBinding binding_adsView = WpContentBannerAdBinding.bind(adsView);

      // The root cast sits between the two lookups: a missing adsView is reported first, otherwise
      // a wrong root type fails here before the toolbar is checked.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      WpToolbarBinding binding_toolbarTop = WpToolbarBinding.bind(toolbarTop);

      return new WpActivityNotificationDetailsBinding((RelativeLayout) rootView, binding_adsView,
          drawerLayout, binding_toolbarTop);
    }
    // Example: adsView present and toolbarTop absent leaves id at R.id.toolbarTop, so the message
    // ends in id/toolbarTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
