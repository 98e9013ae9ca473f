/*
 * Binds the menu_item_row layout, whose ConstraintLayout root is exposed both as the root and as
 * the menu field, with one required TextView, menuLabel, inside it. Both inflate methods end in
 * bind, which checks for the label by id and throws, naming it, when it is absent.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class MenuItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final TextView menuLabel;

  private MenuItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout menu,
      @NonNull TextView menuLabel) {
    this.rootView = rootView;
    this.menu = menu;
    this.menuLabel = menuLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemRowBinding bind(@NonNull View rootView) {
    // The root view itself is the "menu" layout.
    ConstraintLayout menu = (ConstraintLayout) rootView;

    // The cast above has already run, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the label is looked up.
    int id;
    missingId: {
      id = R.id.menuLabel;
      TextView menuLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuLabel == null) {
        break missingId;
      }

      // The second cast applies to the same object as the first and cannot fail once that one has
      // passed.
      return new MenuItemRowBinding((ConstraintLayout) rootView, menu, menuLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
