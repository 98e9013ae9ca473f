/*
 * Gives typed access to the views of the wp_item_post_list layout: book and share buttons,
 * category, date, image, title and two RelativeLayouts inside a root CardView. It exposes the same
 * set of fields as WpItemHomeRecentPostListBinding but inflates a different layout. inflate builds
 * the tree and passes its root to bind. bind resolves eight children by ID in a fixed order and
 * hands them to the private constructor. cardViewTop is the root itself.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

/**
 * View binding for layout file wp_item_post_list.xml.
 */
@SuppressWarnings("unused")
public final class WpItemPostListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnBook;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final CardView cardViewTop;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout lytContainer;

  @NonNull
  public final RelativeLayout lytSecondary;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked each child against null.
   */
  private WpItemPostListBinding(@NonNull CardView rootView, @NonNull ImageButton btnBook,
      @NonNull ImageButton btnShare, @NonNull CardView cardViewTop,
      @NonNull TextView categoryName, @NonNull TextView dateText,
      @NonNull RelativeLayout lytContainer, @NonNull RelativeLayout lytSecondary,
      @NonNull ImageView postImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnShare = btnShare;
    this.cardViewTop = cardViewTop;
    this.categoryName = categoryName;
    this.dateText = dateText;
    this.lytContainer = lytContainer;
    this.lytSecondary = lytSecondary;
    this.postImg = postImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WpItemPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params.
    return WpItemPostListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WpItemPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card root, so bind searches the right tree.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wp_item_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WpItemPostListBinding.bind(root);
  }

  @NonNull
  public static WpItemPostListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. For example,
    // with btn_share and title_text both absent, the second lookup fails and the message names
    // btn_share.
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

      // The cast runs after both button lookups and before the other six. A root that is not a
      // CardView throws ClassCastException at that point.
      CardView cardViewTop = (CardView) rootView;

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

      id = R.id.lyt_container;
      // lyt_container is looked up as a child view; it is not the root.
      RelativeLayout lytContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytContainer == null) {
        break missingId;
      }

      id = R.id.lyt_secondary;
      RelativeLayout lytSecondary = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup succeeded.
      return new WpItemPostListBinding((CardView) rootView, btnBook, btnShare, cardViewTop, categoryName,
          dateText, lytContainer, lytSecondary, postImg, titleText);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
