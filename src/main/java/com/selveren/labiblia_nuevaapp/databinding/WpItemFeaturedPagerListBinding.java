/*
 * Gives typed access to the views of the wp_item_featured_pager_list layout: a post image and a
 * title inside a root CardView. inflate builds the tree and passes its root to bind. bind resolves
 * both children by ID and stores them, with the root, in final fields. cardViewTop and the private
 * root field refer to the same CardView.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

/**
 * View binding for layout file wp_item_featured_pager_list.xml.
 */
@SuppressWarnings("unused")
public final class WpItemFeaturedPagerListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewTop;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final TextView titleText;

  private WpItemFeaturedPagerListBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewTop, @NonNull ImageView postImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardViewTop = cardViewTop;
    this.postImg = postImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WpItemFeaturedPagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params.
    return WpItemFeaturedPagerListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WpItemFeaturedPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card itself for bind. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wp_item_featured_pager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WpItemFeaturedPagerListBinding.bind(root);
  }

  @NonNull
  public static WpItemFeaturedPagerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException even when both children exist.
      CardView cardViewTop = (CardView) rootView;

      id = R.id.post_img;
      // Looked up before title_text, so when both are missing the error names post_img.
      ImageView postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new WpItemFeaturedPagerListBinding((CardView) rootView, cardViewTop, postImg,
          titleText);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
