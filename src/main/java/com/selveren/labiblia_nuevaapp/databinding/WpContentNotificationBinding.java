/*
 * Wraps the inflated wp_content_notification layout, a RelativeLayout root holding an included
 * banner-ad layout and a RecyclerView. bind resolves the included view into a nested
 * WpContentBannerAdBinding, then finds the RecyclerView. If either ID cannot be found, it throws a
 * NullPointerException that names that ID. The inflate overloads inflate the layout and then
 * delegate to bind, so both ways of creating the binding share the same checks.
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

public final class WpContentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WpContentBannerAdBinding adsView;

  @NonNull
  public final RecyclerView rvRecycler;

  private WpContentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull WpContentBannerAdBinding adsView, @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.rvRecycler = rvRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpContentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpContentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wp_content_notification, parent, false);
    // When attachToParent is true, parent must be non-null. The view is attached only after
    // inflation, which used parent just to produce layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpContentNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // The nested binding wraps only the included subtree. Its fields come from that view, not
      // from rootView.
      WpContentBannerAdBinding binding_adsView = WpContentBannerAdBinding.bind(adsView);

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      return new WpContentNotificationBinding((RelativeLayout) rootView, binding_adsView,
          rvRecycler);
    }
    // Execution reaches this line only through a break, with id holding whichever of adsView or
    // rv_recycler failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
