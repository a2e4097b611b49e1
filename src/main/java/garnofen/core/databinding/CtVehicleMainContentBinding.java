/*
 * Binds the ct_vehicle_main_content layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads inflate the layout detached and hand the result to
 * bind. bind finds every required child by ID in a fixed order, wraps the car block include in its
 * own binding, and builds the instance only once all of them are found. The first absent view
 * stops the search and raises a NullPointerException naming that view's resource.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.detail.view.VehicleDetailsView;
import garnofen.core.ui.modules.vehicle.detail.view.VehicleSupplierRatingsView;

import com.google.android.material.tabs.TabLayout;

public final class CtVehicleMainContentBinding implements ViewBinding {
  /**
   * Same object as vehicleContent, so the root is reachable both through getRoot and through that
   * public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Wraps the included car block layout, so its inner views are reached through this nested
   * binding rather than through fields of this class.
   */
  @NonNull
  public final CtVehicleCarBlockBinding carBlockContent;

  @NonNull
  public final RecyclerView carFeaturesRecyclerView;

  @NonNull
  public final TextView importantInfoTv;

  @NonNull
  public final LinearLayout lnlPriorityMessaging;

  @NonNull
  public final View moreDetailsDivider;

  @NonNull
  public final TextView moreDetailsTv;

  @NonNull
  public final TextView txtPriorityMessaging;

  @NonNull
  public final NestedScrollView vehicleContent;

  @NonNull
  public final TabLayout vehicleDetailsTabsLayout;

  @NonNull
  public final VehicleDetailsView vehicleDetailsView;

  @NonNull
  public final FrameLayout vehicleExtrasView;

  @NonNull
  public final VehicleSupplierRatingsView vehicleSupplierView;

  @NonNull
  public final View viewPriorityMessagingSeparator;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private CtVehicleMainContentBinding(@NonNull NestedScrollView rootView,
      @NonNull CtVehicleCarBlockBinding carBlockContent,
      @NonNull RecyclerView carFeaturesRecyclerView, @NonNull TextView importantInfoTv,
      @NonNull LinearLayout lnlPriorityMessaging, @NonNull View moreDetailsDivider,
      @NonNull TextView moreDetailsTv, @NonNull TextView txtPriorityMessaging,
      @NonNull NestedScrollView vehicleContent, @NonNull TabLayout vehicleDetailsTabsLayout,
      @NonNull VehicleDetailsView vehicleDetailsView, @NonNull FrameLayout vehicleExtrasView,
      @NonNull VehicleSupplierRatingsView vehicleSupplierView,
      @NonNull View viewPriorityMessagingSeparator) {
    this.rootView = rootView;
    this.carBlockContent = carBlockContent;
    this.carFeaturesRecyclerView = carFeaturesRecyclerView;
    this.importantInfoTv = importantInfoTv;
    this.lnlPriorityMessaging = lnlPriorityMessaging;
    this.moreDetailsDivider = moreDetailsDivider;
    this.moreDetailsTv = moreDetailsTv;
    this.txtPriorityMessaging = txtPriorityMessaging;
    this.vehicleContent = vehicleContent;
    this.vehicleDetailsTabsLayout = vehicleDetailsTabsLayout;
    this.vehicleDetailsView = vehicleDetailsView;
    this.vehicleExtrasView = vehicleExtrasView;
    this.vehicleSupplierView = vehicleSupplierView;
    this.viewPriorityMessagingSeparator = viewPriorityMessagingSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static CtVehicleMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with attach true the inflater returns the parent
    // instead of the layout root and bind would search and cast the wrong view; the parent is
    // still passed so the root can get layout params from it.
    View root = inflater.inflate(R.layout.ct_vehicle_main_content, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleMainContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.carBlockContent;
      View carBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (carBlockContent == null) {
        break missingId;
      }
      // The include's root is bound through CtVehicleCarBlockBinding before the remaining lookups
      // run.
      CtVehicleCarBlockBinding binding_carBlockContent = CtVehicleCarBlockBinding.bind(carBlockContent);

      id = R.id.carFeaturesRecyclerView;
      // findChildViewById is generic, so a view of the wrong class under this ID fails with
      // ClassCastException at the assignment instead of reaching the null check.
      RecyclerView carFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.importantInfoTv;
      TextView importantInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (importantInfoTv == null) {
        break missingId;
      }

      id = R.id.lnlPriorityMessaging;
      LinearLayout lnlPriorityMessaging = ViewBindings.findChildViewById(rootView, id);
      if (lnlPriorityMessaging == null) {
        break missingId;
      }

      id = R.id.moreDetailsDivider;
      View moreDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsDivider == null) {
        break missingId;
      }

      id = R.id.moreDetailsTv;
      TextView moreDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsTv == null) {
        break missingId;
      }

      id = R.id.txtPriorityMessaging;
      TextView txtPriorityMessaging = ViewBindings.findChildViewById(rootView, id);
      if (txtPriorityMessaging == null) {
        break missingId;
      }

      // The root itself is vehicleContent, so it is taken by cast rather than looked up and has no
      // ID check; a root that is not a NestedScrollView fails here with ClassCastException.
      NestedScrollView vehicleContent = (NestedScrollView) rootView;

      id = R.id.vehicleDetailsTabsLayout;
      TabLayout vehicleDetailsTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsTabsLayout == null) {
        break missingId;
      }

      id = R.id.vehicleDetailsView;
      VehicleDetailsView vehicleDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsView == null) {
        break missingId;
      }

      // The resource ID is snake_case while the field is camelCase; renaming the ID in the layout
      // changes R.id and this line stops compiling.
      id = R.id.vehicle_extras_view;
      FrameLayout vehicleExtrasView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleExtrasView == null) {
        break missingId;
      }

      id = R.id.vehicleSupplierView;
      VehicleSupplierRatingsView vehicleSupplierView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSupplierView == null) {
        break missingId;
      }

      id = R.id.viewPriorityMessagingSeparator;
      View viewPriorityMessagingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPriorityMessagingSeparator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new CtVehicleMainContentBinding((NestedScrollView) rootView, binding_carBlockContent,
          carFeaturesRecyclerView, importantInfoTv, lnlPriorityMessaging, moreDetailsDivider,
          moreDetailsTv, txtPriorityMessaging, vehicleContent, vehicleDetailsTabsLayout,
          vehicleDetailsView, vehicleExtrasView, vehicleSupplierView, viewPriorityMessagingSeparator);
    }
    // Reached only through a break, so id holds the first ID that was not found. For example, if
    // moreDetailsTv is absent, id is R.id.moreDetailsTv, the later lookups never run, and the
    // message reads "Missing required view with ID: <package>:id/moreDetailsTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
