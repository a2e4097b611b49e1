/*
 * Binds the ct_vehicle_car_block layout, whose root is a ConstraintLayout, to sixteen typed
 * fields: eight text views, one image view, three guidelines, a FrameLayout, a LinearLayout and
 * two project view classes. Both inflate overloads end in bind, which looks up each child by id in
 * declaration order. It builds the binding through the private constructor only once every child
 * is found. A missing id stops the lookups at that point and is reported through a
 * NullPointerException carrying its resource name, so a partly filled binding is never returned.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView;
import garnofen.core.ui.modules.vehicle.view.SupplierRatingView;

public final class CtVehicleCarBlockBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashOfferChip;

  /**
   * Guideline fields are bound like any other child, so each guideline id must exist in the layout
   * or bind fails.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView gtVehicleImage;

  /**
   * Typed as a project view class. The view under this id must be of this class or a subclass, or
   * the cast in the generic lookup fails.
   */
  @NonNull
  public final ResultsLoyaltyChipView loyaltyChip;

  @NonNull
  public final FrameLayout loyaltyContainer;

  @NonNull
  public final TextView percentageDiscountChip;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView specialOfferChip;

  @NonNull
  public final LinearLayout specialOfferWrapper;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SupplierRatingView supplierRatingView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtLongRangeEVChip;

  @NonNull
  public final TextView vehicleSubtitle;

  @NonNull
  public final TextView vehicleTitle;

  @NonNull
  public static CtVehicleCarBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleCarBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater apply the root's
    // layout params for that parent while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.ct_vehicle_car_block, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only bind calls this, so every argument is a view already confirmed present.
   */
  private CtVehicleCarBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashOfferChip, @NonNull Guideline endGuideline,
      @NonNull ImageView gtVehicleImage, @NonNull ResultsLoyaltyChipView loyaltyChip,
      @NonNull FrameLayout loyaltyContainer, @NonNull TextView percentageDiscountChip,
      @NonNull TextView priceSubtitle, @NonNull TextView priceTitle,
      @NonNull TextView specialOfferChip, @NonNull LinearLayout specialOfferWrapper,
      @NonNull Guideline startGuideline, @NonNull SupplierRatingView supplierRatingView,
      @NonNull Guideline topGuideline, @NonNull TextView txtLongRangeEVChip,
      @NonNull TextView vehicleSubtitle, @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.cashOfferChip = cashOfferChip;
    this.endGuideline = endGuideline;
    this.gtVehicleImage = gtVehicleImage;
    this.loyaltyChip = loyaltyChip;
    this.loyaltyContainer = loyaltyContainer;
    this.percentageDiscountChip = percentageDiscountChip;
    this.priceSubtitle = priceSubtitle;
    this.priceTitle = priceTitle;
    this.specialOfferChip = specialOfferChip;
    this.specialOfferWrapper = specialOfferWrapper;
    this.startGuideline = startGuideline;
    this.supplierRatingView = supplierRatingView;
    this.topGuideline = topGuideline;
    this.txtLongRangeEVChip = txtLongRangeEVChip;
    this.vehicleSubtitle = vehicleSubtitle;
    this.vehicleTitle = vehicleTitle;
  }

  @NonNull
  public static CtVehicleCarBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Leaving this block by break is the only way to reach the error lines after it; the success
    // path returns from inside.
    missingId: {
      id = R.id.cashOfferChip;
      TextView cashOfferChip = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferChip == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // Here the field name (gtVehicleImage) and the id name (gt_vehicle_image) differ; the lookup
      // depends only on the id.
      id = R.id.gt_vehicle_image;
      ImageView gtVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (gtVehicleImage == null) {
        break missingId;
      }

      id = R.id.loyaltyChip;
      // The generic result is cast to ResultsLoyaltyChipView on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      ResultsLoyaltyChipView loyaltyChip = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyChip == null) {
        break missingId;
      }

      id = R.id.loyaltyContainer;
      FrameLayout loyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyContainer == null) {
        break missingId;
      }

      id = R.id.percentageDiscountChip;
      TextView percentageDiscountChip = ViewBindings.findChildViewById(rootView, id);
      if (percentageDiscountChip == null) {
        break missingId;
      }

      id = R.id.priceSubtitle;
      TextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.specialOfferChip;
      TextView specialOfferChip = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferChip == null) {
        break missingId;
      }

      // If specialOfferWrapper were the first missing view, id would equal
      // R.id.specialOfferWrapper at the break. The nine earlier lookups would have succeeded and
      // the six after it would never run.
      id = R.id.specialOfferWrapper;
      LinearLayout specialOfferWrapper = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferWrapper == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.supplierRatingView;
      SupplierRatingView supplierRatingView = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.txtLongRangeEVChip;
      TextView txtLongRangeEVChip = ViewBindings.findChildViewById(rootView, id);
      if (txtLongRangeEVChip == null) {
        break missingId;
      }

      id = R.id.vehicleSubtitle;
      TextView vehicleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSubtitle == null) {
        break missingId;
      }

      id = R.id.vehicleTitle;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and a root of any other class throws
      // ClassCastException at this point.
      return new CtVehicleCarBlockBinding((ConstraintLayout) rootView, cashOfferChip, endGuideline,
          gtVehicleImage, loyaltyChip, loyaltyContainer, percentageDiscountChip, priceSubtitle,
          priceTitle, specialOfferChip, specialOfferWrapper, startGuideline, supplierRatingView,
          topGuideline, txtLongRangeEVChip, vehicleSubtitle, vehicleTitle);
    }
    // The id left over from the failed step is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
