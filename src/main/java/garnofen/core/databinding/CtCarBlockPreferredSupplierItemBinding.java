/*
 * Binds the preferred-supplier car block item: a LinearLayout root that frames the
 * CarBlockViewFull with borders, a header text, a supplier logo, a tagline text and a footer
 * banner. inflate inflates the layout without attaching it and passes the root to bind. bind
 * resolves nine children in alphabetical id order and returns a holder only once all are found. A
 * single missing child ends binding with an exception naming that child, and no partial holder is
 * returned.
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
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull;

public final class CtCarBlockPreferredSupplierItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardBorder, topNoStrokeBorder and topRightBorder share ids with the pinned item, but here all
   * three are LinearLayout, while the pinned item expects FrameLayout for two of them. Each
   * binding's types must match what its own layout declares, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cardBorder;

  @NonNull
  public final LinearLayout footerBanner;

  @NonNull
  public final LinearLayout headerBorder;

  @NonNull
  public final TextView headerText;

  /**
   * Found like the other children; this binding only locates the ImageView and sets nothing on it.
   */
  @NonNull
  public final ImageView preferredSupplierLogo;

  @NonNull
  public final TextView taglineText;

  @NonNull
  public final LinearLayout topNoStrokeBorder;

  @NonNull
  public final LinearLayout topRightBorder;

  @NonNull
  public final CarBlockViewFull viewCarBlock;

  private CtCarBlockPreferredSupplierItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardBorder, @NonNull LinearLayout footerBanner,
      @NonNull LinearLayout headerBorder, @NonNull TextView headerText,
      @NonNull ImageView preferredSupplierLogo, @NonNull TextView taglineText,
      @NonNull LinearLayout topNoStrokeBorder, @NonNull LinearLayout topRightBorder,
      @NonNull CarBlockViewFull viewCarBlock) {
    this.rootView = rootView;
    this.cardBorder = cardBorder;
    this.footerBanner = footerBanner;
    this.headerBorder = headerBorder;
    this.headerText = headerText;
    this.preferredSupplierLogo = preferredSupplierLogo;
    this.taglineText = taglineText;
    this.topNoStrokeBorder = topNoStrokeBorder;
    this.topRightBorder = topRightBorder;
    this.viewCarBlock = viewCarBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockPreferredSupplierItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockPreferredSupplierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is attached by
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.ct_car_block_preferred_supplier_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockPreferredSupplierItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Each lookup overwrites id before searching, so after a break id holds exactly the failed
    // child. For example, a missing taglineText, the sixth lookup, leaves id as R.id.taglineText,
    // and the first five results are discarded.
    missingId: {
      id = R.id.cardBorder;
      LinearLayout cardBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.footerBanner;
      LinearLayout footerBanner = ViewBindings.findChildViewById(rootView, id);
      if (footerBanner == null) {
        break missingId;
      }

      id = R.id.headerBorder;
      LinearLayout headerBorder = ViewBindings.findChildViewById(rootView, id);
      if (headerBorder == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.preferredSupplierLogo;
      ImageView preferredSupplierLogo = ViewBindings.findChildViewById(rootView, id);
      if (preferredSupplierLogo == null) {
        break missingId;
      }

      id = R.id.taglineText;
      TextView taglineText = ViewBindings.findChildViewById(rootView, id);
      if (taglineText == null) {
        break missingId;
      }

      id = R.id.topNoStrokeBorder;
      LinearLayout topNoStrokeBorder = ViewBindings.findChildViewById(rootView, id);
      if (topNoStrokeBorder == null) {
        break missingId;
      }

      id = R.id.topRightBorder;
      LinearLayout topRightBorder = ViewBindings.findChildViewById(rootView, id);
      if (topRightBorder == null) {
        break missingId;
      }

      id = R.id.viewCarBlock;
      CarBlockViewFull viewCarBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlock == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails with ClassCastException for any other root
      // type.
      return new CtCarBlockPreferredSupplierItemBinding((LinearLayout) rootView, cardBorder,
          footerBanner, headerBorder, headerText, preferredSupplierLogo, taglineText,
          topNoStrokeBorder, topRightBorder, viewCarBlock);
    }
    // The message carries the resource name of the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
