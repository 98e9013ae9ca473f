/*
 * Gives typed access to the quiz_dialogo_triste_dos layout, whose LinearLayout root holds a Lottie
 * animation view. Both inflate overloads build the tree and pass its root to bind, which resolves
 * the animation child and constructs the binding; bind also accepts a tree inflated elsewhere.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selveren.labiblia_nuevaapp.R;

public final class QuizDialogoTristeDosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout TopAlegre;

  @NonNull
  public final LottieAnimationView alegre;

  private QuizDialogoTristeDosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout TopAlegre, @NonNull LottieAnimationView alegre) {
    this.rootView = rootView;
    this.TopAlegre = TopAlegre;
    this.alegre = alegre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizDialogoTristeDosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizDialogoTristeDosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attaching happens only
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_dialogo_triste_dos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizDialogoTristeDosBinding bind(@NonNull View rootView) {
    // TopAlegre is the root itself, so TopAlegre and getRoot() return the same LinearLayout.
    LinearLayout TopAlegre = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.alegre;
      LottieAnimationView alegre = ViewBindings.findChildViewById(rootView, id);
      // If no descendant has the alegre ID, control leaves the block and the exception reports
      // that ID's resource name.
      if (alegre == null) {
        break missingId;
      }

      return new QuizDialogoTristeDosBinding((LinearLayout) rootView, TopAlegre, alegre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
