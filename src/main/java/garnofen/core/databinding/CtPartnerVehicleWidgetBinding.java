/*
 * Binds the ct_partner_vehicle_widget layout, whose LinearLayout root holds a check image, a title
 * and an included car summary section. bind finds each child by ID in order. For the included
 * section, it hands the found view to CtCarSummaryBinding.bind, so that section's views are
 * reached through the nested ctCarSummary binding. Any missing child ends binding with an
 * exception that names it, and ctSimpleAddedWidgetLayout is the root view itself.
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

public final class CtPartnerVehicleWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageWidget;

  /**
   * Holds the binding built from the included car summary view, so its inner views are reached
   * through this field rather than directly.
   */
  @NonNull
  public final CtCarSummaryBinding ctCarSummary;

  @NonNull
  public final LinearLayout ctSimpleAddedWidgetLayout;

  @NonNull
  public final TextView widgetAddedTitle;

  private CtPartnerVehicleWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImageWidget, @NonNull CtCarSummaryBinding ctCarSummary,
      @NonNull LinearLayout ctSimpleAddedWidgetLayout, @NonNull TextView widgetAddedTitle) {
    this.rootView = rootView;
    this.checkImageWidget = checkImageWidget;
    this.ctCarSummary = ctCarSummary;
    this.ctSimpleAddedWidgetLayout = ctSimpleAddedWidgetLayout;
    this.widgetAddedTitle = widgetAddedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerVehicleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerVehicleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_partner_vehicle_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerVehicleWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkImageWidget;
      ImageView checkImageWidget = ViewBindings.findChildViewById(rootView, id);
      if (checkImageWidget == null) {
        break missingId;
      }

      id = R.id.ct_car_summary;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind call next.
      View ctCarSummary = ViewBindings.findChildViewById(rootView, id);
      if (ctCarSummary == null) {
        break missingId;
      }
      // Runs only once the summary view is known to exist, so a missing summary is reported under
      // ct_car_summary by the code below.
      CtCarSummaryBinding binding_ctCarSummary = CtCarSummaryBinding.bind(ctCarSummary);

      // The cast requires this layout's root to be a LinearLayout. The root is not searched by ID,
      // because findChildViewById looks only at descendants.
      LinearLayout ctSimpleAddedWidgetLayout = (LinearLayout) rootView;

      id = R.id.widgetAddedTitle;
      TextView widgetAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedTitle == null) {
        break missingId;
      }

      return new CtPartnerVehicleWidgetBinding((LinearLayout) rootView, checkImageWidget,
          binding_ctCarSummary, ctSimpleAddedWidgetLayout, widgetAddedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
