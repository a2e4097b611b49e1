/*
 * Binds a sales banner whose MaterialCardView root holds a heading, an image and a sub-heading,
 * giving callers typed references to them. inflate creates the tree and passes the root to bind.
 * bind looks up the three children by id in a fixed order and reuses the root as salesBannerView.
 * The first child that cannot be found ends binding with an exception naming its resource id.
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

/**
 * ViewBinding implementation for {@code ct_results_sales_banner.xml}
 */
public final class CtResultsSalesBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView salesBannerHeadingTv;

  @NonNull
  public final ImageView salesBannerIv;

  @NonNull
  public final TextView salesBannerSubHeadingTv;

  /**
   * This is the same card instance as rootView. It needs no child with its own id, since bind
   * takes it straight from the root.
   */
  @NonNull
  public final MaterialCardView salesBannerView;

  private CtResultsSalesBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView salesBannerHeadingTv, @NonNull ImageView salesBannerIv,
      @NonNull TextView salesBannerSubHeadingTv, @NonNull MaterialCardView salesBannerView) {
    this.rootView = rootView;
    this.salesBannerHeadingTv = salesBannerHeadingTv;
    this.salesBannerIv = salesBannerIv;
    this.salesBannerSubHeadingTv = salesBannerSubHeadingTv;
    this.salesBannerView = salesBannerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtResultsSalesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtResultsSalesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand so bind always gets the
    // banner root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ct_results_sales_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtResultsSalesBannerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.salesBannerHeadingTv;
      TextView salesBannerHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (salesBannerHeadingTv == null) {
        break missingId;
      }

      id = R.id.salesBannerIv;
      ImageView salesBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (salesBannerIv == null) {
        break missingId;
      }

      // Checked last of the three, so if both the heading and the sub-heading are missing, the
      // error names the heading.
      id = R.id.salesBannerSubHeadingTv;
      TextView salesBannerSubHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (salesBannerSubHeadingTv == null) {
        break missingId;
      }

      // There is no lookup and no id change here. A root that is not a MaterialCardView fails at
      // this cast with ClassCastException, after all three children were found.
      MaterialCardView salesBannerView = (MaterialCardView) rootView;

      return new CtResultsSalesBannerBinding((MaterialCardView) rootView, salesBannerHeadingTv,
          salesBannerIv, salesBannerSubHeadingTv, salesBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
