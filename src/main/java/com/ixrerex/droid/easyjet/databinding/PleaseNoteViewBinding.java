/*
 * Turns the please_note_view layout into a typed holder for its root card and one text view. Both
 * inflate methods create the view tree and pass it to bind, which finds the required child and
 * wraps it together with the root. If the child is missing, bind throws a NullPointerException
 * that names the resource, so a caller gets either a complete binding or an exception.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class PleaseNoteViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView warningText;

  /**
   * Private, so every instance comes through bind, which has already confirmed the child exists.
   */
  private PleaseNoteViewBinding(@NonNull CardView rootView, @NonNull CustomTextView warningText) {
    this.rootView = rootView;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout params from the XML are not resolved
   * against any container and the result is left unattached.
   */
  @NonNull
  public static PleaseNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PleaseNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it; adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.please_note_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PleaseNoteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.viewBookingWarningAreaTextTop;
      CustomTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a CardView.
      return new PleaseNoteViewBinding((CardView) rootView, warningText);
    }
    // getResourceName turns the integer id left in id into its "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
