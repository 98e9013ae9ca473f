/*
 * Gives typed access to the quiz_fragment_custom_dialog layout, a LinearLayout root with a title
 * TextView and a body TextView. Both inflate overloads build the tree and hand its root to bind,
 * which finds the two text views and constructs the binding, or throws if either is absent.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class QuizFragmentCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  private QuizFragmentCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogText, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizFragmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizFragmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is left to the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_fragment_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizFragmentCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one failure path, and id holds whichever ID was being searched, so
    // dialog_text is reported when it is missing even if dialog_title is missing too.
    missingId: {
      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new QuizFragmentCustomDialogBinding((LinearLayout) rootView, dialogText, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
