/*
 * Gives typed access to the views of the item_note layout. Both inflate methods create the layout
 * and pass its root to bind. bind looks up the eight required child views by id in a fixed order
 * and builds the binding only if every one is found; otherwise it throws, naming the first missing
 * id. Each binding holds final references to one view tree.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionEditNote;

  @NonNull
  public final TextView content2;

  @NonNull
  public final Button deleteNote;

  @NonNull
  public final EditText edittextNote;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout layoutEditNote;

  @NonNull
  public final LinearLayout layoutShowNote;

  @NonNull
  public final Button saveNote;

  private ItemNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionEditNote,
      @NonNull TextView content2, @NonNull Button deleteNote, @NonNull EditText edittextNote,
      @NonNull TextView id, @NonNull LinearLayout layoutEditNote,
      @NonNull LinearLayout layoutShowNote, @NonNull Button saveNote) {
    this.rootView = rootView;
    this.actionEditNote = actionEditNote;
    this.content2 = content2;
    this.deleteNote = deleteNote;
    this.edittextNote = edittextNote;
    this.id = id;
    this.layoutEditNote = layoutEditNote;
    this.layoutShowNote = layoutShowNote;
    this.saveNote = saveNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build fitting LayoutParams for the
    // root without adding it. addView below then attaches it once, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id on the first view not found
    // and skips the remaining lookups.
    missingId: {
      id = R.id.action_edit_note;
      ImageView actionEditNote = ViewBindings.findChildViewById(rootView, id);
      if (actionEditNote == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.delete_note;
      Button deleteNote = ViewBindings.findChildViewById(rootView, id);
      if (deleteNote == null) {
        break missingId;
      }

      id = R.id.edittext_note;
      EditText edittextNote = ViewBindings.findChildViewById(rootView, id);
      if (edittextNote == null) {
        break missingId;
      }

      // The int id already holds the lookup id, so this TextView is kept as id_ and only becomes
      // the public field id in the constructor.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.layout_edit_note;
      LinearLayout layoutEditNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditNote == null) {
        break missingId;
      }

      id = R.id.layout_show_note;
      LinearLayout layoutShowNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowNote == null) {
        break missingId;
      }

      id = R.id.save_note;
      Button saveNote = ViewBindings.findChildViewById(rootView, id);
      if (saveNote == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than a missing-id error.
      return new ItemNoteBinding((LinearLayout) rootView, actionEditNote, content2, deleteNote,
          edittextNote, id_, layoutEditNote, layoutShowNote, saveNote);
    }
    // getResourceName gives the id's package:type/entry form; if only content2 is absent, id still
    // holds R.id.content2 and the message ends with <package>:id/content2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
