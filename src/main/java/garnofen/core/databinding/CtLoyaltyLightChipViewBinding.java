/*
 * Gives typed access to the divider, icon, points container and points text inside the
 * ct_loyalty_light_chip_view layout, whose root is a ConstraintLayout. inflate builds the tree
 * detached from any parent unless asked to attach. bind then looks up the four children in order
 * and either constructs the binding or throws naming the first missing id. The references are
 * final and set once, so a binding describes one inflated instance of the layout.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtLoyaltyLightChipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View loyaltyDivider;

  @NonNull
  public final ImageView loyaltyIv;

  @NonNull
  public final FrameLayout loyaltyPointsContainer;

  @NonNull
  public final TextView loyaltyPointsTv;

  private CtLoyaltyLightChipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loyaltyDivider, @NonNull ImageView loyaltyIv,
      @NonNull FrameLayout loyaltyPointsContainer, @NonNull TextView loyaltyPointsTv) {
    this.rootView = rootView;
    this.loyaltyDivider = loyaltyDivider;
    this.loyaltyIv = loyaltyIv;
    this.loyaltyPointsContainer = loyaltyPointsContainer;
    this.loyaltyPointsTv = loyaltyPointsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyLightChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyLightChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound. Attaching
    // happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.ct_loyalty_light_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyLightChipViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return to the error path below,
    // carrying the failing id in id.
    missingId: {
      id = R.id.loyaltyDivider;
      View loyaltyDivider = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDivider == null) {
        break missingId;
      }

      id = R.id.loyaltyIv;
      ImageView loyaltyIv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIv == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsContainer;
      FrameLayout loyaltyPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsContainer == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsTv;
      TextView loyaltyPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the final check, reached only after all four children are
      // found.
      return new CtLoyaltyLightChipViewBinding((ConstraintLayout) rootView, loyaltyDivider,
          loyaltyIv, loyaltyPointsContainer, loyaltyPointsTv);
    }
    // For example, if loyaltyDivider and loyaltyIv resolve but loyaltyPointsContainer does not,
    // the exception names R.id.loyaltyPointsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
