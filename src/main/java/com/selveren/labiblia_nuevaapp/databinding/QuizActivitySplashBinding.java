/*
 * Binds the quiz_activity_splash layout, whose root RelativeLayout also serves as splashBody, so
 * that field and getRoot return the same object. inflate creates the tree and passes it to bind,
 * which finds four children by id in order. bind stops with a NullPointerException at the first
 * one absent. splashBody needs no lookup, so it can never be the view named in that error.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class QuizActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView logoTrivia;

  @NonNull
  public final RelativeLayout lytContainer;

  @NonNull
  public final RelativeLayout splashBody;

  @NonNull
  public final ImageView splashIcon;

  private QuizActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull ImageView logoTrivia, @NonNull RelativeLayout lytContainer,
      @NonNull RelativeLayout splashBody, @NonNull ImageView splashIcon) {
    this.rootView = rootView;
    this.appName = appName;
    this.logoTrivia = logoTrivia;
    this.lytContainer = lytContainer;
    this.splashBody = splashBody;
    this.splashIcon = splashIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater with attach set to false, so it only supplies layout
    // parameters; the view joins parent below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.quiz_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // If both app_name and logo_trivia were absent, the earlier app_name check would break first
      // and be the id reported.
      id = R.id.logo_trivia;
      ImageView logoTrivia = ViewBindings.findChildViewById(rootView, id);
      if (logoTrivia == null) {
        break missingId;
      }

      id = R.id.lyt_container;
      RelativeLayout lytContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytContainer == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, before splashIcon is searched for.
      RelativeLayout splashBody = (RelativeLayout) rootView;

      id = R.id.splashIcon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      return new QuizActivitySplashBinding((RelativeLayout) rootView, appName, logoTrivia,
          lytContainer, splashBody, splashIcon);
    }
    // Reached only through a break, so id names the view whose lookup returned null;
    // getResourceName renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
