/*
 * Binds wp_content_banner_ad, whose root is itself an AdView, so bind does no child lookups, only
 * a null check and a cast. Other bindings here call bind on an included view to get this object.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.selveren.labiblia_nuevaapp.R;
import com.google.android.gms.ads.AdView;

/**
 * A view binding object for wp_content_banner_ad.xml
 */
public final class WpContentBannerAdBinding implements ViewBinding {
  private final AdView rootView;

  /**
   * Same object as rootView, exposed so callers reach the ad as a field.
   */
  public final AdView adsView;

  private WpContentBannerAdBinding(AdView rootView, AdView adsView) {
    this.rootView = rootView;
    this.adsView = adsView;
  }

  @Override
  public AdView getRoot() {
    return rootView;
  }

  public static WpContentBannerAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WpContentBannerAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wp_content_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WpContentBannerAdBinding bind(View rootView) {
    // Checked explicitly because no child lookup would fail on null first; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AdView fails here with ClassCastException.
    AdView adView = (AdView) rootView;

    return new WpContentBannerAdBinding((AdView) rootView, adView);
  }
}
