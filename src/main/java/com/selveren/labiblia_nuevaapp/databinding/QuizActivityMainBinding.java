/*
 * Holds typed references to the views of the quiz_activity_main layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and ends in bind, or
 * an already inflated view can be passed straight to bind. bind looks up each required child by id
 * in a fixed order and wraps the toolbar view in its own nested binding. The first absent view
 * stops the lookup and raises a NullPointerException that names its resource.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class QuizActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final LinearLayout sinInternet;

  @NonNull
  public final QuizToolbarMainBinding toolbarTop;

  private QuizActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView noConnectionText,
      @NonNull LinearLayout sinInternet, @NonNull QuizToolbarMainBinding toolbarTop) {
    this.rootView = rootView;
    this.noConnectionText = noConnectionText;
    this.sinInternet = sinInternet;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching is done by hand below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.quiz_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.noConnectionText;
      TextView noConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      id = R.id.sinInternet;
      LinearLayout sinInternet = ViewBindings.findChildViewById(rootView, id);
      if (sinInternet == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      QuizToolbarMainBinding binding_toolbarTop = QuizToolbarMainBinding.bind(toolbarTop);

      return new QuizActivityMainBinding((RelativeLayout) rootView, noConnectionText, sinInternet,
          binding_toolbarTop);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
