/*
 * Gives typed access to the two views of the item_pager_editor_imagenes layout, an ImageView and a
 * ProgressBar under a RelativeLayout root. The inflate methods create the layout and hand its root
 * to bind, which requires both views by id and throws, naming the first one absent.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class ItemPagerEditorImagenesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loading;

  private ItemPagerEditorImagenesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerEditorImagenesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams from the root's layout_ attributes, so
    // the container that later adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerEditorImagenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_editor_imagenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerEditorImagenesBinding bind(@NonNull View rootView) {
    int id;
    // image is checked before loading, so if both are missing the exception names image and
    // loading is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even though
      // both children were found.
      return new ItemPagerEditorImagenesBinding((RelativeLayout) rootView, image, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
