/*
 * Gives typed access to the quiz_item_result layout, a RelativeLayout root whose children show a
 * question, the given answer, the correct answer, an answer icon and the containers around them.
 * Both inflate overloads build the tree and pass its root to bind, which resolves all seven
 * children and hands them to the private constructor; bind also accepts a tree inflated elsewhere.
 * Any absent child makes bind throw, so a returned binding has every field set.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class QuizItemResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ansContainer;

  @NonNull
  public final ImageView ansIcon;

  @NonNull
  public final TextView correctAnsText;

  @NonNull
  public final TextView givenAnsText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RelativeLayout scoreContainer;

  @NonNull
  public final RelativeLayout yourAnsContainer;

  private QuizItemResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ansContainer, @NonNull ImageView ansIcon,
      @NonNull TextView correctAnsText, @NonNull TextView givenAnsText,
      @NonNull TextView questionText, @NonNull RelativeLayout scoreContainer,
      @NonNull RelativeLayout yourAnsContainer) {
    this.rootView = rootView;
    this.ansContainer = ansContainer;
    this.ansIcon = ansIcon;
    this.correctAnsText = correctAnsText;
    this.givenAnsText = givenAnsText;
    this.questionText = questionText;
    this.scoreContainer = scoreContainer;
    this.yourAnsContainer = yourAnsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit it, while the false flag leaves
    // attaching to the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizItemResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this block on failure, and id keeps the ID being searched
    // at that moment, so the exception names only the first missing child.
    missingId: {
      // Order is ans_container, ans_icon, correct_ans_text, given_ans_text, question_text,
      // score_container, your_ans_container; with the first three present but given_ans_text
      // absent, the error names given_ans_text even if later children are also missing.
      id = R.id.ans_container;
      LinearLayout ansContainer = ViewBindings.findChildViewById(rootView, id);
      if (ansContainer == null) {
        break missingId;
      }

      id = R.id.ans_icon;
      ImageView ansIcon = ViewBindings.findChildViewById(rootView, id);
      if (ansIcon == null) {
        break missingId;
      }

      id = R.id.correct_ans_text;
      TextView correctAnsText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnsText == null) {
        break missingId;
      }

      id = R.id.given_ans_text;
      TextView givenAnsText = ViewBindings.findChildViewById(rootView, id);
      if (givenAnsText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.score_container;
      RelativeLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.your_ans_container;
      RelativeLayout yourAnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourAnsContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new QuizItemResultBinding((RelativeLayout) rootView, ansContainer, ansIcon,
          correctAnsText, givenAnsText, questionText, scoreContainer, yourAnsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
