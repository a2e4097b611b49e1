/*
 * Binds the ct_vehicle_count_sort_summary layout: an icon and a text view found by id under a
 * LinearLayout root, which also serves as the resultSummary field. Inflation funnels into bind,
 * and a missing child ends in a NullPointerException naming its id.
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

public final class CtVehicleCountSortSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSummaryIcon;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout resultSummary;

  @NonNull
  public final TextView txtSummaryText;

  @NonNull
  public static CtVehicleCountSortSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleCountSortSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens separately below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ct_vehicle_count_sort_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtVehicleCountSortSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSummaryIcon, @NonNull LinearLayout resultSummary,
      @NonNull TextView txtSummaryText) {
    this.rootView = rootView;
    this.imgSummaryIcon = imgSummaryIcon;
    this.resultSummary = resultSummary;
    this.txtSummaryText = txtSummaryText;
  }

  @NonNull
  public static CtVehicleCountSortSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Only two children are looked up. If the icon is missing, the text view is never checked.
    missingId: {
      id = R.id.imgSummaryIcon;
      ImageView imgSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSummaryIcon == null) {
        break missingId;
      }

      id = R.id.txtSummaryText;
      TextView txtSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryText == null) {
        break missingId;
      }

      // The root layout itself is the result summary.
      LinearLayout resultSummary = (LinearLayout) rootView;

      // Both casts require a LinearLayout root and throw ClassCastException otherwise. The success
      // path never reaches the error lines below.
      return new CtVehicleCountSortSummaryBinding((LinearLayout) rootView, imgSummaryIcon,
          resultSummary, txtSummaryText);
    }
    // Reached only after a break, with id naming whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
