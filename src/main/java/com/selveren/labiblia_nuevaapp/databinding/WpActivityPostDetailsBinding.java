/*
 * Binds the wp_activity_post_details screen: a CoordinatorLayout root holding an app bar with
 * collapsing toolbar, a post image, title, author, date and comment texts, two comment buttons, a
 * share button, a web view and a related-posts RecyclerView inside nested layouts. inflate builds
 * the tree and delegates to bind, which resolves twenty child ids one at a time in alphabetical
 * order of their field names, and the constructor copies them into public final fields. Every
 * listed view is required: the first id not found stops the search and is named in a
 * NullPointerException, so a binding either holds all views or is never created.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding object for wp_activity_post_details.xml
 */
public final class WpActivityPostDetailsBinding implements ViewBinding {
  /**
   * Root of the tree; mainContent refers to this same CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final TextView authorName;

  public final Button btnViewComment;

  public final Button btnWriteComment;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView commentText;

  public final TextView dateText;

  public final ImageView imgComment;

  public final ImageView imgDate;

  public final RelativeLayout lytContainer;

  public final NestedScrollView lytMain;

  public final LinearLayout lytSecondary;

  public final LinearLayout lytThird;

  /**
   * Not looked up by id: it is the root itself, so it always equals getRoot().
   */
  public final CoordinatorLayout mainContent;

  public final ImageView postImg;

  public final RecyclerView rvRelated;

  public final FloatingActionButton sharePost;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextView tvRelated;

  public final WebView webView;

  /**
   * Arguments are positional and several share a type (five TextViews, three ImageViews, two
   * Buttons, two LinearLayouts), so a swapped pair still compiles; adding or removing a view means
   * changing the field, this signature, the lookup in bind and the final constructor call
   * together.
   */
  private WpActivityPostDetailsBinding(CoordinatorLayout rootView, AppBarLayout appbar,
      TextView authorName, Button btnViewComment, Button btnWriteComment,
      CollapsingToolbarLayout collapsingToolbar, TextView commentText, TextView dateText,
      ImageView imgComment, ImageView imgDate, RelativeLayout lytContainer, NestedScrollView lytMain,
      LinearLayout lytSecondary, LinearLayout lytThird, CoordinatorLayout mainContent,
      ImageView postImg, RecyclerView rvRelated, FloatingActionButton sharePost, TextView titleText,
      Toolbar toolbar, TextView tvRelated, WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authorName = authorName;
    this.btnViewComment = btnViewComment;
    this.btnWriteComment = btnWriteComment;
    this.collapsingToolbar = collapsingToolbar;
    this.commentText = commentText;
    this.dateText = dateText;
    this.imgComment = imgComment;
    this.imgDate = imgDate;
    this.lytContainer = lytContainer;
    this.lytMain = lytMain;
    this.lytSecondary = lytSecondary;
    this.lytThird = lytThird;
    this.mainContent = mainContent;
    this.postImg = postImg;
    this.rvRelated = rvRelated;
    this.sharePost = sharePost;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvRelated = tvRelated;
    this.webView = webView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static WpActivityPostDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WpActivityPostDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.wp_activity_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WpActivityPostDetailsBinding bind(View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: with both author_name
      // and web_view missing, the message names author_name and web_view is never searched.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_view_comment;
      Button btnViewComment = ViewBindings.findChildViewById(rootView, id);
      if (btnViewComment == null) {
        break missingId;
      }

      id = R.id.btn_write_comment;
      Button btnWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteComment == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_date;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.lyt_container;
      RelativeLayout lytContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytContainer == null) {
        break missingId;
      }

      id = R.id.lyt_main;
      NestedScrollView lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.lyt_secondary;
      LinearLayout lytSecondary = ViewBindings.findChildViewById(rootView, id);
      if (lytSecondary == null) {
        break missingId;
      }

      id = R.id.lyt_third;
      LinearLayout lytThird = ViewBindings.findChildViewById(rootView, id);
      if (lytThird == null) {
        break missingId;
      }

      // The root cast sits midway, so a root of another type only shows up as ClassCastException
      // after the thirteen earlier lookups all succeed.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.post_img;
      ImageView postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.rvRelated;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.share_post;
      FloatingActionButton sharePost = ViewBindings.findChildViewById(rootView, id);
      if (sharePost == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx appcompat Toolbar; the generic lookup casts at this assignment, so a
      // view of another class with this id throws ClassCastException here instead of returning
      // null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_related;
      TextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their views.
      return new WpActivityPostDetailsBinding((CoordinatorLayout) rootView, appbar, authorName,
          btnViewComment, btnWriteComment, collapsingToolbar, commentText, dateText, imgComment,
          imgDate, lytContainer, lytMain, lytSecondary, lytThird, mainContent, postImg, rvRelated,
          sharePost, titleText, toolbar, tvRelated, webView);
    }
    // getResourceName yields a name such as package:id/appbar, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
