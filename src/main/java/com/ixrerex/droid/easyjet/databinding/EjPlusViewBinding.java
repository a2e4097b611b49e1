/*
 * Binds a layout made of a name label and a text input, an edit text inside an input layout, under
 * a ConstraintLayout root. inflate builds the tree and bind fetches the three children by ID. bind
 * either returns a binding holding all three or throws for the first ID that is absent. The edit
 * text and its input layout are found separately, so both must carry their IDs.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class EjPlusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView name;

  /**
   * Found by its own ID rather than taken from numberInputLayout, so the two fields are separate
   * lookups.
   */
  @NonNull
  public final CustomTextInputEditText numberInputEditText;

  @NonNull
  public final CustomTextInputLayout numberInputLayout;

  private EjPlusViewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView name,
      @NonNull CustomTextInputEditText numberInputEditText,
      @NonNull CustomTextInputLayout numberInputLayout) {
    this.rootView = rootView;
    this.name = name;
    this.numberInputEditText = numberInputEditText;
    this.numberInputLayout = numberInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EjPlusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the layout parameters during inflation. Attaching is a separate addView
   * that runs only when attachToParent is true.
   */
  @NonNull
  public static EjPlusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ej_plus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EjPlusViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order name, numberInputEditText, numberInputLayout. A break leaves id
    // at the first one missing, and the code after the block reports it.
    missingId: {
      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numberInputEditText;
      CustomTextInputEditText numberInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberInputEditText == null) {
        break missingId;
      }

      id = R.id.numberInputLayout;
      CustomTextInputLayout numberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberInputLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once every lookup has succeeded.
      return new EjPlusViewBinding((ConstraintLayout) rootView, name, numberInputEditText,
          numberInputLayout);
    }
    // Resolves id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
