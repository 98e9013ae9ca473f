/*
 * Gives typed access to the views of the wp_item_home_category_list layout: a category name and a
 * hash tag inside a root RelativeLayout. inflate builds the tree and passes its root to bind. bind
 * finds the two text views by ID and stores them in final fields through the private constructor.
 * lytContainer is the root itself, so there are two lookups in all.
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

import com.selveren.labiblia_nuevaapp.R;

/**
 * View binding for layout file wp_item_home_category_list.xml.
 */
@SuppressWarnings("unused")
public final class WpItemHomeCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView hashTag;

  @NonNull
  public final RelativeLayout lytContainer;

  private WpItemHomeCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryName, @NonNull TextView hashTag,
      @NonNull RelativeLayout lytContainer) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.hashTag = hashTag;
    this.lytContainer = lytContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpItemHomeCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params.
    return WpItemHomeCategoryListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WpItemHomeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wp_item_home_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WpItemHomeCategoryListBinding.bind(root);
  }

  @NonNull
  public static WpItemHomeCategoryListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On a missing view, break leaves the block with id set to that view's ID. If category_name is
    // absent, the message names it even when hash_tag is absent too.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.hash_tag;
      TextView hashTag = ViewBindings.findChildViewById(rootView, id);
      if (hashTag == null) {
        break missingId;
      }

      // The cast runs only after both lookups. If hash_tag is missing, the missing-view error is
      // raised before a wrong root type could throw ClassCastException.
      RelativeLayout lytContainer = (RelativeLayout) rootView;

      // Reached only when both text views were found.
      return new WpItemHomeCategoryListBinding((RelativeLayout) rootView, categoryName, hashTag,
          lytContainer);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
