/*
 * Gives code typed access to the ct_car_block_header_pickup_item layout: a MaterialCardView root
 * and four TextViews. inflate builds the tree and always finishes in bind. bind resolves each view
 * once and either returns a binding with every field set or throws naming the first view it could
 * not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtCarBlockHeaderPickupItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Bound as a TextView, so the view with this id must be a TextView or subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView border;

  /**
   * The root itself, taken by cast, so it equals getRoot().
   */
  @NonNull
  public final MaterialCardView oneWayDetailsCard;

  @NonNull
  public final TextView onewayDriverAge;

  @NonNull
  public final TextView onewayPickupDateTime;

  @NonNull
  public final TextView onewayPickupLocation;

  private CtCarBlockHeaderPickupItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView border, @NonNull MaterialCardView oneWayDetailsCard,
      @NonNull TextView onewayDriverAge, @NonNull TextView onewayPickupDateTime,
      @NonNull TextView onewayPickupLocation) {
    this.rootView = rootView;
    this.border = border;
    this.oneWayDetailsCard = oneWayDetailsCard;
    this.onewayDriverAge = onewayDriverAge;
    this.onewayPickupDateTime = onewayPickupDateTime;
    this.onewayPickupLocation = onewayPickupLocation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockHeaderPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockHeaderPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true adds the root with addView and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_car_block_header_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockHeaderPickupItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it holding the first missing view's id.
    missingId: {
      id = R.id.border;
      TextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The root cast comes after the border lookup, so a missing border is reported before a
      // wrongly typed root.
      MaterialCardView oneWayDetailsCard = (MaterialCardView) rootView;

      id = R.id.onewayDriverAge;
      TextView onewayDriverAge = ViewBindings.findChildViewById(rootView, id);
      if (onewayDriverAge == null) {
        break missingId;
      }

      id = R.id.onewayPickupDateTime;
      TextView onewayPickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (onewayPickupDateTime == null) {
        break missingId;
      }

      id = R.id.onewayPickupLocation;
      TextView onewayPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (onewayPickupLocation == null) {
        break missingId;
      }

      return new CtCarBlockHeaderPickupItemBinding((MaterialCardView) rootView, border,
          oneWayDetailsCard, onewayDriverAge, onewayPickupDateTime, onewayPickupLocation);
    }
    // Reached only by break; the message names the view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
