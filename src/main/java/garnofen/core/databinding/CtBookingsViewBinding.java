/*
 * Binds the ct_bookings_view layout, whose root is a MaterialCardView, to five required child
 * views plus the root itself. bind looks up each child by id in a fixed order and stops at the
 * first one missing, throwing a NullPointerException with that id's resource name. The root is
 * exposed twice, privately as rootView for getRoot and publicly as root, and both hold the same
 * object.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtBookingsViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgKebabMenu;

  @NonNull
  public final ImageView imgSupplier;

  /**
   * The same object getRoot() returns. bind casts rootView once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtPickUpLocation;

  @NonNull
  public final TextView txtStatus;

  private CtBookingsViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgKebabMenu, @NonNull ImageView imgSupplier,
      @NonNull MaterialCardView root, @NonNull TextView txtDateTime,
      @NonNull TextView txtPickUpLocation, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgKebabMenu = imgKebabMenu;
    this.imgSupplier = imgSupplier;
    this.root = root;
    this.txtDateTime = txtDateTime;
    this.txtPickUpLocation = txtPickUpLocation;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBookingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_bookings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgKebabMenu;
      ImageView imgKebabMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgKebabMenu == null) {
        break missingId;
      }

      id = R.id.imgSupplier;
      ImageView imgSupplier = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplier == null) {
        break missingId;
      }

      // The root is cast between the image lookups and the text lookups. A root that is not a
      // MaterialCardView therefore throws ClassCastException after imgKebabMenu and imgSupplier
      // are found but before the three TextViews are checked. It has no id lookup, so it never
      // triggers the missingId break.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtPickUpLocation;
      TextView txtPickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPickUpLocation == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new CtBookingsViewBinding((MaterialCardView) rootView, imgKebabMenu, imgSupplier, root,
          txtDateTime, txtPickUpLocation, txtStatus);
    }
    // id holds whichever child id failed first. For example, if txtStatus and txtDateTime are both
    // absent, txtDateTime is reported because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
