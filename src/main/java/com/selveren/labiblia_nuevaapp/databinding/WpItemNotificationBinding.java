/*
 * Gives typed access to the views of the wp_item_notification layout: an image, a title and a
 * subtitle inside a root CardView. inflate builds the tree and passes its root to bind. bind finds
 * the three children by ID and stores them through the private constructor. No public field refers
 * to the root, so callers reach it only through getRoot.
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
 * View binding for layout file wp_item_notification.xml.
 */
@SuppressWarnings("unused")
public final class WpItemNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgNoti;

  @NonNull
  public final TextView tvNotiSubTitle;

  @NonNull
  public final TextView tvNotiTitle;

  private WpItemNotificationBinding(@NonNull CardView rootView, @NonNull ImageView imgNoti,
      @NonNull TextView tvNotiSubTitle, @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.imgNoti = imgNoti;
    this.tvNotiSubTitle = tvNotiSubTitle;
    this.tvNotiTitle = tvNotiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WpItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params.
    return WpItemNotificationBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WpItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card root for bind. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wp_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WpItemNotificationBinding.bind(root);
  }

  @NonNull
  public static WpItemNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run image, subtitle, then title, and a break leaves id on the first missing one. So
    // when both text views are absent, tv_noti_sub_title is reported.
    missingId: {
      id = R.id.img_noti;
      ImageView imgNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgNoti == null) {
        break missingId;
      }

      id = R.id.tv_noti_sub_title;
      TextView tvNotiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root of another type
      // therefore throws ClassCastException rather than the missing-view error.
      return new WpItemNotificationBinding((CardView) rootView, imgNoti, tvNotiSubTitle, tvNotiTitle);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
