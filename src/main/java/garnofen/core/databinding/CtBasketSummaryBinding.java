/*
 * Binds the ct_basket_summary layout: a LinearLayout root with an overlay, a BasketWidgetView, a
 * summary TextView, a switch ImageView and a toolbar container. inflate builds the tree, and bind
 * looks up each child by ID, stopping at the first missing one and throwing with its resource
 * name. basketContainer is not looked up; it is the root view itself, so it and getRoot() return
 * the same object.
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
import garnofen.core.ui.views.basket.BasketWidgetView;

public final class CtBasketSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundOverlay;

  /**
   * Same object as rootView, assigned in bind without an ID lookup.
   */
  @NonNull
  public final LinearLayout basketContainer;

  @NonNull
  public final BasketWidgetView basketWidget;

  @NonNull
  public final TextView detailsToolbarSummary;

  @NonNull
  public final ImageView vehicleSummarySwitch;

  @NonNull
  public final LinearLayout vehicleSummaryToolbarContainer;

  @NonNull
  public static CtBasketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBasketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's own root. parent must be non-null when
    // attachToParent is true, and receives the root through addView below.
    View root = inflater.inflate(R.layout.ct_basket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtBasketSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundOverlay, @NonNull LinearLayout basketContainer,
      @NonNull BasketWidgetView basketWidget, @NonNull TextView detailsToolbarSummary,
      @NonNull ImageView vehicleSummarySwitch,
      @NonNull LinearLayout vehicleSummaryToolbarContainer) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.basketContainer = basketContainer;
    this.basketWidget = basketWidget;
    this.detailsToolbarSummary = detailsToolbarSummary;
    this.vehicleSummarySwitch = vehicleSummarySwitch;
    this.vehicleSummaryToolbarContainer = vehicleSummaryToolbarContainer;
  }

  @NonNull
  public static CtBasketSummaryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error after a break names the first missing ID in the
    // order background_overlay, basketWidget, details_toolbar_summary, vehicleSummarySwitch,
    // vehicleSummaryToolbarContainer.
    int id;
    missingId: {
      id = R.id.background_overlay;
      LinearLayout backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      // No lookup here because the container is the root itself. This step cannot leave the block,
      // and a root that is not a LinearLayout fails with ClassCastException before basketWidget is
      // searched.
      LinearLayout basketContainer = (LinearLayout) rootView;

      id = R.id.basketWidget;
      BasketWidgetView basketWidget = ViewBindings.findChildViewById(rootView, id);
      if (basketWidget == null) {
        break missingId;
      }

      id = R.id.details_toolbar_summary;
      TextView detailsToolbarSummary = ViewBindings.findChildViewById(rootView, id);
      if (detailsToolbarSummary == null) {
        break missingId;
      }

      id = R.id.vehicleSummarySwitch;
      ImageView vehicleSummarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSummarySwitch == null) {
        break missingId;
      }

      id = R.id.vehicleSummaryToolbarContainer;
      LinearLayout vehicleSummaryToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSummaryToolbarContainer == null) {
        break missingId;
      }

      return new CtBasketSummaryBinding((LinearLayout) rootView, backgroundOverlay, basketContainer,
          basketWidget, detailsToolbarSummary, vehicleSummarySwitch, vehicleSummaryToolbarContainer
      );
    }
    // The numeric ID is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
