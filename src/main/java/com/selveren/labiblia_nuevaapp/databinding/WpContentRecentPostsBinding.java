/*
 * Wraps the inflated wp_content_recent_posts layout. A RelativeLayout root holds a title, an
 * included progress layout, a RecyclerView and a "view all" TextView. bind fills these fields in
 * order and turns the included progress view into its own WpLayoutProgressBinding. Any missing ID
 * aborts binding with a NullPointerException naming the first ID that failed, so a returned
 * binding never holds null views. The inflate overloads inflate the layout and then call bind.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class WpContentRecentPostsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytRecent;

  @NonNull
  public final TextView recentTitle;

  /**
   * This field holds the binding of the included progress layout, not a plain View, so its
   * children are reached through this nested object.
   */
  @NonNull
  public final WpLayoutProgressBinding rvItemload;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView viewAllRecent;

  private WpContentRecentPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytRecent, @NonNull TextView recentTitle,
      @NonNull WpLayoutProgressBinding rvItemload, @NonNull RecyclerView rvRecent,
      @NonNull TextView viewAllRecent) {
    this.rootView = rootView;
    this.lytRecent = lytRecent;
    this.recentTitle = recentTitle;
    this.rvItemload = rvItemload;
    this.rvRecent = rvRecent;
    this.viewAllRecent = viewAllRecent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpContentRecentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpContentRecentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wp_content_recent_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpContentRecentPostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lytRecent is the root itself, cast before any lookup. A root that is not a RelativeLayout
      // throws ClassCastException before any ID is checked, unlike the bindings that cast only
      // after all lookups succeed.
      RelativeLayout lytRecent = (RelativeLayout) rootView;

      id = R.id.recent_title;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      id = R.id.rv_itemload;
      View rvItemload = ViewBindings.findChildViewById(rootView, id);
      if (rvItemload == null) {
        break missingId;
      }
      // The nested binding is created before rvRecent and view_all_recent are checked. A failure
      // inside it surfaces ahead of those IDs.
      WpLayoutProgressBinding binding_rvItemload = WpLayoutProgressBinding.bind(rvItemload);

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.view_all_recent;
      TextView viewAllRecent = ViewBindings.findChildViewById(rootView, id);
      // If rv_itemload and view_all_recent are both absent, the error names rv_itemload because it
      // is checked earlier.
      if (viewAllRecent == null) {
        break missingId;
      }

      // lytRecent and the first argument refer to the same RelativeLayout.
      return new WpContentRecentPostsBinding((RelativeLayout) rootView, lytRecent, recentTitle,
          binding_rvItemload, rvRecent, viewAllRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
