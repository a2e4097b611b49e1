/*
 * Binds the next_selection_seat_dialog layout, a ConstraintLayout root holding a title, a body
 * text and negative and positive action texts. inflate builds the tree and passes its root to
 * bind. bind looks up the four views in order and either returns a binding holding them or throws
 * naming the first missing ID.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class NextSelectionSeatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView body;

  /**
   * Both action fields are CustomTextView views, and the binding sets no listeners on either of
   * them.
   */
  @NonNull
  public final CustomTextView buttonNegative;

  @NonNull
  public final CustomTextView buttonPositive;

  @NonNull
  public final CustomTextView title;

  private NextSelectionSeatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView body, @NonNull CustomTextView buttonNegative,
      @NonNull CustomTextView buttonPositive, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextSelectionSeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since addView is called on it.
   */
  @NonNull
  public static NextSelectionSeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so inflate returns the dialog root itself for
    // bind rather than the parent.
    View root = inflater.inflate(R.layout.next_selection_seat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextSelectionSeatDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // If buttonPositive is missing, body and buttonNegative are found, id is R.id.buttonPositive
    // at the break, and title is never searched.
    missingId: {
      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      CustomTextView buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      CustomTextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups pass, and fails with
      // ClassCastException for any other root type.
      return new NextSelectionSeatDialogBinding((ConstraintLayout) rootView, body, buttonNegative,
          buttonPositive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
