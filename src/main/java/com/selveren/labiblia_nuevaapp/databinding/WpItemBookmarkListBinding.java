/*
 * Gives typed access to the views of the wp_item_bookmark_list layout. inflate builds the view
 * tree from the layout resource and hands its root to bind, which looks up each required child by
 * ID and passes them all to the private constructor. bind can also be called on a tree that was
 * inflated elsewhere. Every view reference is resolved once into a final field, so callers read
 * fields instead of searching the tree. lytContainer is the root itself rather than one of its
 * children.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

/**
 * View binding for layout file wp_item_bookmark_list.xml.
 */
@SuppressWarnings("unused")
public final class WpItemBookmarkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBook;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout lytContainer;

  @NonNull
  public final LinearLayout lytSecondary;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that no child argument is
   * null.
   */
  private WpItemBookmarkListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBook, @NonNull ImageButton btnShare,
      @NonNull TextView categoryName, @NonNull TextView dateText,
      @NonNull RelativeLayout lytContainer, @NonNull LinearLayout lytSecondary,
      @NonNull ImageView postImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnShare = btnShare;
    this.categoryName = categoryName;
    this.dateText = dateText;
    this.lytContainer = lytContainer;
    this.lytSecondary = lytSecondary;
    this.postImg = postImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpItemBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached.
    return WpItemBookmarkListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WpItemBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, so bind searches the right
    // tree. The parent is still given so the root's layout params are generated from it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wp_item_bookmark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WpItemBookmarkListBinding.bind(root);
  }

  @NonNull
  public static WpItemBookmarkListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just searched
    // for. For example, if both btn_share and title_text are absent, the break happens at
    // btn_share and the message names it.
    missingId: {
      id = R.id.btn_book;
      ImageButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // No lookup is done because the root itself is the container. This cast runs only after the
      // four lookups above succeed; a root that is not a RelativeLayout then throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout lytContainer = (RelativeLayout) rootView;

      id = R.id.lyt_secondary;
      LinearLayout lytSecondary = ViewBindings.findChildViewById(rootView, id);
      if (lytSecondary == null) {
        break missingId;
      }

      id = R.id.post_img;
      ImageView postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new WpItemBookmarkListBinding((RelativeLayout) rootView, btnBook, btnShare,
          categoryName, dateText, lytContainer, lytSecondary, postImg, titleText);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
