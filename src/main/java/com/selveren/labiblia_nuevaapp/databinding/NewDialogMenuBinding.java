/*
 * Binds the new_dialog_menu layout, a ConstraintLayout root holding thirty required child views.
 * These are five LinearLayouts whose names start with ill, five ImageViews starting with iv, ten
 * RelativeLayouts llclr1 to llclr10 and ten CardViews roundC1 to roundC10. Both inflate methods
 * create the layout and give its root to bind, which looks up each id in a fixed order and passes
 * all thirty views to the constructor only when none is missing. The first absent id ends the
 * lookup and is reported in a NullPointerException, so dropping or renaming any of these ids fails
 * at bind time rather than on later use.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class NewDialogMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five ill fields and the five iv fields share the suffixes Copy, Fav, Gallery, Note and
   * Share, but each is a separate view with its own id.
   */
  @NonNull
  public final LinearLayout illCopy;

  @NonNull
  public final LinearLayout illFav;

  @NonNull
  public final LinearLayout illGallery;

  @NonNull
  public final LinearLayout illNote;

  @NonNull
  public final LinearLayout illShare;

  /**
   * These fields are final, so a binding keeps the exact views it was built with and cannot be
   * pointed at another tree.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivShare;

  /**
   * The llclr fields are declared, passed and looked up in name order, which puts llclr10 directly
   * after llclr1.
   */
  @NonNull
  public final RelativeLayout llclr1;

  @NonNull
  public final RelativeLayout llclr10;

  @NonNull
  public final RelativeLayout llclr2;

  @NonNull
  public final RelativeLayout llclr3;

  @NonNull
  public final RelativeLayout llclr4;

  @NonNull
  public final RelativeLayout llclr5;

  @NonNull
  public final RelativeLayout llclr6;

  @NonNull
  public final RelativeLayout llclr7;

  @NonNull
  public final RelativeLayout llclr8;

  @NonNull
  public final RelativeLayout llclr9;

  /**
   * The same ordering holds for the roundC CardViews: roundC10 sits between roundC1 and roundC2.
   */
  @NonNull
  public final CardView roundC1;

  @NonNull
  public final CardView roundC10;

  @NonNull
  public final CardView roundC2;

  @NonNull
  public final CardView roundC3;

  @NonNull
  public final CardView roundC4;

  @NonNull
  public final CardView roundC5;

  @NonNull
  public final CardView roundC6;

  @NonNull
  public final CardView roundC7;

  @NonNull
  public final CardView roundC8;

  @NonNull
  public final CardView roundC9;

  /**
   * The constructor takes thirty-one arguments, many of the same type, so two RelativeLayouts or
   * two CardViews given in swapped positions still compile but end up in the wrong fields. The
   * argument order must match the parameter order.
   */
  private NewDialogMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout illCopy,
      @NonNull LinearLayout illFav, @NonNull LinearLayout illGallery, @NonNull LinearLayout illNote,
      @NonNull LinearLayout illShare, @NonNull ImageView ivCopy, @NonNull ImageView ivFav,
      @NonNull ImageView ivGallery, @NonNull ImageView ivNote, @NonNull ImageView ivShare,
      @NonNull RelativeLayout llclr1, @NonNull RelativeLayout llclr10,
      @NonNull RelativeLayout llclr2, @NonNull RelativeLayout llclr3,
      @NonNull RelativeLayout llclr4, @NonNull RelativeLayout llclr5,
      @NonNull RelativeLayout llclr6, @NonNull RelativeLayout llclr7,
      @NonNull RelativeLayout llclr8, @NonNull RelativeLayout llclr9, @NonNull CardView roundC1,
      @NonNull CardView roundC10, @NonNull CardView roundC2, @NonNull CardView roundC3,
      @NonNull CardView roundC4, @NonNull CardView roundC5, @NonNull CardView roundC6,
      @NonNull CardView roundC7, @NonNull CardView roundC8, @NonNull CardView roundC9) {
    this.rootView = rootView;
    this.illCopy = illCopy;
    this.illFav = illFav;
    this.illGallery = illGallery;
    this.illNote = illNote;
    this.illShare = illShare;
    this.ivCopy = ivCopy;
    this.ivFav = ivFav;
    this.ivGallery = ivGallery;
    this.ivNote = ivNote;
    this.ivShare = ivShare;
    this.llclr1 = llclr1;
    this.llclr10 = llclr10;
    this.llclr2 = llclr2;
    this.llclr3 = llclr3;
    this.llclr4 = llclr4;
    this.llclr5 = llclr5;
    this.llclr6 = llclr6;
    this.llclr7 = llclr7;
    this.llclr8 = llclr8;
    this.llclr9 = llclr9;
    this.roundC1 = roundC1;
    this.roundC10 = roundC10;
    this.roundC2 = roundC2;
    this.roundC3 = roundC3;
    this.roundC4 = roundC4;
    this.roundC5 = roundC5;
    this.roundC6 = roundC6;
    this.roundC7 = roundC7;
    this.roundC8 = roundC8;
    this.roundC9 = roundC9;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is the same view the inflate methods
   * created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build LayoutParams. Attaching is done once by addView,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogMenuBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the next required id, so on a break it names the view that
    // failed and no later id is tried.
    missingId: {
      id = R.id.illCopy;
      LinearLayout illCopy = ViewBindings.findChildViewById(rootView, id);
      if (illCopy == null) {
        break missingId;
      }

      id = R.id.illFav;
      LinearLayout illFav = ViewBindings.findChildViewById(rootView, id);
      if (illFav == null) {
        break missingId;
      }

      id = R.id.illGallery;
      LinearLayout illGallery = ViewBindings.findChildViewById(rootView, id);
      if (illGallery == null) {
        break missingId;
      }

      id = R.id.illNote;
      LinearLayout illNote = ViewBindings.findChildViewById(rootView, id);
      if (illNote == null) {
        break missingId;
      }

      id = R.id.illShare;
      LinearLayout illShare = ViewBindings.findChildViewById(rootView, id);
      if (illShare == null) {
        break missingId;
      }

      // The ImageView lookups follow the five LinearLayouts. A view found under one of these ids
      // but of another class throws ClassCastException on assignment, not the missing-id error.
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivNote;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llclr1;
      RelativeLayout llclr1 = ViewBindings.findChildViewById(rootView, id);
      if (llclr1 == null) {
        break missingId;
      }

      // Because llclr10 is searched right after llclr1, the exception names llclr10 when llclr10
      // and llclr2 are both missing.
      id = R.id.llclr10;
      RelativeLayout llclr10 = ViewBindings.findChildViewById(rootView, id);
      if (llclr10 == null) {
        break missingId;
      }

      id = R.id.llclr2;
      RelativeLayout llclr2 = ViewBindings.findChildViewById(rootView, id);
      if (llclr2 == null) {
        break missingId;
      }

      id = R.id.llclr3;
      RelativeLayout llclr3 = ViewBindings.findChildViewById(rootView, id);
      if (llclr3 == null) {
        break missingId;
      }

      id = R.id.llclr4;
      RelativeLayout llclr4 = ViewBindings.findChildViewById(rootView, id);
      if (llclr4 == null) {
        break missingId;
      }

      id = R.id.llclr5;
      RelativeLayout llclr5 = ViewBindings.findChildViewById(rootView, id);
      if (llclr5 == null) {
        break missingId;
      }

      id = R.id.llclr6;
      RelativeLayout llclr6 = ViewBindings.findChildViewById(rootView, id);
      if (llclr6 == null) {
        break missingId;
      }

      id = R.id.llclr7;
      RelativeLayout llclr7 = ViewBindings.findChildViewById(rootView, id);
      if (llclr7 == null) {
        break missingId;
      }

      id = R.id.llclr8;
      RelativeLayout llclr8 = ViewBindings.findChildViewById(rootView, id);
      if (llclr8 == null) {
        break missingId;
      }

      id = R.id.llclr9;
      RelativeLayout llclr9 = ViewBindings.findChildViewById(rootView, id);
      if (llclr9 == null) {
        break missingId;
      }

      // The roundC lookups come last, so any missing ill, iv or llclr id is reported before a
      // missing CardView.
      id = R.id.roundC1;
      CardView roundC1 = ViewBindings.findChildViewById(rootView, id);
      if (roundC1 == null) {
        break missingId;
      }

      id = R.id.roundC10;
      CardView roundC10 = ViewBindings.findChildViewById(rootView, id);
      if (roundC10 == null) {
        break missingId;
      }

      id = R.id.roundC2;
      CardView roundC2 = ViewBindings.findChildViewById(rootView, id);
      if (roundC2 == null) {
        break missingId;
      }

      id = R.id.roundC3;
      CardView roundC3 = ViewBindings.findChildViewById(rootView, id);
      if (roundC3 == null) {
        break missingId;
      }

      id = R.id.roundC4;
      CardView roundC4 = ViewBindings.findChildViewById(rootView, id);
      if (roundC4 == null) {
        break missingId;
      }

      id = R.id.roundC5;
      CardView roundC5 = ViewBindings.findChildViewById(rootView, id);
      if (roundC5 == null) {
        break missingId;
      }

      id = R.id.roundC6;
      CardView roundC6 = ViewBindings.findChildViewById(rootView, id);
      if (roundC6 == null) {
        break missingId;
      }

      id = R.id.roundC7;
      CardView roundC7 = ViewBindings.findChildViewById(rootView, id);
      if (roundC7 == null) {
        break missingId;
      }

      id = R.id.roundC8;
      CardView roundC8 = ViewBindings.findChildViewById(rootView, id);
      if (roundC8 == null) {
        break missingId;
      }

      // roundC9 is the final lookup; getting past it means every required id was present.
      id = R.id.roundC9;
      CardView roundC9 = ViewBindings.findChildViewById(rootView, id);
      if (roundC9 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The root cast to ConstraintLayout
      // happens here, after the id checks, and throws ClassCastException for any other root type.
      return new NewDialogMenuBinding((ConstraintLayout) rootView, illCopy, illFav, illGallery,
          illNote, illShare, ivCopy, ivFav, ivGallery, ivNote, ivShare, llclr1, llclr10, llclr2,
          llclr3, llclr4, llclr5, llclr6, llclr7, llclr8, llclr9, roundC1, roundC10, roundC2,
          roundC3, roundC4, roundC5, roundC6, roundC7, roundC8, roundC9);
    }
    // getResourceName turns the stored id into package:type/entry form, for example
    // <package>:id/roundC5 when roundC5 was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
