/*
 * Wraps the sales banner card layout and hands out typed references to its image and three text
 * views, each found once when the binding is built. Both inflate overloads funnel into bind. bind
 * looks up each required child by id and builds the binding only when all are present; otherwise
 * it throws with the resource name of the first one missing. The root card doubles as
 * salesBannerView, so that field and rootView point at one object.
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

public final class CtLandingSalesViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView salesBannerHeadingTv;

  @NonNull
  public final TextView salesBannerSubHeadingTv;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child by id.
   */
  @NonNull
  public final MaterialCardView salesBannerView;

  @NonNull
  public final TextView salesTermsAndConditionsTv;

  private CtLandingSalesViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView2, @NonNull TextView salesBannerHeadingTv,
      @NonNull TextView salesBannerSubHeadingTv, @NonNull MaterialCardView salesBannerView,
      @NonNull TextView salesTermsAndConditionsTv) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.salesBannerHeadingTv = salesBannerHeadingTv;
    this.salesBannerSubHeadingTv = salesBannerSubHeadingTv;
    this.salesBannerView = salesBannerView;
    this.salesTermsAndConditionsTv = salesTermsAndConditionsTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingSalesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingSalesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed even when not attaching so the inflater can build layout params for the
    // root. Attaching is done separately below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ct_landing_sales_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingSalesViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.salesBannerHeadingTv;
      TextView salesBannerHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (salesBannerHeadingTv == null) {
        break missingId;
      }

      id = R.id.salesBannerSubHeadingTv;
      TextView salesBannerSubHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (salesBannerSubHeadingTv == null) {
        break missingId;
      }

      // This cast runs before the last lookup. Once the first three children are found, a root
      // that is not a MaterialCardView fails here with ClassCastException rather than with a
      // missing-view message.
      MaterialCardView salesBannerView = (MaterialCardView) rootView;

      id = R.id.salesTermsAndConditionsTv;
      TextView salesTermsAndConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (salesTermsAndConditionsTv == null) {
        break missingId;
      }

      return new CtLandingSalesViewBinding((MaterialCardView) rootView, imageView2,
          salesBannerHeadingTv, salesBannerSubHeadingTv, salesBannerView, salesTermsAndConditionsTv);
    }
    // id still holds the lookup that broke out, so the message names that exact view. For example,
    // if the heading was absent, id is R.id.salesBannerHeadingTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
