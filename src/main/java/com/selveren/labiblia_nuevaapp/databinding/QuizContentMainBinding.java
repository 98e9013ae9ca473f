/*
 * Gives typed access to the quiz_content_main layout: its root RelativeLayout, the banner-ad
 * section and the RecyclerView. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up each required child and hands them to the private constructor. bind also
 * works on a tree inflated elsewhere, and it throws rather than return a partial binding when a
 * child is absent.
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

public final class QuizContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuizContentBannerAdBinding adsView;

  @NonNull
  public final RecyclerView rvContent;

  private QuizContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull QuizContentBannerAdBinding adsView, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params that fit it, while the false flag leaves
    // attaching to the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path, where id still names the first
    // missing child.
    missingId: {
      View adsView;
      id = R.id.adsView;
      adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // The ad child gets its own binding, so its inner views are reached through adsView.
      QuizContentBannerAdBinding binding_adsView = QuizContentBannerAdBinding.bind(adsView);

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new QuizContentMainBinding((RelativeLayout) rootView, binding_adsView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
