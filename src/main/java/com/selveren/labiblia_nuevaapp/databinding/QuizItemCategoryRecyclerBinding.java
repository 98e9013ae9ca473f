/*
 * Gives typed access to the quiz_item_category_recycler layout, a CardView root holding an ID
 * text, an image, a RelativeLayout container and a title text. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves the four children in a fixed order and builds the
 * binding through the private constructor, throwing if any one of them is absent.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class QuizItemCategoryRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryId;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final RelativeLayout lytContainer;

  @NonNull
  public final TextView titleText;

  private QuizItemCategoryRecyclerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView categoryId, @NonNull ImageView categoryImg,
      @NonNull RelativeLayout lytContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryId = categoryId;
    this.categoryImg = categoryImg;
    this.lytContainer = lytContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizItemCategoryRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizItemCategoryRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attaching happens only
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_item_category_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizItemCategoryRecyclerBinding bind(@NonNull View rootView) {
    // cardView is the root itself, so it and getRoot() are the same object; the cast runs before
    // any lookup, so a root of another type fails here first.
    CardView cardView = (CardView) rootView;

    int id;
    // Lookups run category_id, category_img, lyt_container, then title_text; the first one not
    // found breaks out with id still set to it, e.g. a missing category_img with category_id
    // present reports category_img.
    missingId: {
      id = R.id.category_id;
      TextView categoryId = ViewBindings.findChildViewById(rootView, id);
      if (categoryId == null) {
        break missingId;
      }

      id = R.id.category_img;
      ImageView categoryImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.lyt_container;
      RelativeLayout lytContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new QuizItemCategoryRecyclerBinding((CardView) rootView, cardView, categoryId,
          categoryImg, lytContainer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
