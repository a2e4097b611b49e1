/*
 * Binds the ct_receipt_main layout, rooted in a LinearLayout, to eight typed children, among them
 * a ScrollView, a MaterialButton, a FragmentContainerView and a BookingDetailsView. inflate builds
 * the tree and passes it to bind, which tries each id in turn and throws NullPointerException
 * naming the first one missing. The private constructor is called only when all eight are found,
 * so callers may use every field without null checks.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.bookings.manageBooking.BookingDetailsView;

import com.google.android.material.button.MaterialButton;

public final class CtReceiptMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView paymentDetailsContainer;

  @NonNull
  public final TextView receiptBookingId;

  /**
   * The element under R.id.receiptDetailsView must be a BookingDetailsView, because the generic
   * lookup result is cast to this type on assignment in bind.
   */
  @NonNull
  public final BookingDetailsView receiptDetailsView;

  @NonNull
  public final MaterialButton receiptDone;

  @NonNull
  public final TextView receiptEmailText;

  @NonNull
  public final LinearLayout receiptLayout1;

  @NonNull
  public final TextView receiptScrollForSummary;

  /**
   * The ScrollView is found as a descendant of the root rather than being the root; getRoot still
   * returns the outer LinearLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public static CtReceiptMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to resolve the root's layout attributes against.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtReceiptMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers passing attachToParent true must also pass a non-null parent, since it is used for
    // addView below.
    View root = inflater.inflate(R.layout.ct_receipt_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtReceiptMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView paymentDetailsContainer, @NonNull TextView receiptBookingId,
      @NonNull BookingDetailsView receiptDetailsView, @NonNull MaterialButton receiptDone,
      @NonNull TextView receiptEmailText, @NonNull LinearLayout receiptLayout1,
      @NonNull TextView receiptScrollForSummary, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.receiptBookingId = receiptBookingId;
    this.receiptDetailsView = receiptDetailsView;
    this.receiptDone = receiptDone;
    this.receiptEmailText = receiptEmailText;
    this.receiptLayout1 = receiptLayout1;
    this.receiptScrollForSummary = receiptScrollForSummary;
    this.scrollView = scrollView;
  }

  @NonNull
  public static CtReceiptMainBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Because id is set before each search, a missing receiptDone, the fourth lookup, stops the
    // search there, and the message names receiptDone even if later views are also absent.
    missingId: {
      // The id is payment_details_container while the field is paymentDetailsContainer; the error
      // message uses the id form.
      id = R.id.payment_details_container;
      FragmentContainerView paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.receiptBookingId;
      TextView receiptBookingId = ViewBindings.findChildViewById(rootView, id);
      if (receiptBookingId == null) {
        break missingId;
      }

      id = R.id.receiptDetailsView;
      BookingDetailsView receiptDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailsView == null) {
        break missingId;
      }

      id = R.id.receiptDone;
      MaterialButton receiptDone = ViewBindings.findChildViewById(rootView, id);
      if (receiptDone == null) {
        break missingId;
      }

      id = R.id.receiptEmailText;
      TextView receiptEmailText = ViewBindings.findChildViewById(rootView, id);
      if (receiptEmailText == null) {
        break missingId;
      }

      id = R.id.receiptLayout1;
      LinearLayout receiptLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (receiptLayout1 == null) {
        break missingId;
      }

      id = R.id.receiptScrollForSummary;
      TextView receiptScrollForSummary = ViewBindings.findChildViewById(rootView, id);
      if (receiptScrollForSummary == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Arguments are positional and several share TextView,
      // so their order must follow the constructor.
      return new CtReceiptMainBinding((LinearLayout) rootView, paymentDetailsContainer,
          receiptBookingId, receiptDetailsView, receiptDone, receiptEmailText, receiptLayout1,
          receiptScrollForSummary, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
