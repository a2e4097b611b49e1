/*
 * Binds the ct_pay_later_vehicle_availabity_bottom_sheet layout: a LinearLayout root with a drag
 * image, an info text, a details button, a CarBlockViewFull and an included payment options
 * section. bind looks up each child by ID in a fixed order. The included section is found as a
 * plain view and then bound with CtPayLaterPaymentOptionsBinding.bind, so its radio controls
 * appear through layoutPaymentOptions. The first missing view, at either level, ends binding with
 * a NullPointerException, and payLaterMainContainer is a child found by ID, not the root.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull;

import com.google.android.material.button.MaterialButton;

public final class CtPayLaterVehicleAvailabityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPayLaterSheetViewDetails;

  /**
   * Holds a nested binding, so the two radio buttons are reached as
   * layoutPaymentOptions.rdbPayLater and layoutPaymentOptions.rdbPayToday.
   */
  @NonNull
  public final CtPayLaterPaymentOptionsBinding layoutPaymentOptions;

  @NonNull
  public final LinearLayout payLaterMainContainer;

  @NonNull
  public final TextView txtPayLaterInfo;

  /**
   * A custom view type: the generic findChildViewById result is cast to it on assignment, so a
   * different view under this ID throws ClassCastException.
   */
  @NonNull
  public final CarBlockViewFull viewCarBlock;

  @NonNull
  public final ImageView viewDragSheet;

  private CtPayLaterVehicleAvailabityBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPayLaterSheetViewDetails,
      @NonNull CtPayLaterPaymentOptionsBinding layoutPaymentOptions,
      @NonNull LinearLayout payLaterMainContainer, @NonNull TextView txtPayLaterInfo,
      @NonNull CarBlockViewFull viewCarBlock, @NonNull ImageView viewDragSheet) {
    this.rootView = rootView;
    this.btnPayLaterSheetViewDetails = btnPayLaterSheetViewDetails;
    this.layoutPaymentOptions = layoutPaymentOptions;
    this.payLaterMainContainer = payLaterMainContainer;
    this.txtPayLaterInfo = txtPayLaterInfo;
    this.viewCarBlock = viewCarBlock;
    this.viewDragSheet = viewDragSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPayLaterVehicleAvailabityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPayLaterVehicleAvailabityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the sheet's own root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.ct_pay_later_vehicle_availabity_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPayLaterVehicleAvailabityBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPayLaterSheetViewDetails;
      MaterialButton btnPayLaterSheetViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPayLaterSheetViewDetails == null) {
        break missingId;
      }

      id = R.id.layoutPaymentOptions;
      View layoutPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOptions == null) {
        break missingId;
      }
      // May itself throw, because the nested bind casts its root to LinearLayout and reports its
      // own missing radio views. The message can therefore name a child of the included section
      // rather than of this sheet.
      CtPayLaterPaymentOptionsBinding binding_layoutPaymentOptions = CtPayLaterPaymentOptionsBinding.bind(layoutPaymentOptions);

      id = R.id.payLaterMainContainer;
      LinearLayout payLaterMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (payLaterMainContainer == null) {
        break missingId;
      }

      id = R.id.txtPayLaterInfo;
      TextView txtPayLaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPayLaterInfo == null) {
        break missingId;
      }

      id = R.id.viewCarBlock;
      CarBlockViewFull viewCarBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlock == null) {
        break missingId;
      }

      id = R.id.viewDragSheet;
      ImageView viewDragSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewDragSheet == null) {
        break missingId;
      }

      return new CtPayLaterVehicleAvailabityBottomSheetBinding((LinearLayout) rootView,
          btnPayLaterSheetViewDetails, binding_layoutPaymentOptions, payLaterMainContainer,
          txtPayLaterInfo, viewCarBlock, viewDragSheet);
    }
    // Reached through any break above, with id set to whichever lookup just returned null; for
    // example, txtPayLaterInfo if the button, options and container were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
