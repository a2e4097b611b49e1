/*
 * Holds the views of the car summary extras layout. Its ConstraintLayout root has a guideline, a
 * logo, a vehicle image, title and subtitle texts, and five receiptDetails texts (aircon, bags,
 * doors, size, transmission). It is used on its own through inflate, or nested, where
 * CtCarSummaryBinding.bind passes the included view to bind here. bind checks ten child ids in
 * field order and reuses the root as linearLayout, so the holder exists only if every lookup
 * succeeds.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtCarSummaryExtrasBinding implements ViewBinding {
  /**
   * Returned by getRoot() and the same object as linearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  /**
   * Filled by casting the root in bind, never by an id search.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView receiptDetailsAircon;

  @NonNull
  public final TextView receiptDetailsBags;

  @NonNull
  public final TextView receiptDetailsDoors;

  @NonNull
  public final TextView receiptDetailsSize;

  @NonNull
  public final TextView receiptDetailsTransmission;

  @NonNull
  public final ImageView receiptLogo;

  @NonNull
  public final ImageView receiptVehicleImage;

  @NonNull
  public final TextView receiptVehicleSubtitle;

  @NonNull
  public final TextView receiptVehicleTitle;

  /**
   * Leaves the root detached and without parent layout params.
   */
  @NonNull
  public static CtCarSummaryExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null. Passing false to the inflater keeps the
   * returned view as the layout root, so bind can cast it.
   */
  @NonNull
  public static CtCarSummaryExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_summary_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtCarSummaryExtrasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView receiptDetailsAircon, @NonNull TextView receiptDetailsBags,
      @NonNull TextView receiptDetailsDoors, @NonNull TextView receiptDetailsSize,
      @NonNull TextView receiptDetailsTransmission, @NonNull ImageView receiptLogo,
      @NonNull ImageView receiptVehicleImage, @NonNull TextView receiptVehicleSubtitle,
      @NonNull TextView receiptVehicleTitle) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.receiptDetailsAircon = receiptDetailsAircon;
    this.receiptDetailsBags = receiptDetailsBags;
    this.receiptDetailsDoors = receiptDetailsDoors;
    this.receiptDetailsSize = receiptDetailsSize;
    this.receiptDetailsTransmission = receiptDetailsTransmission;
    this.receiptLogo = receiptLogo;
    this.receiptVehicleImage = receiptVehicleImage;
    this.receiptVehicleSubtitle = receiptVehicleSubtitle;
    this.receiptVehicleTitle = receiptVehicleTitle;
  }

  /**
   * When called from CtCarSummaryBinding, rootView is the view found under the carSummaryExtras
   * id, so the ids searched here must sit beneath that view. The root must be a ConstraintLayout,
   * or the cast after the guideline2 check throws ClassCastException.
   */
  @NonNull
  public static CtCarSummaryExtrasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Placed after the guideline2 check, so a missing guideline is reported before a wrong root
      // type.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.receiptDetailsAircon;
      TextView receiptDetailsAircon = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailsAircon == null) {
        break missingId;
      }

      id = R.id.receiptDetailsBags;
      TextView receiptDetailsBags = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailsBags == null) {
        break missingId;
      }

      id = R.id.receiptDetailsDoors;
      TextView receiptDetailsDoors = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailsDoors == null) {
        break missingId;
      }

      id = R.id.receiptDetailsSize;
      TextView receiptDetailsSize = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailsSize == null) {
        break missingId;
      }

      id = R.id.receiptDetailsTransmission;
      TextView receiptDetailsTransmission = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailsTransmission == null) {
        break missingId;
      }

      // The ImageViews come after the five detail texts; the order only decides which missing id
      // is reported first.
      id = R.id.receiptLogo;
      ImageView receiptLogo = ViewBindings.findChildViewById(rootView, id);
      if (receiptLogo == null) {
        break missingId;
      }

      id = R.id.receiptVehicleImage;
      ImageView receiptVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (receiptVehicleImage == null) {
        break missingId;
      }

      id = R.id.receiptVehicleSubtitle;
      TextView receiptVehicleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptVehicleSubtitle == null) {
        break missingId;
      }

      id = R.id.receiptVehicleTitle;
      TextView receiptVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptVehicleTitle == null) {
        break missingId;
      }

      return new CtCarSummaryExtrasBinding((ConstraintLayout) rootView, guideline2, linearLayout,
          receiptDetailsAircon, receiptDetailsBags, receiptDetailsDoors, receiptDetailsSize,
          receiptDetailsTransmission, receiptLogo, receiptVehicleImage, receiptVehicleSubtitle,
          receiptVehicleTitle);
    }
    // Only the first absent id is reported. For example, if both receiptDetailsBags and
    // receiptLogo are missing, the break happens at receiptDetailsBags and receiptLogo is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
