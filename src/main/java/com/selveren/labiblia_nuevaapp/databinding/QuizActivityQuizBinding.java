/*
 * Gives typed access to the views of the quiz_activity_quiz layout: a question text, a
 * RecyclerView, next and speaker buttons, five life images, a sinInternet container with its text,
 * and nested bindings for the banner ad and the toolbar. inflate builds the view tree and hands it
 * to bind, and bind can also wrap a tree inflated elsewhere. bind resolves all thirteen ids before
 * the constructor runs, so an instance exists only when every required view was found. The first
 * missing view ends the lookups with a NullPointerException naming it.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class QuizActivityQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuizContentBannerAdBinding adsView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnSpeaker;

  /**
   * The five life images are separate ImageView fields named first to fifth, declared and passed
   * in alphabetical order of their ids, not in numeric order.
   */
  @NonNull
  public final ImageView fifthLife;

  @NonNull
  public final ImageView firstLife;

  @NonNull
  public final ImageView fourthLife;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView rvQuiz;

  @NonNull
  public final ImageView secondLife;

  @NonNull
  public final LinearLayout sinInternet;

  @NonNull
  public final ImageView thirdLife;

  @NonNull
  public final QuizToolbarBinding toolbarTop;

  /**
   * Takes its arguments in the order bind passes them; five parameters are ImageView and two are
   * TextView, so swapping two of the same type still compiles but wires each field to the other's
   * view.
   */
  private QuizActivityQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull QuizContentBannerAdBinding adsView, @NonNull Button btnNext,
      @NonNull ImageButton btnSpeaker, @NonNull ImageView fifthLife, @NonNull ImageView firstLife,
      @NonNull ImageView fourthLife, @NonNull TextView noConnectionText,
      @NonNull TextView questionText, @NonNull RecyclerView rvQuiz, @NonNull ImageView secondLife,
      @NonNull LinearLayout sinInternet, @NonNull ImageView thirdLife,
      @NonNull QuizToolbarBinding toolbarTop) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnNext = btnNext;
    this.btnSpeaker = btnSpeaker;
    this.fifthLife = fifthLife;
    this.firstLife = firstLife;
    this.fourthLife = fourthLife;
    this.noConnectionText = noConnectionText;
    this.questionText = questionText;
    this.rvQuiz = rvQuiz;
    this.secondLife = secondLife;
    this.sinInternet = sinInternet;
    this.thirdLife = thirdLife;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater with attach set to false, so it only shapes the layout
    // parameters; adding to parent happens afterwards and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizActivityQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // if both btn_next and rvQuiz are absent, the message names btn_next and rvQuiz is never
      // searched for.
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // The ad binding is built as soon as its view is found, before the remaining lookups, so its
      // bind runs even when a later view turns out to be missing.
      QuizContentBannerAdBinding binding_adsView = QuizContentBannerAdBinding.bind(adsView);

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      ImageButton btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.fifth_life;
      ImageView fifthLife = ViewBindings.findChildViewById(rootView, id);
      if (fifthLife == null) {
        break missingId;
      }

      id = R.id.first_life;
      ImageView firstLife = ViewBindings.findChildViewById(rootView, id);
      if (firstLife == null) {
        break missingId;
      }

      id = R.id.fourth_life;
      ImageView fourthLife = ViewBindings.findChildViewById(rootView, id);
      if (fourthLife == null) {
        break missingId;
      }

      id = R.id.noConnectionText;
      TextView noConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.rvQuiz;
      RecyclerView rvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvQuiz == null) {
        break missingId;
      }

      id = R.id.second_life;
      ImageView secondLife = ViewBindings.findChildViewById(rootView, id);
      if (secondLife == null) {
        break missingId;
      }

      id = R.id.sinInternet;
      LinearLayout sinInternet = ViewBindings.findChildViewById(rootView, id);
      if (sinInternet == null) {
        break missingId;
      }

      id = R.id.third_life;
      ImageView thirdLife = ViewBindings.findChildViewById(rootView, id);
      if (thirdLife == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      // Same pattern as the ad binding: the toolbar view is found as a plain View and wrapped, so
      // its inner views are reached through toolbarTop.
      QuizToolbarBinding binding_toolbarTop = QuizToolbarBinding.bind(toolbarTop);

      return new QuizActivityQuizBinding((RelativeLayout) rootView, binding_adsView, btnNext,
          btnSpeaker, fifthLife, firstLife, fourthLife, noConnectionText, questionText, rvQuiz,
          secondLife, sinInternet, thirdLife, binding_toolbarTop);
    }
    // Reached only through a break; id still holds the last value assigned, which is the one whose
    // lookup returned null, turned here into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
