/*
 * Binds the ct_insurance_bottom_sheet layout, whose LinearLayout root holds three MaterialButtons
 * and two TextViews. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up the five child views by id and throws a NullPointerException naming
 * the first id it cannot find. The bottomSheet field takes no lookup at all: bind assigns it the
 * root itself, so it and getRoot return the same view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtInsuranceBottomSheetBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also exposed through the public bottomSheet field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView botITDialogSubTitle;

  @NonNull
  public final TextView botITDialogTitle;

  /**
   * Not looked up by id; bind fills it from the root, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton termsAndConditionsButton;

  /**
   * Only bind calls this, once the five looked-up views are present and the root has been cast.
   */
  private CtInsuranceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull TextView botITDialogSubTitle,
      @NonNull TextView botITDialogTitle, @NonNull LinearLayout bottomSheet,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton termsAndConditionsButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.botITDialogSubTitle = botITDialogSubTitle;
    this.botITDialogTitle = botITDialogTitle;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.termsAndConditionsButton = termsAndConditionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so the inflater only applies the parent's layout params; whether to add
    // the view is left to attachToParent.
    View root = inflater.inflate(R.layout.ct_insurance_bottom_sheet, parent, false);
    // attachToParent true with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup first stores its id so that a failed check can report it; order follows the
      // fields, so with acceptButton and cancelButton both absent, acceptButton is named.
      id = R.id.acceptButton;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.botITDialogSubTitle;
      TextView botITDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (botITDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.botITDialogTitle;
      TextView botITDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (botITDialogTitle == null) {
        break missingId;
      }

      // The root doubles as the bottomSheet view, so no lookup or id assignment is needed here; a
      // root that is not a LinearLayout fails with a ClassCastException.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsButton;
      MaterialButton termsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      return new CtInsuranceBottomSheetBinding((LinearLayout) rootView, acceptButton,
          botITDialogSubTitle, botITDialogTitle, bottomSheet, cancelButton,
          termsAndConditionsButton);
    }
    // After a break, id is the last id assigned, which is the lookup that returned null;
    // bottomSheet never changes it, so it can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
