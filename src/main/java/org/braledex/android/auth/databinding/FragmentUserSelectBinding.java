/*
 * Binds the user-selection layout: a description, a spinner and negative and positive buttons.
 * inflate inflates the layout, attaches it only on request, and passes the root to bind. bind
 * finds the four children by ID and builds the binding, or throws a NullPointerException that
 * names the first view it could not find.
 */
package org.braledex.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;


public final class FragmentUserSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and positiveButton resolve through the same btnNegative and btnPositive IDs the PIN
   * layout's binding uses.
   */
  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TextView description;

  /**
   * Bound from the userSpinner ID, not from an ID that matches the field name.
   */
  @NonNull
  public final Spinner spinner;

  private FragmentUserSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton,
      @NonNull TextView description, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.description = description;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSelectBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnNegative, btnPositive, tvDescription, userSpinner; because id is
    // updated before each search, the error names the earliest absent view in that order.
    missingId: {
      id = R.id.btnNegative;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.userSpinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new FragmentUserSelectBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, description, spinner);
    }
    // The numeric ID becomes its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
