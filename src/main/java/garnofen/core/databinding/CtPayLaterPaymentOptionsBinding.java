/*
 * Binds the ct_pay_later_payment_options layout, a LinearLayout root with a radio group and two
 * radio buttons, to typed fields. bind resolves all three by ID in the order pay later, pay today,
 * group, and throws naming the first one missing. The bottom sheet binding uses this same bind for
 * the layout when it is included there.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtPayLaterPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdbPayLater;

  @NonNull
  public final RadioButton rdbPayToday;

  /**
   * Looked up separately from the two buttons; bind does not check that the buttons sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup rdgPaymentOptions;

  private CtPayLaterPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rdbPayLater, @NonNull RadioButton rdbPayToday,
      @NonNull RadioGroup rdgPaymentOptions) {
    this.rootView = rootView;
    this.rdbPayLater = rdbPayLater;
    this.rdbPayToday = rdbPayToday;
    this.rdgPaymentOptions = rdgPaymentOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPayLaterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPayLaterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, not the parent; attaching happens
    // next only when asked.
    View root = inflater.inflate(R.layout.ct_pay_later_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPayLaterPaymentOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rdbPayLater;
      RadioButton rdbPayLater = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayLater == null) {
        break missingId;
      }

      id = R.id.rdbPayToday;
      RadioButton rdbPayToday = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayToday == null) {
        break missingId;
      }

      id = R.id.rdgPaymentOptions;
      RadioGroup rdgPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rdgPaymentOptions == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of this layout, and that includes the
      // included view when this is bound as part of the bottom sheet.
      return new CtPayLaterPaymentOptionsBinding((LinearLayout) rootView, rdbPayLater, rdbPayToday,
          rdgPaymentOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
