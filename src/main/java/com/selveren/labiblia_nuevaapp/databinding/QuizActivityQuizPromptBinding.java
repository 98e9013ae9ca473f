/*
 * Binds the quiz_activity_quiz_prompt layout: two buttons, two PhenomenaTextView texts, an image,
 * and nested bindings for the banner ad and the toolbar. Both inflate overloads create the tree
 * from the layout and pass it to bind, which looks up the seven required views under the root in a
 * fixed order. When one is absent, bind stops at it and throws a NullPointerException carrying
 * that view's resource name. Otherwise the constructor stores the found views together with the
 * root.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;
import com.branorix.listatrivia.iniciarespanol.view.PhenomenaTextView;

public final class QuizActivityQuizPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuizContentBannerAdBinding adsView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Typed as PhenomenaTextView, so the generic result of findChildViewById is cast to that type on
   * assignment; a view of another class under first_text fails with ClassCastException rather than
   * a null.
   */
  @NonNull
  public final PhenomenaTextView firstText;

  @NonNull
  public final ImageView quizLight;

  @NonNull
  public final PhenomenaTextView thirdText;

  @NonNull
  public final QuizToolbarBinding toolbarTop;

  /**
   * btnNo and btnYes are both Button, and firstText and thirdText are both PhenomenaTextView, so
   * bind must pass its arguments in exactly this parameter order or the fields get each other's
   * views.
   */
  private QuizActivityQuizPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull QuizContentBannerAdBinding adsView, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull PhenomenaTextView firstText, @NonNull ImageView quizLight,
      @NonNull PhenomenaTextView thirdText, @NonNull QuizToolbarBinding toolbarTop) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.firstText = firstText;
    this.quizLight = quizLight;
    this.thirdText = thirdText;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivityQuizPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivityQuizPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; the view is added to
    // parent below only when asked, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.quiz_activity_quiz_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizActivityQuizPromptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // The ad binding is built right after its own lookup, before the later views are checked, so
      // it is created even when bind later throws.
      QuizContentBannerAdBinding binding_adsView = QuizContentBannerAdBinding.bind(adsView);

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.first_text;
      PhenomenaTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.quiz_light;
      ImageView quizLight = ViewBindings.findChildViewById(rootView, id);
      if (quizLight == null) {
        break missingId;
      }

      id = R.id.third_text;
      PhenomenaTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // If both btn_no and toolbarTop were missing, the earlier btn_no check would break first and
      // be the id reported.
      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      QuizToolbarBinding binding_toolbarTop = QuizToolbarBinding.bind(toolbarTop);

      // Reached only when all seven lookups succeeded; the cast of the root to RelativeLayout can
      // still throw ClassCastException if bind was given a view of another type.
      return new QuizActivityQuizPromptBinding((RelativeLayout) rootView, binding_adsView, btnNo,
          btnYes, firstText, quizLight, thirdText, binding_toolbarTop);
    }
    // id holds the value of the failed lookup; getResourceName turns it into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
