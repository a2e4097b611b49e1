/*
 * Binds a form built on a ConstraintLayout root: an age text field inside its input layout, a
 * title, three age chips and a Barrier helper. inflate creates the tree and passes the root to
 * bind, which can also bind a tree inflated elsewhere. bind looks up all seven children by id in a
 * fixed order and stops at the first one missing, with an exception naming its resource id.
 * Callers get only final references, and each call to bind builds a new holder over the same
 * views.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding implementation for {@code ct_scratch_constraint.xml}
 */
public final class CtScratchConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText ageInputText;

  /**
   * The Barrier is looked up and required like any visible child, so removing it from the layout
   * makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView driverAgeTitle;

  @NonNull
  public final Chip middleAgeChip;

  /**
   * Its field name differs in form from its resource id, search_driver_age_field, so any rename
   * must change the lookup id below as well as this field.
   */
  @NonNull
  public final TextInputLayout searchDriverAgeField;

  @NonNull
  public final Chip seniorAgeChip;

  @NonNull
  public final Chip youthChip;

  private CtScratchConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText ageInputText, @NonNull Barrier barrier,
      @NonNull TextView driverAgeTitle, @NonNull Chip middleAgeChip,
      @NonNull TextInputLayout searchDriverAgeField, @NonNull Chip seniorAgeChip,
      @NonNull Chip youthChip) {
    this.rootView = rootView;
    this.ageInputText = ageInputText;
    this.barrier = barrier;
    this.driverAgeTitle = driverAgeTitle;
    this.middleAgeChip = middleAgeChip;
    this.searchDriverAgeField = searchDriverAgeField;
    this.seniorAgeChip = seniorAgeChip;
    this.youthChip = youthChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtScratchConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtScratchConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without the inflater attaching it. Manual
    // attaching below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_scratch_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtScratchConstraintBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this order, and only the first absent view is reported. For example, with
      // both the barrier and youthChip missing, the message names the barrier.
      id = R.id.ageInputText;
      TextInputEditText ageInputText = ViewBindings.findChildViewById(rootView, id);
      if (ageInputText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.driverAgeTitle;
      TextView driverAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverAgeTitle == null) {
        break missingId;
      }

      id = R.id.middleAgeChip;
      Chip middleAgeChip = ViewBindings.findChildViewById(rootView, id);
      if (middleAgeChip == null) {
        break missingId;
      }

      // This id uses a different naming form from the other six, so the id written here must match
      // the layout's spelling exactly.
      id = R.id.search_driver_age_field;
      TextInputLayout searchDriverAgeField = ViewBindings.findChildViewById(rootView, id);
      if (searchDriverAgeField == null) {
        break missingId;
      }

      id = R.id.seniorAgeChip;
      Chip seniorAgeChip = ViewBindings.findChildViewById(rootView, id);
      if (seniorAgeChip == null) {
        break missingId;
      }

      id = R.id.youthChip;
      Chip youthChip = ViewBindings.findChildViewById(rootView, id);
      if (youthChip == null) {
        break missingId;
      }

      return new CtScratchConstraintBinding((ConstraintLayout) rootView, ageInputText, barrier,
          driverAgeTitle, middleAgeChip, searchDriverAgeField, seniorAgeChip, youthChip);
    }
    // Reached only by a break, so id is the last id assigned before the failed lookup. The
    // assignments that follow it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
