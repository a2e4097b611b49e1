/*
 * Holds typed references to the views of the ct_payment_methods layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the holder only when every
 * lookup succeeds. The first lookup that returns null ends the search and raises a
 * NullPointerException naming that id's resource. The root must be a LinearLayout, and it is
 * reachable both through getRoot and as the paymentMethods field.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.garnofen.pay.CreditCardView;

public final class CtPaymentMethodsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object that bind stores in
   * paymentMethods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CreditCardView creditCardPaymentView;

  @NonNull
  public final RadioButton creditCardRadioButton;

  @NonNull
  public final RadioButton googlePayRadioButton;

  @NonNull
  public final TextView googlePaymentCardText;

  @NonNull
  public final TextView googlePaymentChangeLink;

  @NonNull
  public final ConstraintLayout googlePaymentView;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final View paymentDivider2;

  @NonNull
  public final View paymentDividerPayPal;

  /**
   * Not a child lookup: bind fills this by casting the root itself, so it is identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final RadioGroup paymentOptions;

  @NonNull
  public final RadioButton rdbPayPal;

  @NonNull
  public final TextView securePaymentSubtitle;

  @NonNull
  public final TextView txtPaypal;

  @NonNull
  public final LinearLayout viewPayPal;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private CtPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull CreditCardView creditCardPaymentView, @NonNull RadioButton creditCardRadioButton,
      @NonNull RadioButton googlePayRadioButton, @NonNull TextView googlePaymentCardText,
      @NonNull TextView googlePaymentChangeLink, @NonNull ConstraintLayout googlePaymentView,
      @NonNull View paymentDivider, @NonNull View paymentDivider2,
      @NonNull View paymentDividerPayPal, @NonNull LinearLayout paymentMethods,
      @NonNull RadioGroup paymentOptions, @NonNull RadioButton rdbPayPal,
      @NonNull TextView securePaymentSubtitle, @NonNull TextView txtPaypal,
      @NonNull LinearLayout viewPayPal) {
    this.rootView = rootView;
    this.creditCardPaymentView = creditCardPaymentView;
    this.creditCardRadioButton = creditCardRadioButton;
    this.googlePayRadioButton = googlePayRadioButton;
    this.googlePaymentCardText = googlePaymentCardText;
    this.googlePaymentChangeLink = googlePaymentChangeLink;
    this.googlePaymentView = googlePaymentView;
    this.paymentDivider = paymentDivider;
    this.paymentDivider2 = paymentDivider2;
    this.paymentDividerPayPal = paymentDividerPayPal;
    this.paymentMethods = paymentMethods;
    this.paymentOptions = paymentOptions;
    this.rdbPayPal = rdbPayPal;
    this.securePaymentSubtitle = securePaymentSubtitle;
    this.txtPaypal = txtPaypal;
    this.viewPayPal = viewPayPal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the parent can still supply layout params, while attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.ct_payment_methods, parent, false);
    if (attachToParent) {
      // parent is dereferenced when attachToParent is true, so that case needs a non-null parent
      // or this call throws.
      parent.addView(root);
    }
    // Lookups search only below root, whether or not it was just attached to parent.
    return bind(root);
  }

  @NonNull
  public static CtPaymentMethodsBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the failure path after the labeled block can report which view
    // was missing.
    int id;
    // Each null check breaks out of this block to the error path below; reaching the return at its
    // end is the only way to succeed.
    missingId: {
      id = R.id.credit_card_payment_view;
      // findChildViewById searches the descendants of rootView and not rootView itself, and it
      // yields null when the root is not a ViewGroup.
      CreditCardView creditCardPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPaymentView == null) {
        break missingId;
      }

      id = R.id.credit_card_radio_button;
      RadioButton creditCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRadioButton == null) {
        break missingId;
      }

      id = R.id.google_pay_radio_button;
      RadioButton googlePayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayRadioButton == null) {
        break missingId;
      }

      id = R.id.google_payment_card_text;
      TextView googlePaymentCardText = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentCardText == null) {
        break missingId;
      }

      id = R.id.google_payment_change_link;
      TextView googlePaymentChangeLink = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentChangeLink == null) {
        break missingId;
      }

      id = R.id.google_payment_view;
      ConstraintLayout googlePaymentView = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentView == null) {
        break missingId;
      }

      id = R.id.paymentDivider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.paymentDivider2;
      View paymentDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider2 == null) {
        break missingId;
      }

      id = R.id.paymentDividerPayPal;
      View paymentDividerPayPal = ViewBindings.findChildViewById(rootView, id);
      if (paymentDividerPayPal == null) {
        break missingId;
      }

      // The root needs no lookup because it is this view; if the root is not a LinearLayout, this
      // cast throws ClassCastException rather than the missing-id error.
      LinearLayout paymentMethods = (LinearLayout) rootView;

      id = R.id.payment_options;
      RadioGroup paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }

      id = R.id.rdbPayPal;
      RadioButton rdbPayPal = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayPal == null) {
        break missingId;
      }

      id = R.id.secure_payment_subtitle;
      TextView securePaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (securePaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.txtPaypal;
      TextView txtPaypal = ViewBindings.findChildViewById(rootView, id);
      if (txtPaypal == null) {
        break missingId;
      }

      id = R.id.viewPayPal;
      LinearLayout viewPayPal = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPal == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and paymentMethods refer to the same
      // object.
      return new CtPaymentMethodsBinding((LinearLayout) rootView, creditCardPaymentView,
          creditCardRadioButton, googlePayRadioButton, googlePaymentCardText,
          googlePaymentChangeLink, googlePaymentView, paymentDivider, paymentDivider2,
          paymentDividerPayPal, paymentMethods, paymentOptions, rdbPayPal, securePaymentSubtitle,
          txtPaypal, viewPayPal);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // rdbPayPal is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
