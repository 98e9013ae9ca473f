/*
 * Holds typed references to the views of the activity_main layout, so callers need no
 * findViewById. inflate creates the layout and hands it to bind. bind looks up each required id in
 * turn and builds the binding only when all twelve views exist; the first missing id stops the
 * search and raises an exception naming that resource. getRoot returns the outer LinearLayout,
 * which the activity sets as its content.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

/**
 * Binding for activity_main: the slider, the trivia button, the home menu list and the five
 * bottom buttons. The banner (adView) is looked up by MainActivity itself.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's outermost view, handed to setContentView through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and non-null, because the constructor is reached only after bind has
   * found every one of them.
   */
  @NonNull
  public final TextView bm1;

  @NonNull
  public final TextView bm2;

  @NonNull
  public final TextView bm3;

  @NonNull
  public final TextView bm4;

  @NonNull
  public final TextView bm5;

  @NonNull
  public final TextView botontrivia;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final TextView slideRight;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView sliderLeft;

  /**
   * A LinearLayout rather than a text view like botontrivia; whatever view carries this id is
   * assigned to that type in bind.
   */
  @NonNull
  public final LinearLayout triviacatolica;

  /**
   * Private: instances come only from bind, which has already checked every view for null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView bm1,
      @NonNull TextView bm2, @NonNull TextView bm3, @NonNull TextView bm4, @NonNull TextView bm5,
      @NonNull TextView botontrivia, @NonNull RecyclerView homeRecyclerView,
      @NonNull NestedScrollView mainScroll, @NonNull TextView slideRight, @NonNull ImageView sliderImage,
      @NonNull TextView sliderLeft, @NonNull LinearLayout triviacatolica) {
    this.rootView = rootView;
    this.bm1 = bm1;
    this.bm2 = bm2;
    this.bm3 = bm3;
    this.bm4 = bm4;
    this.bm5 = bm5;
    this.botontrivia = botontrivia;
    this.homeRecyclerView = homeRecyclerView;
    this.mainScroll = mainScroll;
    this.slideRight = slideRight;
    this.sliderImage = sliderImage;
    this.sliderLeft = sliderLeft;
    this.triviacatolica = triviacatolica;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container; this is the
    // form an activity uses before setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; the root is then added by hand.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the id currently being checked, so after a break it names the view that was
    // missing.
    int id;
    // A labelled block: any break skips the return and lands on the exception below, so one exit
    // path handles every missing view.
    missingId: {
      id = R.id.bm1;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // child has the id.
      TextView bm1 = ViewBindings.findChildViewById(rootView, id);
      if (bm1 == null) {
        break missingId;
      }

      id = R.id.bm2;
      TextView bm2 = ViewBindings.findChildViewById(rootView, id);
      if (bm2 == null) {
        break missingId;
      }

      id = R.id.bm3;
      TextView bm3 = ViewBindings.findChildViewById(rootView, id);
      if (bm3 == null) {
        break missingId;
      }

      id = R.id.bm4;
      TextView bm4 = ViewBindings.findChildViewById(rootView, id);
      if (bm4 == null) {
        break missingId;
      }

      id = R.id.bm5;
      TextView bm5 = ViewBindings.findChildViewById(rootView, id);
      if (bm5 == null) {
        break missingId;
      }

      id = R.id.botontrivia;
      TextView botontrivia = ViewBindings.findChildViewById(rootView, id);
      if (botontrivia == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.slideRight;
      TextView slideRight = ViewBindings.findChildViewById(rootView, id);
      if (slideRight == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.sliderLeft;
      TextView sliderLeft = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeft == null) {
        break missingId;
      }

      id = R.id.triviacatolica;
      LinearLayout triviacatolica = ViewBindings.findChildViewById(rootView, id);
      if (triviacatolica == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind expects the layout's top view to be one.
      return new ActivityMainBinding((LinearLayout) rootView, bm1, bm2, bm3, bm4, bm5,
          botontrivia, homeRecyclerView, mainScroll, slideRight, sliderImage, sliderLeft,
          triviacatolica);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view, for example its id/sliderImage entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
