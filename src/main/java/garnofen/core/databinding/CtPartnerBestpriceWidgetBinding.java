/*
 * Wraps the views of the ct_partner_bestprice_widget layout in one object, so callers reach each
 * child through a typed field instead of repeated lookups. Both inflate overloads end in bind,
 * which finds every child by ID under the inflated root and stops at the first one that is absent.
 * The root is a ConstraintLayout that is also stored as widgetContainerCover, so those two fields
 * hold the same view. Instances come only from bind, since the constructor is private.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtPartnerBestpriceWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bestPriceCTA;

  @NonNull
  public final TextView bestPriceLabel;

  @NonNull
  public final TextView vehiclePriceValue;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout widgetContainerCover;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final TextView widgetSubTitle;

  @NonNull
  public final TextView widgetTitle;

  private CtPartnerBestpriceWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bestPriceCTA, @NonNull TextView bestPriceLabel,
      @NonNull TextView vehiclePriceValue, @NonNull ConstraintLayout widgetContainerCover,
      @NonNull ImageView widgetImage, @NonNull TextView widgetSubTitle,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.bestPriceCTA = bestPriceCTA;
    this.bestPriceLabel = bestPriceLabel;
    this.vehiclePriceValue = vehiclePriceValue;
    this.widgetContainerCover = widgetContainerCover;
    this.widgetImage = widgetImage;
    this.widgetSubTitle = widgetSubTitle;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching, so the parent only supplies layout
    // params and the add happens below. With true, the inflater would return the parent instead of
    // the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.ct_partner_bestprice_widget, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below with id
    // still holding the missing view's ID. A successful run returns from inside the block and
    // never reaches that report.
    missingId: {
      id = R.id.bestPriceCTA;
      MaterialButton bestPriceCTA = ViewBindings.findChildViewById(rootView, id);
      if (bestPriceCTA == null) {
        break missingId;
      }

      id = R.id.bestPriceLabel;
      TextView bestPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestPriceLabel == null) {
        break missingId;
      }

      id = R.id.vehiclePriceValue;
      TextView vehiclePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePriceValue == null) {
        break missingId;
      }

      // The root's own ID is not searched, because findChildViewById looks only among descendants.
      // The root is cast instead, and a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout widgetContainerCover = (ConstraintLayout) rootView;

      id = R.id.widgetImage;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      id = R.id.widgetSubTitle;
      TextView widgetSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubTitle == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      return new CtPartnerBestpriceWidgetBinding((ConstraintLayout) rootView, bestPriceCTA,
          bestPriceLabel, vehiclePriceValue, widgetContainerCover, widgetImage, widgetSubTitle,
          widgetTitle);
    }
    // Turns the numeric ID into its full resource name, so a missing widgetImage is reported by
    // its qualified name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
