/*
 * Binds the ct_vehicle_main layout, rooted at a CoordinatorLayout, to a toolbar, a CTCtaView, a
 * FragmentContainerView and a nested binding built from the mainContentVehicle child. bind looks
 * these up in order and builds the nested binding as soon as its view is found. The root doubles
 * as the vehicleView field. A missing id ends binding with a NullPointerException that names it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtVehicleMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding object, not a view, built from the child found under R.id.mainContentVehicle.
   */
  @NonNull
  public final CtVehicleMainContentBinding mainContentVehicle;

  @NonNull
  public final FragmentContainerView vehicleBasketView;

  @NonNull
  public final CTCtaView vehicleCTA;

  @NonNull
  public final MaterialToolbar vehicleDetailsToolbar;

  /**
   * Same object as rootView, cast again in bind.
   */
  @NonNull
  public final CoordinatorLayout vehicleView;

  @NonNull
  public static CtVehicleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot is false so the returned view is
    // this layout's root, as bind expects.
    View root = inflater.inflate(R.layout.ct_vehicle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtVehicleMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CtVehicleMainContentBinding mainContentVehicle,
      @NonNull FragmentContainerView vehicleBasketView, @NonNull CTCtaView vehicleCTA,
      @NonNull MaterialToolbar vehicleDetailsToolbar, @NonNull CoordinatorLayout vehicleView) {
    this.rootView = rootView;
    this.mainContentVehicle = mainContentVehicle;
    this.vehicleBasketView = vehicleBasketView;
    this.vehicleCTA = vehicleCTA;
    this.vehicleDetailsToolbar = vehicleDetailsToolbar;
    this.vehicleView = vehicleView;
  }

  @NonNull
  public static CtVehicleMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.mainContentVehicle;
      // Kept as a plain View because it is handed straight to the nested binding's bind instead of
      // being stored.
      View mainContentVehicle = ViewBindings.findChildViewById(rootView, id);
      if (mainContentVehicle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything CtVehicleMainContentBinding.bind throws
      // propagates out of this method before vehicle_basket_view is checked.
      CtVehicleMainContentBinding binding_mainContentVehicle = CtVehicleMainContentBinding.bind(mainContentVehicle);

      // The id uses underscores while the field is camelCase; only the id matters for the lookup.
      id = R.id.vehicle_basket_view;
      FragmentContainerView vehicleBasketView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBasketView == null) {
        break missingId;
      }

      id = R.id.vehicleCTA;
      CTCtaView vehicleCTA = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCTA == null) {
        break missingId;
      }

      id = R.id.vehicleDetailsToolbar;
      MaterialToolbar vehicleDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsToolbar == null) {
        break missingId;
      }

      // The root layout itself is the vehicle view.
      CoordinatorLayout vehicleView = (CoordinatorLayout) rootView;

      return new CtVehicleMainBinding((CoordinatorLayout) rootView, binding_mainContentVehicle,
          vehicleBasketView, vehicleCTA, vehicleDetailsToolbar, vehicleView);
    }
    // Failures inside the nested bind do not reach here; only null results from the lookups in
    // this method do.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
