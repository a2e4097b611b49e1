/*
 * Binds the ct_vehicle_summary_module layout, whose LinearLayout root doubles as basketContainer,
 * so getRoot() and basketContainer return the same object. bind resolves the other five children
 * by id in order and throws a NullPointerException naming the first one it cannot find. Only when
 * all of them succeed is the binding constructed.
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

import garnofen.core.R;
import garnofen.core.ui.views.basket.BasketWidgetView;

public final class CtVehicleSummaryModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundOverlay;

  @NonNull
  public final LinearLayout basketContainer;

  @NonNull
  public final BasketWidgetView basketWidget;

  @NonNull
  public final TextView detailsToolbarSummary;

  @NonNull
  public final ImageView vehicleSummarySwitch;

  @NonNull
  public final LinearLayout vehicleSummaryToolbarContainer;

  private CtVehicleSummaryModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundOverlay, @NonNull LinearLayout basketContainer,
      @NonNull BasketWidgetView basketWidget, @NonNull TextView detailsToolbarSummary,
      @NonNull ImageView vehicleSummarySwitch,
      @NonNull LinearLayout vehicleSummaryToolbarContainer) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.basketContainer = basketContainer;
    this.basketWidget = basketWidget;
    this.detailsToolbarSummary = detailsToolbarSummary;
    this.vehicleSummarySwitch = vehicleSummarySwitch;
    this.vehicleSummaryToolbarContainer = vehicleSummaryToolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleSummaryModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleSummaryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the inflater never attaches; addView does it when requested,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ct_vehicle_summary_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleSummaryModuleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, which is what the exception reports after a
    // break. If basketWidget is missing, id is R.id.basketWidget and the remaining three lookups
    // are skipped.
    missingId: {
      id = R.id.background_overlay;
      LinearLayout backgroundOverlay = rootView.findViewById(id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      // The root layout itself serves as the basket container
      LinearLayout basketContainer = (LinearLayout) rootView;

      // No id is assigned for basketContainer because it is taken from the root without a lookup
      // and cannot be missing. Only a root that is not a LinearLayout would fail, with
      // ClassCastException on the cast above.
      id = R.id.basketWidget;
      BasketWidgetView basketWidget = rootView.findViewById(id);
      if (basketWidget == null) {
        break missingId;
      }

      id = R.id.details_toolbar_summary;
      TextView detailsToolbarSummary = rootView.findViewById(id);
      if (detailsToolbarSummary == null) {
        break missingId;
      }

      id = R.id.vehicleSummarySwitch;
      ImageView vehicleSummarySwitch = rootView.findViewById(id);
      if (vehicleSummarySwitch == null) {
        break missingId;
      }

      id = R.id.vehicleSummaryToolbarContainer;
      LinearLayout vehicleSummaryToolbarContainer = rootView.findViewById(id);
      if (vehicleSummaryToolbarContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so every public field of the
      // binding is set.
      return new CtVehicleSummaryModuleBinding((LinearLayout) rootView, backgroundOverlay,
          basketContainer, basketWidget, detailsToolbarSummary, vehicleSummarySwitch,
          vehicleSummaryToolbarContainer);
    }
    // For example, a missing vehicleSummarySwitch leads to a message ending in that view's full
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
