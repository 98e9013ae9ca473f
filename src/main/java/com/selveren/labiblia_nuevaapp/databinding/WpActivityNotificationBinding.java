/*
 * Binds the wp_activity_notification layout: the RelativeLayout root, exposed both through getRoot
 * and as drawerLayout, plus the toolbarTop include wrapped in WpToolbarBinding. inflate builds the
 * tree and passes it to bind, which throws a NullPointerException naming the id if the toolbar is
 * absent.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

/**
 * A view binding object for wp_activity_notification.xml
 */
public final class WpActivityNotificationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout, whatever the name suggests, and the same object as rootView.
   */
  public final RelativeLayout drawerLayout;

  public final WpToolbarBinding toolbarTop;

  private WpActivityNotificationBinding(RelativeLayout rootView, RelativeLayout drawerLayout,
      WpToolbarBinding toolbarTop) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.toolbarTop = toolbarTop;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WpActivityNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WpActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.wp_activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WpActivityNotificationBinding bind(View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Cast first, so a root of the wrong type fails with ClassCastException before the toolbar
      // lookup.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      // The nested binding takes the include's root view; that include's own children are resolved
      // by WpToolbarBinding.
      WpToolbarBinding binding_toolbarTop = WpToolbarBinding.bind(toolbarTop);

      return new WpActivityNotificationBinding((RelativeLayout) rootView, drawerLayout,
          binding_toolbarTop);
    }
    // Only the toolbarTop lookup can break out, so the message here always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
