/*
 * Exposes the heading, sub-heading and icon views of the inflated ct_landing_loyalty_view layout
 * as typed fields. inflate builds the view tree and passes it to bind. bind looks up each view by
 * id among the root's descendants and builds the binding only when all three are found. If any is
 * missing, it throws a NullPointerException naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * Binds the ct_landing_loyalty_view layout: the loyalty icon with its heading and sub-heading.
 */
public final class CtLandingLoyaltyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loyaltyBannerHeadingTv;

  @NonNull
  public final TextView loyaltyBannerSubHeadingTv;

  @NonNull
  public final ImageView loyaltyIv;

  private CtLandingLoyaltyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView loyaltyBannerHeadingTv, @NonNull TextView loyaltyBannerSubHeadingTv, @NonNull ImageView loyaltyIv) {
    this.rootView = rootView;
    this.loyaltyBannerHeadingTv = loyaltyBannerHeadingTv;
    this.loyaltyBannerSubHeadingTv = loyaltyBannerSubHeadingTv;
    this.loyaltyIv = loyaltyIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingLoyaltyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingLoyaltyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it, and attaching happens
    // just below. So attachToParent true needs a non-null parent, and false leaves the root
    // detached.
    View root = inflater.inflate(R.layout.ct_landing_loyalty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingLoyaltyViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception names the first missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control falls to the throw
    // below with id still holding the view that was not found. Lookups run heading, sub-heading,
    // then icon, so if all three are missing the heading's id is the one named.
    missingId: {
      id = R.id.loyaltyBannerHeadingTv;
      TextView loyaltyBannerHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannerHeadingTv == null) {
        break missingId;
      }

      id = R.id.loyaltyBannerSubHeadingTv;
      TextView loyaltyBannerSubHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannerSubHeadingTv == null) {
        break missingId;
      }

      id = R.id.loyaltyIv;
      ImageView loyaltyIv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new CtLandingLoyaltyViewBinding((LinearLayout) rootView, loyaltyBannerHeadingTv, loyaltyBannerSubHeadingTv, loyaltyIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
