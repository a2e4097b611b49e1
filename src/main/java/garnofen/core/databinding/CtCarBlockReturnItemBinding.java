/*
 * Binds the return-details card layout. Its MaterialCardView root contains a border view, a shape
 * text, location and driver-age containers, and texts for pickup and drop-off location and
 * date-time plus driver age. Inflation always routes through bind, which resolves the children in
 * field order. It stops at the first one not found and throws with that id's resource name.
 * returnDetailsCard is not a child: bind sets it to the root, so it is the same object getRoot()
 * returns.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtCarBlockReturnItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView driverAge;

  @NonNull
  public final ConstraintLayout driverAgeContainer;

  @NonNull
  public final TextView dropOffDateTime;

  @NonNull
  public final TextView dropOffLocation;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextView pickupDateTime;

  @NonNull
  public final TextView pickupLocation;

  /**
   * Same instance as rootView, assigned by cast in bind.
   */
  @NonNull
  public final MaterialCardView returnDetailsCard;

  @NonNull
  public final TextView shape;

  @NonNull
  public static CtCarBlockReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent when attachToParent is true. Inflating with attach false makes the
   * returned view the card itself, which bind must cast to MaterialCardView.
   */
  @NonNull
  public static CtCarBlockReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_block_return_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtCarBlockReturnItemBinding(@NonNull MaterialCardView rootView, @NonNull View border,
      @NonNull TextView driverAge, @NonNull ConstraintLayout driverAgeContainer,
      @NonNull TextView dropOffDateTime, @NonNull TextView dropOffLocation,
      @NonNull ConstraintLayout locationContainer, @NonNull TextView pickupDateTime,
      @NonNull TextView pickupLocation, @NonNull MaterialCardView returnDetailsCard,
      @NonNull TextView shape) {
    this.rootView = rootView;
    this.border = border;
    this.driverAge = driverAge;
    this.driverAgeContainer = driverAgeContainer;
    this.dropOffDateTime = dropOffDateTime;
    this.dropOffLocation = dropOffLocation;
    this.locationContainer = locationContainer;
    this.pickupDateTime = pickupDateTime;
    this.pickupLocation = pickupLocation;
    this.returnDetailsCard = returnDetailsCard;
    this.shape = shape;
  }

  /**
   * Returns only when all nine id lookups succeed. A root that is not a MaterialCardView throws
   * ClassCastException at the cast for returnDetailsCard, after the first eight lookups have
   * passed.
   */
  @NonNull
  public static CtCarBlockReturnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.driverAge;
      TextView driverAge = ViewBindings.findChildViewById(rootView, id);
      if (driverAge == null) {
        break missingId;
      }

      id = R.id.driverAgeContainer;
      ConstraintLayout driverAgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverAgeContainer == null) {
        break missingId;
      }

      id = R.id.dropOffDateTime;
      TextView dropOffDateTime = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDateTime == null) {
        break missingId;
      }

      id = R.id.dropOffLocation;
      TextView dropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocation == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.pickupDateTime;
      TextView pickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTime == null) {
        break missingId;
      }

      id = R.id.pickupLocation;
      TextView pickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocation == null) {
        break missingId;
      }

      // The cast sits between the pickupLocation and shape checks. So a missing border is reported
      // before a wrong root type, but a missing shape is reported after it.
      MaterialCardView returnDetailsCard = (MaterialCardView) rootView;

      id = R.id.shape;
      TextView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      return new CtCarBlockReturnItemBinding((MaterialCardView) rootView, border, driverAge,
          driverAgeContainer, dropOffDateTime, dropOffLocation, locationContainer, pickupDateTime,
          pickupLocation, returnDetailsCard, shape);
    }
    // Reached only through a break; id names the view whose lookup failed. For example, a card
    // lacking driverAgeContainer yields that id's resource name after border and driverAge have
    // matched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
