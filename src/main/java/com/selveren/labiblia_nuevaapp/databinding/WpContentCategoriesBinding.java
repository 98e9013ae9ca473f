/*
 * Wraps the inflated wp_content_categories layout in an object with typed references to its root
 * RelativeLayout and its RecyclerView. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up the RecyclerView once and throws if it is
 * missing, so every returned instance has non-null fields.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class WpContentCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout lytCategories;

  @NonNull
  public final RecyclerView rvCategories;

  private WpContentCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytCategories, @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.lytCategories = lytCategories;
    this.rvCategories = rvCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpContentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added afterwards, so parent only supplies layout
    // parameters during inflation. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wp_content_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpContentCategoriesBinding bind(@NonNull View rootView) {
    RelativeLayout lytCategories = (RelativeLayout) rootView;

    int id = R.id.rvCategories;
    RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
    // A null result means no descendant of the root carries rvCategories. The exception message
    // names that resource instead of leaving a bare null.
    if (rvCategories == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WpContentCategoriesBinding((RelativeLayout) rootView, lytCategories, rvCategories);
  }
}
