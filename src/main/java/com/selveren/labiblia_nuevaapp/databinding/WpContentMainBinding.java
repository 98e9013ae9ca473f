/*
 * Wraps the inflated wp_content_main layout, a RelativeLayout root that holds an included
 * banner-ad layout and a SwipeRefreshLayout. bind finds the included view, turns it into its own
 * WpContentBannerAdBinding, and then finds the SwipeRefreshLayout. The first ID it cannot find
 * ends the process with a NullPointerException. The inflate overloads inflate the layout and end
 * in the same bind.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class WpContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WpContentBannerAdBinding adsView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private WpContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull WpContentBannerAdBinding adsView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wp_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adsView is checked first. If both adsView and swipe_refresh are missing, the error names
      // adsView.
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found and before swipe_refresh is checked.
      // Any exception from this nested bind therefore surfaces ahead of a missing swipe_refresh.
      WpContentBannerAdBinding binding_adsView = WpContentBannerAdBinding.bind(adsView);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both children resolve. A root of
      // another type gets past the ID checks and then fails with ClassCastException.
      return new WpContentMainBinding((RelativeLayout) rootView, binding_adsView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
