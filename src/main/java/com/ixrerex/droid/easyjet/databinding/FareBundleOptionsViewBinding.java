/*
 * Binds the fare bundle options layout after it has been inflated directly into a caller's
 * ViewGroup. inflate requires a non-null parent, attaches the layout's views to it and binds the
 * parent, so getRoot() is that parent rather than a view of this layout. bind looks up six
 * children by ID in a fixed order. It throws an error naming the first one that is missing, or
 * otherwise returns an instance holding all six.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FareBundleOptionsViewBinding implements ViewBinding {
  /**
   * Typed as View because bind accepts any view; after inflate it is the parent that was passed
   * in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cardFareOptions;

  @NonNull
  public final LinearLayout fareOptionsBenefitsList;

  @NonNull
  public final CustomTextView fareOptionsViewPrice;

  @NonNull
  public final CustomTextView fareOptionsViewTitle;

  @NonNull
  public final CustomTextView fareStandardSelected;

  @NonNull
  public final MaterialButton selectFareOptions;

  /**
   * Private; only bind calls it, after every child has been found non-null.
   */
  private FareBundleOptionsViewBinding(@NonNull View rootView,
      @NonNull MaterialCardView cardFareOptions,
      @NonNull LinearLayout fareOptionsBenefitsList, @NonNull CustomTextView fareOptionsViewPrice,
      @NonNull CustomTextView fareOptionsViewTitle,
      @NonNull CustomTextView fareStandardSelected, @NonNull MaterialButton selectFareOptions) {
    this.rootView = rootView;
    this.cardFareOptions = cardFareOptions;
    this.fareOptionsBenefitsList = fareOptionsBenefitsList;
    this.fareOptionsViewPrice = fareOptionsViewPrice;
    this.fareOptionsViewTitle = fareOptionsViewTitle;
    this.fareStandardSelected = fareStandardSelected;
    this.selectFareOptions = selectFareOptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FareBundleOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this explicit check fails fast with the
    // message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null; the result is ignored since binding starts from parent
    // below.
    inflater.inflate(R.layout.fare_bundle_options_view, parent);
    return bind(parent);
  }

  /**
   * bind can also be called on a view that already contains this layout's children; the root is
   * never cast, so any view type works as long as the six IDs resolve beneath it.
   */
  @NonNull
  public static FareBundleOptionsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardFareOptions;
      MaterialCardView cardFareOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardFareOptions == null) {
        break missingId;
      }

      id = R.id.fareOptionsBenefitsList;
      LinearLayout fareOptionsBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (fareOptionsBenefitsList == null) {
        break missingId;
      }

      id = R.id.fareOptionsViewPrice;
      CustomTextView fareOptionsViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (fareOptionsViewPrice == null) {
        break missingId;
      }

      id = R.id.fareOptionsViewTitle;
      CustomTextView fareOptionsViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fareOptionsViewTitle == null) {
        break missingId;
      }

      id = R.id.fareStandardSelected;
      CustomTextView fareStandardSelected = ViewBindings.findChildViewById(rootView, id);
      if (fareStandardSelected == null) {
        break missingId;
      }

      id = R.id.selectFareOptions;
      // A view under this ID that is not a MaterialButton, such as a plain Button, fails the
      // implicit cast with ClassCastException instead of taking the break.
      MaterialButton selectFareOptions = ViewBindings.findChildViewById(rootView, id);
      if (selectFareOptions == null) {
        break missingId;
      }

      return new FareBundleOptionsViewBinding(rootView, cardFareOptions, fareOptionsBenefitsList,
          fareOptionsViewPrice, fareOptionsViewTitle, fareStandardSelected, selectFareOptions);
    }
    // If fareStandardSelected and selectFareOptions are both missing, the error names
    // fareStandardSelected, because its lookup runs first and the block is left before
    // selectFareOptions is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
