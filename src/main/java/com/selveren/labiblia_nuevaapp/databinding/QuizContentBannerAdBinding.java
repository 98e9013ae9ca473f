/*
 * Wraps the quiz_content_banner_ad layout, whose root view is itself an AdView from Google Mobile
 * Ads, so rootView and adsView refer to the same object. bind does no child lookup: it checks the
 * view for null and casts it. Any non-null view of another class therefore fails with
 * ClassCastException.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selveren.labiblia_nuevaapp.R;
import com.google.android.gms.ads.AdView;

public final class QuizContentBannerAdBinding implements ViewBinding {
  @NonNull
  private final AdView rootView;

  @NonNull
  public final AdView adsView;

  private QuizContentBannerAdBinding(@NonNull AdView rootView, @NonNull AdView adsView) {
    this.rootView = rootView;
    this.adsView = adsView;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizContentBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizContentBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the AdView is added to parent afterwards and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_content_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizContentBannerAdBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this check is the only guard before the cast; a null view throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AdView adsView = (AdView) rootView;

    return new QuizContentBannerAdBinding((AdView) rootView, adsView);
  }
}
