/*
 * Wraps the inflated wp_content_featured_posts layout: a RelativeLayout root holding a title
 * TextView, a ViewPager and a "view all" TextView, all exposed as typed fields. The inflate
 * overloads hand the new root to bind, which resolves each child by ID in a fixed order and either
 * builds the binding or throws for the first ID it cannot find. Callers therefore get either a
 * complete set of non-null views or an exception.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selveren.labiblia_nuevaapp.R;

public final class WpContentFeaturedPostsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView featuredTitle;

  @NonNull
  public final RelativeLayout lytFeatured;

  @NonNull
  public final ViewPager pagerFeaturedPosts;

  @NonNull
  public final TextView viewAllFeatured;

  private WpContentFeaturedPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView featuredTitle, @NonNull RelativeLayout lytFeatured,
      @NonNull ViewPager pagerFeaturedPosts, @NonNull TextView viewAllFeatured) {
    this.rootView = rootView;
    this.featuredTitle = featuredTitle;
    this.lytFeatured = lytFeatured;
    this.pagerFeaturedPosts = pagerFeaturedPosts;
    this.viewAllFeatured = viewAllFeatured;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpContentFeaturedPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpContentFeaturedPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wp_content_featured_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpContentFeaturedPostsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // The single throw after the block then reports exactly that one. For example, if
    // pager_featured_posts and view_all_featured are both absent, the message names only
    // pager_featured_posts, because that lookup runs first.
    missingId: {
      id = R.id.featured_title;
      TextView featuredTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredTitle == null) {
        break missingId;
      }

      // The root itself serves as lytFeatured, so this cast needs no lookup. A root that is not a
      // RelativeLayout fails here with ClassCastException, and only after featured_title was
      // found.
      RelativeLayout lytFeatured = (RelativeLayout) rootView;

      id = R.id.pager_featured_posts;
      ViewPager pagerFeaturedPosts = ViewBindings.findChildViewById(rootView, id);
      if (pagerFeaturedPosts == null) {
        break missingId;
      }

      id = R.id.view_all_featured;
      TextView viewAllFeatured = ViewBindings.findChildViewById(rootView, id);
      if (viewAllFeatured == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed.
      return new WpContentFeaturedPostsBinding((RelativeLayout) rootView, featuredTitle,
          lytFeatured, pagerFeaturedPosts, viewAllFeatured);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
