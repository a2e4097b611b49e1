/*
 * Binds the ct_payment_page layout, whose CoordinatorLayout root holds two included sub-layouts.
 * bind finds each included root by id and passes it to the matching child binding's bind. Those
 * nested bindings are exposed as the loading and paymentFields fields. A missing include stops
 * binding with a NullPointerException naming its id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtPaymentPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included loading view; it is created by that binding's bind, not by a
   * separate inflate.
   */
  @NonNull
  public final CtPaymentPageLoadingViewBinding loading;

  @NonNull
  public final CtPaymentPageFieldsBinding paymentFields;

  private CtPaymentPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CtPaymentPageLoadingViewBinding loading,
      @NonNull CtPaymentPageFieldsBinding paymentFields) {
    this.rootView = rootView;
    this.loading = loading;
    this.paymentFields = paymentFields;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_payment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View loading;
      id = R.id.loading;
      loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the include was found; this nested bind performs its own casts on the
      // included root.
      CtPaymentPageLoadingViewBinding binding_loading = CtPaymentPageLoadingViewBinding.bind(loading);

      View paymentFields;
      id = R.id.paymentFields;
      paymentFields = ViewBindings.findChildViewById(rootView, id);
      if (paymentFields == null) {
        break missingId;
      }
      // Any missing child inside the included fields layout throws from this nested call,
      // reporting that inner id rather than paymentFields.
      CtPaymentPageFieldsBinding binding_paymentFields = CtPaymentPageFieldsBinding.bind(paymentFields);

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
      return new CtPaymentPageBinding((CoordinatorLayout) rootView, binding_loading, binding_paymentFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
