/*
 * Ties the views of the wp_activity_custom_url layout to typed fields: a swipe refresh container,
 * a toolbar held as a nested WpToolbarBinding and a web view, all under a RelativeLayout root.
 * Both inflate overloads end in bind, which looks up each required child by id and stops at the
 * first absent one with a NullPointerException. Callers set getRoot as the content view and reach
 * children through the final fields.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

/**
 * A view binding object for wp_activity_custom_url.xml
 */
public final class WpActivityCustomUrlBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SwipeRefreshLayout swipeRefresh;

  public final WpToolbarBinding toolbarTop;

  public final WebView webView;

  private WpActivityCustomUrlBinding(RelativeLayout rootView, SwipeRefreshLayout swipeRefresh,
      WpToolbarBinding toolbarTop, WebView webView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarTop = toolbarTop;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WpActivityCustomUrlBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not built at inflation, so whichever
    // container later receives getRoot supplies them.
    return inflate(inflater, null, false);
  }

  public static WpActivityCustomUrlBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent shape the layout params, and the view is
    // added by hand below; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.wp_activity_custom_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WpActivityCustomUrlBinding bind(View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      // The toolbar include is found as a plain View and wrapped in its own binding before being
      // stored.
      WpToolbarBinding binding_toolbarTop = WpToolbarBinding.bind(toolbarTop);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a RelativeLayout only fails
      // with ClassCastException once all three children were found.
      return new WpActivityCustomUrlBinding((RelativeLayout) rootView, swipeRefresh,
          binding_toolbarTop, webView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/web_view for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
