/*
 * Wraps the inflated wp_fragment_post_list layout, a CoordinatorLayout root holding an included
 * progress layout and a RecyclerView. bind first resolves the included view into a nested
 * WpLayoutProgressBinding, then finds the RecyclerView. Either missing ID ends in a
 * NullPointerException naming it. The inflate overloads inflate the layout and call bind, so
 * callers get a binding whose fields are all present.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class WpFragmentPostListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is the binding of the included progress layout, and its own fields give access to
   * that subtree.
   */
  @NonNull
  public final WpLayoutProgressBinding rvItemload;

  @NonNull
  public final RecyclerView rvPosts;

  private WpFragmentPostListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WpLayoutProgressBinding rvItemload, @NonNull RecyclerView rvPosts) {
    this.rootView = rootView;
    this.rvItemload = rvItemload;
    this.rvPosts = rvPosts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpFragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpFragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. parent only supplies layout parameters, and
    // addView runs afterwards if requested.
    View root = inflater.inflate(R.layout.wp_fragment_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpFragmentPostListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_itemload;
      View rvItemload = ViewBindings.findChildViewById(rootView, id);
      if (rvItemload == null) {
        break missingId;
      }
      // The nested bind runs before rvPosts is checked. An exception from it therefore appears
      // even when rvPosts is also missing.
      WpLayoutProgressBinding binding_rvItemload = WpLayoutProgressBinding.bind(rvItemload);

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The cast runs only after both children are found.
      return new WpFragmentPostListBinding((CoordinatorLayout) rootView, binding_rvItemload,
          rvPosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
