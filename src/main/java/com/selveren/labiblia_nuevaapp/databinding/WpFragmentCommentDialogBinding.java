/*
 * Wraps the inflated wp_fragment_comment_dialog layout, a LinearLayout root holding a title, three
 * EditText fields and two nested LinearLayouts. Both inflate overloads and direct calls reach
 * bind. bind resolves six IDs in a fixed order and throws at the first ID that is missing. A
 * returned binding therefore has all six children present, and callers can use the fields without
 * null checks.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class WpFragmentCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  /**
   * Unlike the layout fields in the RelativeLayout bindings, lytFirst and lytSecond are children
   * found by ID, not the root itself.
   */
  @NonNull
  public final LinearLayout lytFirst;

  @NonNull
  public final LinearLayout lytSecond;

  private WpFragmentCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull EditText edtComment, @NonNull EditText edtEmail,
      @NonNull EditText edtName, @NonNull LinearLayout lytFirst, @NonNull LinearLayout lytSecond) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.edtComment = edtComment;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.lytFirst = lytFirst;
    this.lytSecond = lytSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpFragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpFragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the binding controls when the view joins parent. parent still
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.wp_fragment_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpFragmentCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is dialog_title, edt_comment, edt_email, edt_name, lyt_first, lyt_second.
    // With edt_email and lyt_second both absent, the exception names edt_email and lyt_second is
    // never searched.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.lyt_first;
      LinearLayout lytFirst = ViewBindings.findChildViewById(rootView, id);
      if (lytFirst == null) {
        break missingId;
      }

      id = R.id.lyt_second;
      LinearLayout lytSecond = ViewBindings.findChildViewById(rootView, id);
      if (lytSecond == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all six lookups succeed, so a mismatched
      // root type surfaces here as ClassCastException.
      return new WpFragmentCommentDialogBinding((LinearLayout) rootView, dialogTitle, edtComment,
          edtEmail, edtName, lytFirst, lytSecond);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
