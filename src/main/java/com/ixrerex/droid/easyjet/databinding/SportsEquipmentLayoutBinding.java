/*
 * Gives typed access to the sports-equipment card: a select button, a purchased banner, a status
 * row, a summary view and a price row. inflate loads R.layout.sports_equipment_layout. bind looks
 * up seven children by ID in fixed order, and the first one not found stops binding with a
 * NullPointerException naming its ID. The root must be a CardView, returned through getRoot.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ancillaries.extras.PurchasedBanner;
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.sportsequipmentsummary.SportsEquipmentSummaryView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class SportsEquipmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomButton selectSportsButton;

  /**
   * Found under R.id.sportPurchasedBanner, so the ID name and field name differ.
   */
  @NonNull
  public final PurchasedBanner purchasedBanner;

  /**
   * Container found under R.id.sportsEquipmentStatusLayout; statusText is looked up separately and
   * is not required to be inside it.
   */
  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final SportsEquipmentSummaryView summaryView;

  /**
   * Found under R.id.sportsPriceLayout. Like statusLayout, it is located from the root rather than
   * from a parent field.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final CustomTextView priceText;

  private SportsEquipmentLayoutBinding(@NonNull CardView rootView,
      @NonNull CustomButton selectSportsButton, @NonNull PurchasedBanner purchasedBanner,
      @NonNull LinearLayout statusLayout, @NonNull CustomTextView statusText,
      @NonNull SportsEquipmentSummaryView summaryView, @NonNull LinearLayout priceLayout,
      @NonNull CustomTextView priceText) {
    this.rootView = rootView;
    this.selectSportsButton = selectSportsButton;
    this.purchasedBanner = purchasedBanner;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.summaryView = summaryView;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sports_equipment_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsEquipmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; its ID is stored before searching so a failure here reports
      // R.id.selectSports.
      id = R.id.selectSports;
      CustomButton selectSportsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectSportsButton == null) {
        break missingId;
      }

      id = R.id.sportPurchasedBanner;
      PurchasedBanner purchasedBanner = ViewBindings.findChildViewById(rootView, id);
      if (purchasedBanner == null) {
        break missingId;
      }

      id = R.id.sportsEquipmentStatusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.sportsEquipmentStatusText;
      CustomTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The summary view is a project view type. The generic lookup returns it with that type, and
      // a view of another type under this ID would fail with ClassCastException at this
      // assignment.
      id = R.id.sportsEquipmentSummaryView;
      SportsEquipmentSummaryView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.sportsPriceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.sportsPriceText;
      CustomTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast last, after all seven children are found, so a missing child is reported
      // even when the root type is also wrong.
      return new SportsEquipmentLayoutBinding((CardView) rootView, selectSportsButton,
          purchasedBanner, statusLayout, statusText, summaryView, priceLayout, priceText);
    }
    // For example, if only the price text is absent, every earlier lookup succeeds, id ends as
    // R.id.sportsPriceText, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
