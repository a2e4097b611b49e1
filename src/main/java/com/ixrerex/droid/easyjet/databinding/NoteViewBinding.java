/*
 * Binds a note layout that is inflated straight into a caller's container. inflate adds the
 * layout's content to parent and then binds parent itself, so getRoot returns that container
 * rather than a view created here. bind requires only noteTextView and throws a
 * NullPointerException naming it when it is absent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class NoteViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EJTextView noteTextView;

  private NoteViewBinding(@NonNull View rootView, @NonNull EJTextView noteTextView) {
    this.rootView = rootView;
    this.noteTextView = noteTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the content is attached to it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the inflated content to parent.
    inflater.inflate(R.layout.note_view, parent);
    // Binding parent means noteTextView is searched for anywhere under the container, and the
    // first match is taken.
    return bind(parent);
  }

  @NonNull
  public static NoteViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.noteTextView;
      EJTextView noteTextView = rootView.findViewById(id);
      if (noteTextView == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any view type can serve as the root.
      return new NoteViewBinding(rootView, noteTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
