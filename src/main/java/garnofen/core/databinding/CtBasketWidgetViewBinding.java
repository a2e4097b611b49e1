/*
 * Binds the ct_basket_widget_view layout: a ConstraintLayout root holding a RecyclerView, a
 * LoyaltyBasketView, two dividers, and TextViews for the pay-now, pay-later, pay-at-pickup and
 * total labels and text. inflate creates the tree and passes the root to bind. bind looks up
 * fifteen children by ID in a fixed order and builds the binding only when all are found.
 * basketContainer is the root itself rather than a looked-up child, so it and getRoot() refer to
 * one view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.loyalty.LoyaltyBasketView;

public final class CtBasketWidgetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, assigned in bind without an ID lookup.
   */
  @NonNull
  public final ConstraintLayout basketContainer;

  /**
   * Typed as a plain View, so any widget carrying the basketDivider ID satisfies the lookup.
   */
  @NonNull
  public final View basketDivider;

  @NonNull
  public final RecyclerView basketRecyclerView;

  @NonNull
  public final LoyaltyBasketView loyaltyView;

  @NonNull
  public final TextView payAtDeskWarning;

  @NonNull
  public final TextView payLaterLabel;

  @NonNull
  public final TextView payLaterText;

  @NonNull
  public final TextView payLaterWarning;

  @NonNull
  public final TextView payNowLabel;

  @NonNull
  public final TextView payNowPriceText;

  @NonNull
  public final TextView payPickupLabel;

  @NonNull
  public final TextView payPickupText;

  @NonNull
  public final TextView paymentSummaryTitle;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceText;

  /**
   * Uses no parent and does not attach, so the caller must place getRoot() in a view tree.
   */
  @NonNull
  public static CtBasketWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBasketWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the ConstraintLayout root rather than
    // parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.ct_basket_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtBasketWidgetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketContainer, @NonNull View basketDivider,
      @NonNull RecyclerView basketRecyclerView, @NonNull LoyaltyBasketView loyaltyView,
      @NonNull TextView payAtDeskWarning, @NonNull TextView payLaterLabel,
      @NonNull TextView payLaterText, @NonNull TextView payLaterWarning,
      @NonNull TextView payNowLabel, @NonNull TextView payNowPriceText,
      @NonNull TextView payPickupLabel, @NonNull TextView payPickupText,
      @NonNull TextView paymentSummaryTitle, @NonNull View totalDivider,
      @NonNull TextView totalPrice, @NonNull TextView totalPriceText) {
    this.rootView = rootView;
    this.basketContainer = basketContainer;
    this.basketDivider = basketDivider;
    this.basketRecyclerView = basketRecyclerView;
    this.loyaltyView = loyaltyView;
    this.payAtDeskWarning = payAtDeskWarning;
    this.payLaterLabel = payLaterLabel;
    this.payLaterText = payLaterText;
    this.payLaterWarning = payLaterWarning;
    this.payNowLabel = payNowLabel;
    this.payNowPriceText = payNowPriceText;
    this.payPickupLabel = payPickupLabel;
    this.payPickupText = payPickupText;
    this.paymentSummaryTitle = paymentSummaryTitle;
    this.totalDivider = totalDivider;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
  }

  @NonNull
  public static CtBasketWidgetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException,
      // not the missing-view error. No break can happen before id is first assigned.
      ConstraintLayout basketContainer = (ConstraintLayout) rootView;

      id = R.id.basketDivider;
      View basketDivider = ViewBindings.findChildViewById(rootView, id);
      if (basketDivider == null) {
        break missingId;
      }

      id = R.id.basketRecyclerView;
      // Lookups search the root's child views. A missing ID yields null and leaves the block. A
      // view found under the right ID but of another type fails with ClassCastException at this
      // typed assignment.
      RecyclerView basketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketRecyclerView == null) {
        break missingId;
      }

      // Succeeds only if the view with this ID is a LoyaltyBasketView.
      id = R.id.loyaltyView;
      LoyaltyBasketView loyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.payAtDeskWarning;
      TextView payAtDeskWarning = ViewBindings.findChildViewById(rootView, id);
      if (payAtDeskWarning == null) {
        break missingId;
      }

      id = R.id.payLaterLabel;
      TextView payLaterLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLaterLabel == null) {
        break missingId;
      }

      id = R.id.payLaterText;
      TextView payLaterText = ViewBindings.findChildViewById(rootView, id);
      if (payLaterText == null) {
        break missingId;
      }

      id = R.id.payLaterWarning;
      TextView payLaterWarning = ViewBindings.findChildViewById(rootView, id);
      if (payLaterWarning == null) {
        break missingId;
      }

      id = R.id.payNowLabel;
      TextView payNowLabel = ViewBindings.findChildViewById(rootView, id);
      if (payNowLabel == null) {
        break missingId;
      }

      id = R.id.payNowPriceText;
      TextView payNowPriceText = ViewBindings.findChildViewById(rootView, id);
      if (payNowPriceText == null) {
        break missingId;
      }

      id = R.id.payPickupLabel;
      TextView payPickupLabel = ViewBindings.findChildViewById(rootView, id);
      if (payPickupLabel == null) {
        break missingId;
      }

      id = R.id.payPickupText;
      TextView payPickupText = ViewBindings.findChildViewById(rootView, id);
      if (payPickupText == null) {
        break missingId;
      }

      id = R.id.paymentSummaryTitle;
      TextView paymentSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTitle == null) {
        break missingId;
      }

      id = R.id.totalDivider;
      View totalDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalDivider == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, every field passed to the constructor is
      // non-null, as the @NonNull fields require.
      id = R.id.totalPriceText;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as basketContainer.
      return new CtBasketWidgetViewBinding((ConstraintLayout) rootView, basketContainer,
          basketDivider, basketRecyclerView, loyaltyView, payAtDeskWarning, payLaterLabel,
          payLaterText, payLaterWarning, payNowLabel, payNowPriceText, payPickupLabel, payPickupText,
          paymentSummaryTitle, totalDivider, totalPrice, totalPriceText);
    }
    // Reached only by a break, with id holding the first missing ID in lookup order. For example,
    // if only totalPrice is absent, the message names totalPrice, and totalPriceText is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
