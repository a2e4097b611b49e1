/*
 * Binds the car summary layout, a LinearLayout root holding a nested extras block, a total
 * container, a basket panel, a price label and value, and a remove text. bind finds the nested
 * block by id and passes it to CtCarSummaryExtrasBinding.bind. So this holder exposes the extras
 * views through a child binding object rather than as its own fields. receiptDetails is the root
 * itself, taken by cast rather than by search.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtCarSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child binding for the included extras layout; its views are reached through this object, as in
   * carSummaryExtras.receiptLogo.
   */
  @NonNull
  public final CtCarSummaryExtrasBinding carSummaryExtras;

  @NonNull
  public final LinearLayout lnlContainerTotal;

  @NonNull
  public final LinearLayout receiptDetails;

  @NonNull
  public final TextView vehiclePriceValue;

  @NonNull
  public final ConstraintLayout widgetBasketPanel;

  @NonNull
  public final TextView widgetCarRemoveBottom;

  @NonNull
  public final TextView widgetPriceLabel;

  @NonNull
  public static CtCarSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true. The view is added only after inflation,
   * so bind receives the LinearLayout root itself.
   */
  @NonNull
  public static CtCarSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtCarSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CtCarSummaryExtrasBinding carSummaryExtras,
      @NonNull LinearLayout lnlContainerTotal, @NonNull LinearLayout receiptDetails,
      @NonNull TextView vehiclePriceValue, @NonNull ConstraintLayout widgetBasketPanel,
      @NonNull TextView widgetCarRemoveBottom, @NonNull TextView widgetPriceLabel) {
    this.rootView = rootView;
    this.carSummaryExtras = carSummaryExtras;
    this.lnlContainerTotal = lnlContainerTotal;
    this.receiptDetails = receiptDetails;
    this.vehiclePriceValue = vehiclePriceValue;
    this.widgetBasketPanel = widgetBasketPanel;
    this.widgetCarRemoveBottom = widgetCarRemoveBottom;
    this.widgetPriceLabel = widgetPriceLabel;
  }

  @NonNull
  public static CtCarSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carSummaryExtras;
      View carSummaryExtras = ViewBindings.findChildViewById(rootView, id);
      if (carSummaryExtras == null) {
        break missingId;
      }
      // Delegates to the extras binding, which throws its own NullPointerException naming an inner
      // id if an extras child is missing. This happens before the remaining outer ids here are
      // checked.
      CtCarSummaryExtrasBinding binding_carSummaryExtras = CtCarSummaryExtrasBinding.bind(carSummaryExtras);

      id = R.id.lnlContainerTotal;
      LinearLayout lnlContainerTotal = ViewBindings.findChildViewById(rootView, id);
      if (lnlContainerTotal == null) {
        break missingId;
      }

      // No lookup: the root doubles as receiptDetails, and a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout receiptDetails = (LinearLayout) rootView;

      id = R.id.vehiclePriceValue;
      TextView vehiclePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePriceValue == null) {
        break missingId;
      }

      id = R.id.widgetBasketPanel;
      ConstraintLayout widgetBasketPanel = ViewBindings.findChildViewById(rootView, id);
      if (widgetBasketPanel == null) {
        break missingId;
      }

      id = R.id.widgetCarRemoveBottom;
      TextView widgetCarRemoveBottom = ViewBindings.findChildViewById(rootView, id);
      if (widgetCarRemoveBottom == null) {
        break missingId;
      }

      id = R.id.widgetPriceLabel;
      TextView widgetPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetPriceLabel == null) {
        break missingId;
      }

      return new CtCarSummaryBinding((LinearLayout) rootView, binding_carSummaryExtras,
          lnlContainerTotal, receiptDetails, vehiclePriceValue, widgetBasketPanel,
          widgetCarRemoveBottom, widgetPriceLabel);
    }
    // id is the last outer id tried. For example, with the extras complete but widgetBasketPanel
    // absent, vehiclePriceValue passes and the message ends with widgetBasketPanel's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
