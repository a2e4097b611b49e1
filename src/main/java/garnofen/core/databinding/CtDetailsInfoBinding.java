/*
 * Binds the ct_details_info layout: a LinearLayout root with header and content text pairs for
 * fuel policy, mileage and pickup, plus an insurance header and an InsuranceBundleView. inflate
 * creates the tree and hands it to bind. bind resolves all eight children by id in a fixed order
 * and stops at the first one absent, throwing with its resource name. On success it builds a
 * holder whose nine fields never change afterwards.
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
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceBundleView;

public final class CtDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fuelPolicyContentTv;

  @NonNull
  public final TextView fuelPolicyHeaderTv;

  @NonNull
  public final InsuranceBundleView insuranceBundleView;

  @NonNull
  public final TextView insuranceHeaderTv;

  @NonNull
  public final TextView mileageContentTv;

  @NonNull
  public final TextView mileageHeaderTv;

  @NonNull
  public final TextView pickupContentTv;

  @NonNull
  public final TextView pickupTv;

  @NonNull
  public static CtDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params. The later addView is
    // the sole attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private CtDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fuelPolicyContentTv, @NonNull TextView fuelPolicyHeaderTv,
      @NonNull InsuranceBundleView insuranceBundleView, @NonNull TextView insuranceHeaderTv,
      @NonNull TextView mileageContentTv, @NonNull TextView mileageHeaderTv,
      @NonNull TextView pickupContentTv, @NonNull TextView pickupTv) {
    this.rootView = rootView;
    this.fuelPolicyContentTv = fuelPolicyContentTv;
    this.fuelPolicyHeaderTv = fuelPolicyHeaderTv;
    this.insuranceBundleView = insuranceBundleView;
    this.insuranceHeaderTv = insuranceHeaderTv;
    this.mileageContentTv = mileageContentTv;
    this.mileageHeaderTv = mileageHeaderTv;
    this.pickupContentTv = pickupContentTv;
    this.pickupTv = pickupTv;
  }

  @NonNull
  public static CtDetailsInfoBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The eight lookups run in the order the fields are declared. Each one overwrites id before
      // searching, so the id left when a null breaks out is always that of the child that failed.
      id = R.id.fuelPolicyContentTv;
      TextView fuelPolicyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fuelPolicyContentTv == null) {
        break missingId;
      }

      id = R.id.fuelPolicyHeaderTv;
      TextView fuelPolicyHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fuelPolicyHeaderTv == null) {
        break missingId;
      }

      id = R.id.insuranceBundleView;
      // findChildViewById is generic, so its result is cast to InsuranceBundleView when it is
      // assigned. A view with this id but of another type throws ClassCastException rather than
      // being reported as missing.
      InsuranceBundleView insuranceBundleView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBundleView == null) {
        break missingId;
      }

      id = R.id.insuranceHeaderTv;
      TextView insuranceHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeaderTv == null) {
        break missingId;
      }

      id = R.id.mileageContentTv;
      TextView mileageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageContentTv == null) {
        break missingId;
      }

      id = R.id.mileageHeaderTv;
      TextView mileageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageHeaderTv == null) {
        break missingId;
      }

      id = R.id.pickupContentTv;
      TextView pickupContentTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupContentTv == null) {
        break missingId;
      }

      id = R.id.pickupTv;
      TextView pickupTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTv == null) {
        break missingId;
      }

      // This point is reached only when all eight children are non-null. The root must be a
      // LinearLayout, or the cast throws.
      return new CtDetailsInfoBinding((LinearLayout) rootView, fuelPolicyContentTv,
          fuelPolicyHeaderTv, insuranceBundleView, insuranceHeaderTv, mileageContentTv,
          mileageHeaderTv, pickupContentTv, pickupTv);
    }
    // For example, if both pickupContentTv and pickupTv are absent, the block breaks at
    // pickupContentTv. The message names that id, and pickupTv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
