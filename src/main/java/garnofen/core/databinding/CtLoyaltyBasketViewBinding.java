/*
 * Binds the ct_loyalty_basket_view layout to typed fields: a FrameLayout root holding a chip
 * image, a LinearLayout, a LoyaltyLightChipView and a points text. inflate creates the view tree
 * and delegates to bind. bind resolves the four children in a fixed order and fails fast with a
 * NullPointerException naming the first absent id. Callers get either a fully populated binding or
 * an exception, never a partial one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.loyalty.LoyaltyLightChipView;

public final class CtLoyaltyBasketViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loyaltyChipImage;

  @NonNull
  public final LinearLayout loyaltyDarkView;

  @NonNull
  public final LoyaltyLightChipView loyaltyLightView;

  @NonNull
  public final TextView loyaltyPointsText;

  private CtLoyaltyBasketViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loyaltyChipImage, @NonNull LinearLayout loyaltyDarkView,
      @NonNull LoyaltyLightChipView loyaltyLightView, @NonNull TextView loyaltyPointsText) {
    this.rootView = rootView;
    this.loyaltyChipImage = loyaltyChipImage;
    this.loyaltyDarkView = loyaltyDarkView;
    this.loyaltyLightView = loyaltyLightView;
    this.loyaltyPointsText = loyaltyPointsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyBasketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the returned root has no parent-derived layout parameters
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyBasketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root comes back for bind. parent,
    // when given, only shapes the layout parameters, and addView runs only on request, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.ct_loyalty_basket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyBasketViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loyaltyChipImage;
      ImageView loyaltyChipImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyChipImage == null) {
        break missingId;
      }

      id = R.id.loyaltyDarkView;
      LinearLayout loyaltyDarkView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDarkView == null) {
        break missingId;
      }

      id = R.id.loyaltyLightView;
      // The lookup is typed by the declared variable. If the view with this id is of another
      // class, the assignment fails with ClassCastException, not with the missing-view error.
      LoyaltyLightChipView loyaltyLightView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLightView == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsText;
      TextView loyaltyPointsText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsText == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after every child lookup has passed.
      return new CtLoyaltyBasketViewBinding((FrameLayout) rootView, loyaltyChipImage, loyaltyDarkView,
          loyaltyLightView, loyaltyPointsText);
    }
    // Only the last assigned id reaches here. For example, with loyaltyChipImage and
    // loyaltyDarkView present but loyaltyLightView absent, the message names
    // R.id.loyaltyLightView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
