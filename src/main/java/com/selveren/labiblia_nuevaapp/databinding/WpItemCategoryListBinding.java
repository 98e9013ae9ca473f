/*
 * Gives typed access to the views of the wp_item_category_list layout: a category name, a hash tag
 * and a secondary container inside a root RelativeLayout. inflate produces the tree and defers to
 * bind, which resolves each child by ID once and stores it in a final field through the private
 * constructor. lytContainer is the root itself, while lytSecondary is a RelativeLayout found
 * inside it.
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
 * View binding for layout file wp_item_category_list.xml.
 */
@SuppressWarnings("unused")
public final class WpItemCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView hashTag;

  @NonNull
  public final RelativeLayout lytContainer;

  @NonNull
  public final RelativeLayout lytSecondary;

  private WpItemCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryName, @NonNull TextView hashTag,
      @NonNull RelativeLayout lytContainer, @NonNull RelativeLayout lytSecondary) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.hashTag = hashTag;
    this.lytContainer = lytContainer;
    this.lytSecondary = lytSecondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params.
    return WpItemCategoryListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WpItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout root rather than the
    // parent. Attaching is done below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.wp_item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WpItemCategoryListBinding.bind(root);
  }

  @NonNull
  public static WpItemCategoryListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order listed. With both hash_tag and lyt_secondary absent, the break
    // happens at hash_tag, and id still holds that ID after the block.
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

      // The container is the root, cast rather than looked up. A root of another type throws
      // ClassCastException, but only after both text views were found.
      RelativeLayout lytContainer = (RelativeLayout) rootView;

      id = R.id.lyt_secondary;
      // The generic result is cast to RelativeLayout on assignment, so a view of another type
      // under this ID throws ClassCastException.
      RelativeLayout lytSecondary = ViewBindings.findChildViewById(rootView, id);
      if (lytSecondary == null) {
        break missingId;
      }

      return new WpItemCategoryListBinding((RelativeLayout) rootView, categoryName, hashTag,
          lytContainer, lytSecondary);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
