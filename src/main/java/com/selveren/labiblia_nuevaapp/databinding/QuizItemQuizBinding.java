/*
 * Gives typed access to the quiz_item_quiz layout, a RelativeLayout root with one answer TextView.
 * Both inflate overloads build the tree and pass its root to bind, which finds that child and
 * builds the binding.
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

public final class QuizItemQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final RelativeLayout cardView;

  private QuizItemQuizBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerText,
      @NonNull RelativeLayout cardView) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_item_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizItemQuizBinding bind(@NonNull View rootView) {
    // With a single required child no shared error block is used; a missing answer_text throws at
    // once, before the root is cast.
    TextView answerText = ViewBindings.findChildViewById(rootView, R.id.answer_text);
    if (answerText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.answer_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // cardView is the root itself, so cardView and getRoot() return the same RelativeLayout.
    RelativeLayout cardView = (RelativeLayout) rootView;

    return new QuizItemQuizBinding((RelativeLayout) rootView, answerText, cardView);
  }
}
