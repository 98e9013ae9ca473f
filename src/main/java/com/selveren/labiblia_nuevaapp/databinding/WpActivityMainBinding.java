/*
 * Binds the wp_activity_main layout, whose root is itself the DrawerLayout, and exposes a
 * NavigationView found beneath it. inflate creates the tree and hands it to bind, which throws a
 * NullPointerException naming the id if the navigation view is absent.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;
import com.google.android.material.navigation.NavigationView;

/**
 * A view binding object for wp_activity_main.xml
 */
public final class WpActivityMainBinding implements ViewBinding {
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, since the layout's root doubles as the drawer and needs no separate
   * lookup.
   */
  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  private WpActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static WpActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WpActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.wp_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WpActivityMainBinding bind(View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type raises ClassCastException ahead of the
      // missing-id check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new WpActivityMainBinding((DrawerLayout) rootView, drawerLayout, navigationView);
    }
    // Reachable only with id still holding R.id.navigationView, the one id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
