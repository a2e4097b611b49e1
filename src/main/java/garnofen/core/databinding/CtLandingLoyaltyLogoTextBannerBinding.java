/*
 * Gives typed access to the loyalty banner card: its MaterialCardView root, the central logo
 * image, the info icon, the FrameLayout holding that icon and the content text. The inflate
 * overloads build the layout unattached, add it to the parent only on request, then call bind.
 * bind finds the four children in a fixed order and throws a NullPointerException with the
 * resource name of the first missing one, returning a binding only when all four exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import garnofen.core.R;

/**
 * Binds the ct_landing_loyalty_logo_text_banner layout: a card with the banner logo, its text and
 * the info icon in its container.
 */
public final class CtLandingLoyaltyLogoTextBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgLoyaltyBannerCentral;

  @NonNull
  public final ImageView imgLoyaltyInfoIcon;

  @NonNull
  public final FrameLayout loyaltyInfoIconContainer;

  @NonNull
  public final TextView txtLoyaltyBannerContent;

  private CtLandingLoyaltyLogoTextBannerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgLoyaltyBannerCentral, @NonNull ImageView imgLoyaltyInfoIcon, @NonNull FrameLayout loyaltyInfoIconContainer, @NonNull TextView txtLoyaltyBannerContent) {
    this.rootView = rootView;
    this.imgLoyaltyBannerCentral = imgLoyaltyBannerCentral;
    this.imgLoyaltyInfoIcon = imgLoyaltyInfoIcon;
    this.loyaltyInfoIconContainer = loyaltyInfoIconContainer;
    this.txtLoyaltyBannerContent = txtLoyaltyBannerContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingLoyaltyLogoTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach the card comes back standalone, without the layout
    // parameters a parent would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingLoyaltyLogoTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters while the explicit
    // addView below does the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_loyalty_logo_text_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingLoyaltyLogoTextBannerBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception names the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so the throw reports
    // whichever id was being looked up.
    missingId: {
      id = R.id.imgLoyaltyBannerCentral;
      ImageView imgLoyaltyBannerCentral = ViewBindings.findChildViewById(rootView, id);
      if (imgLoyaltyBannerCentral == null) {
        break missingId;
      }

      id = R.id.imgLoyaltyInfoIcon;
      ImageView imgLoyaltyInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLoyaltyInfoIcon == null) {
        break missingId;
      }

      // Each lookup searches the root's descendants, so the info icon is found by its own id even
      // though it sits inside this container.
      id = R.id.loyaltyInfoIconContainer;
      FrameLayout loyaltyInfoIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoIconContainer == null) {
        break missingId;
      }

      id = R.id.txtLoyaltyBannerContent;
      TextView txtLoyaltyBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (txtLoyaltyBannerContent == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other top view fails here with a
      // ClassCastException after all four children were found.
      return new CtLandingLoyaltyLogoTextBannerBinding((MaterialCardView) rootView, imgLoyaltyBannerCentral, imgLoyaltyInfoIcon, loyaltyInfoIconContainer, txtLoyaltyBannerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
