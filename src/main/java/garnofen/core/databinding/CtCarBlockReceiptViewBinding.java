/*
 * Caches the views of the car receipt block layout. Its ConstraintLayout root holds a guideline, a
 * logo, a vehicle image, title and subtitle texts, a features container and five vehicle detail
 * texts. The inflate overloads inflate that layout and hand the result to bind. bind checks each
 * required child id in field order and builds the holder only when every one is found. The
 * linearLayout field is the root itself, so it and getRoot() return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtCarBlockReceiptViewBinding implements ViewBinding {
  /**
   * Same object as linearLayout; returned from getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout lnlCarFeatures;

  @NonNull
  public final ImageView receiptLogo;

  @NonNull
  public final ImageView receiptVehicleImage;

  @NonNull
  public final TextView receiptVehicleSubtitle;

  @NonNull
  public final TextView receiptVehicleTitle;

  @NonNull
  public final TextView txtVehicleFuelPolicy;

  @NonNull
  public final TextView txtVehicleFuelType;

  @NonNull
  public final TextView txtVehiclePickupType;

  @NonNull
  public final TextView txtVehicleSeatQty;

  @NonNull
  public final TextView txtVehicleTransmission;

  /**
   * Convenience overload that leaves the inflated root detached and without parent layout params.
   */
  @NonNull
  public static CtCarBlockReceiptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater is told not to attach, so it
   * returns the layout's own root rather than the parent; that root is passed to bind and added to
   * parent by hand.
   */
  @NonNull
  public static CtCarBlockReceiptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_block_receipt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtCarBlockReceiptViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout lnlCarFeatures, @NonNull ImageView receiptLogo,
      @NonNull ImageView receiptVehicleImage, @NonNull TextView receiptVehicleSubtitle,
      @NonNull TextView receiptVehicleTitle, @NonNull TextView txtVehicleFuelPolicy,
      @NonNull TextView txtVehicleFuelType, @NonNull TextView txtVehiclePickupType,
      @NonNull TextView txtVehicleSeatQty, @NonNull TextView txtVehicleTransmission) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.lnlCarFeatures = lnlCarFeatures;
    this.receiptLogo = receiptLogo;
    this.receiptVehicleImage = receiptVehicleImage;
    this.receiptVehicleSubtitle = receiptVehicleSubtitle;
    this.receiptVehicleTitle = receiptVehicleTitle;
    this.txtVehicleFuelPolicy = txtVehicleFuelPolicy;
    this.txtVehicleFuelType = txtVehicleFuelType;
    this.txtVehiclePickupType = txtVehiclePickupType;
    this.txtVehicleSeatQty = txtVehicleSeatQty;
    this.txtVehicleTransmission = txtVehicleTransmission;
  }

  /**
   * Throws NullPointerException if any required child is absent. It throws ClassCastException if
   * the root is not a ConstraintLayout, or if a view found under an id is not the class its
   * variable declares.
   */
  @NonNull
  public static CtCarBlockReceiptViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The root serves as linearLayout, so no child lookup or missing check applies to this
      // field.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.lnlCarFeatures;
      LinearLayout lnlCarFeatures = ViewBindings.findChildViewById(rootView, id);
      if (lnlCarFeatures == null) {
        break missingId;
      }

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

      id = R.id.txtVehicleFuelPolicy;
      TextView txtVehicleFuelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleFuelPolicy == null) {
        break missingId;
      }

      id = R.id.txtVehicleFuelType;
      TextView txtVehicleFuelType = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleFuelType == null) {
        break missingId;
      }

      id = R.id.txtVehiclePickupType;
      TextView txtVehiclePickupType = ViewBindings.findChildViewById(rootView, id);
      if (txtVehiclePickupType == null) {
        break missingId;
      }

      id = R.id.txtVehicleSeatQty;
      TextView txtVehicleSeatQty = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleSeatQty == null) {
        break missingId;
      }

      id = R.id.txtVehicleTransmission;
      TextView txtVehicleTransmission = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleTransmission == null) {
        break missingId;
      }

      return new CtCarBlockReceiptViewBinding((ConstraintLayout) rootView, guideline2, linearLayout,
          lnlCarFeatures, receiptLogo, receiptVehicleImage, receiptVehicleSubtitle,
          receiptVehicleTitle, txtVehicleFuelPolicy, txtVehicleFuelType, txtVehiclePickupType,
          txtVehicleSeatQty, txtVehicleTransmission);
    }
    // id holds the last id assigned before the break, so the message names the first missing view.
    // For example, if only receiptLogo is absent, guideline2 and lnlCarFeatures pass, the text
    // ends with receiptLogo's resource name, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
