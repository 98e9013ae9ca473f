/*
 * Gives typed access to the views of the wp_item_comment_list layout: author image, author name,
 * comment date and comment text. inflate produces the tree and defers to bind. bind resolves each
 * required child by ID in a fixed order and hands them to the private constructor, so every field
 * is set once and is non-null. Here the root is lytComment, and lytContainer is a separate
 * RelativeLayout found inside it.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for layout file wp_item_comment_list.xml.
 */
@SuppressWarnings("unused")
public final class WpItemCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type comes from the de.hdodenhof circleimageview library, so the view under author_img
   * must be of that class or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView authorImg;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RelativeLayout lytComment;

  @NonNull
  public final RelativeLayout lytContainer;

  private WpItemCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView authorImg, @NonNull TextView authorName,
      @NonNull TextView commentDate, @NonNull TextView commentText,
      @NonNull RelativeLayout lytComment, @NonNull RelativeLayout lytContainer) {
    this.rootView = rootView;
    this.authorImg = authorImg;
    this.authorName = authorName;
    this.commentDate = commentDate;
    this.commentText = commentText;
    this.lytComment = lytComment;
    this.lytContainer = lytContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params.
    return WpItemCommentListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WpItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches the right tree.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wp_item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WpItemCommentListBinding.bind(root);
  }

  @NonNull
  public static WpItemCommentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from any lookup below lands after the block with id naming the view that was not
    // found. For example, a layout that has both author views but lacks comment_date fails on the
    // third lookup and reports comment_date.
    missingId: {
      id = R.id.author_img;
      CircleImageView authorImg = ViewBindings.findChildViewById(rootView, id);
      if (authorImg == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.comment_date;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // The root doubles as lytComment, so there is no lookup. A root that is not a RelativeLayout
      // throws ClassCastException here, once the four lookups above succeed.
      RelativeLayout lytComment = (RelativeLayout) rootView;

      id = R.id.lyt_container;
      // Searched under the root rather than taken from it, because lyt_container is a different
      // RelativeLayout from the root lytComment.
      RelativeLayout lytContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytContainer == null) {
        break missingId;
      }

      return new WpItemCommentListBinding((RelativeLayout) rootView, authorImg, authorName,
          commentDate, commentText, lytComment, lytContainer);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
