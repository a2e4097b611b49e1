/*
 * Binds the ct_payment_summary_module layout. Its LinearLayout root is exposed as basketContainer,
 * and its single required child is a BasketWidgetView. bind casts the root, looks up the widget by
 * id, and throws a NullPointerException naming the id if the widget is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.basket.BasketWidgetView;

public final class CtPaymentSummaryModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root by cast.
   */
  @NonNull
  public final LinearLayout basketContainer;

  @NonNull
  public final BasketWidgetView basketWidget;

  private CtPaymentSummaryModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basketContainer, @NonNull BasketWidgetView basketWidget) {
    this.rootView = rootView;
    this.basketContainer = basketContainer;
    this.basketWidget = basketWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentSummaryModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentSummaryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_payment_summary_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentSummaryModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type fails with
      // ClassCastException even if the widget exists.
      LinearLayout basketContainer = (LinearLayout) rootView;

      BasketWidgetView basketWidget;
      id = R.id.basketWidget;
      // The search covers descendants of the root only; a widget that is itself the root would not
      // be found.
      basketWidget = ViewBindings.findChildViewById(rootView, id);
      if (basketWidget == null) {
        break missingId;
      }

      return new CtPaymentSummaryModuleBinding((LinearLayout) rootView, basketContainer, basketWidget);
    }
    // Reached only when the widget lookup fails; id holds basketWidget's id, which is turned into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
