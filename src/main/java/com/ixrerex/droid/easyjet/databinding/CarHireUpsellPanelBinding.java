/*
 * Binds the car hire upsell panel layout to typed public fields, so callers get its views without
 * repeated lookups. inflate puts the layout straight into a caller-supplied parent and then runs
 * bind on that parent. The parent itself therefore becomes the binding's root, with the layout's
 * views placed under it. bind looks the views up in a fixed order. It either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarSummaryView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CarHireUpsellPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout carHire;

  @NonNull
  public final CustomTextView carHireTitle;

  @NonNull
  public final CarSummaryView carSummary;

  @NonNull
  public final RecyclerView carsShelf;

  @NonNull
  public final LinearLayout defaultCarHire;

  @NonNull
  public final CustomTextView defaultCarHireTitle;

  @NonNull
  public final CustomButton viewAllCarsButton;

  private CarHireUpsellPanelBinding(@NonNull View rootView, @NonNull LinearLayout carHire,
      @NonNull CustomTextView carHireTitle, @NonNull CarSummaryView carSummary,
      @NonNull RecyclerView carsShelf, @NonNull LinearLayout defaultCarHire,
      @NonNull CustomTextView defaultCarHireTitle, @NonNull CustomButton viewAllCarsButton) {
    this.rootView = rootView;
    this.carHire = carHire;
    this.carHireTitle = carHireTitle;
    this.carSummary = carSummary;
    this.carsShelf = carsShelf;
    this.defaultCarHire = defaultCarHire;
    this.defaultCarHireTitle = defaultCarHireTitle;
    this.viewAllCarsButton = viewAllCarsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarHireUpsellPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit test fails fast with
    // the parameter name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent,
    // which is why the binding is built from parent rather than from a returned view.
    inflater.inflate(R.layout.car_hire_upsell_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static CarHireUpsellPanelBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a lookup that breaks out of the
    // labelled block still leaves the missing view's id here.
    int id;
    missingId: {
      id = R.id.carHire;
      LinearLayout carHire = ViewBindings.findChildViewById(rootView, id);
      if (carHire == null) {
        break missingId;
      }

      id = R.id.carHireTitle;
      CustomTextView carHireTitle = ViewBindings.findChildViewById(rootView, id);
      if (carHireTitle == null) {
        break missingId;
      }

      id = R.id.carSummary;
      CarSummaryView carSummary = ViewBindings.findChildViewById(rootView, id);
      if (carSummary == null) {
        break missingId;
      }

      id = R.id.carsShelf;
      RecyclerView carsShelf = ViewBindings.findChildViewById(rootView, id);
      if (carsShelf == null) {
        break missingId;
      }

      id = R.id.defaultCarHire;
      LinearLayout defaultCarHire = ViewBindings.findChildViewById(rootView, id);
      if (defaultCarHire == null) {
        break missingId;
      }

      id = R.id.defaultCarHireTitle;
      CustomTextView defaultCarHireTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultCarHireTitle == null) {
        break missingId;
      }

      id = R.id.viewAllCarsButton;
      CustomButton viewAllCarsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCarsButton == null) {
        break missingId;
      }

      // This line is reached only when none of the seven lookups above returned null.
      return new CarHireUpsellPanelBinding(rootView, carHire, carHireTitle, carSummary, carsShelf,
          defaultCarHire, defaultCarHireTitle, viewAllCarsButton);
    }
    // Example: if carSummary is absent, id is still R.id.carSummary here, so the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
