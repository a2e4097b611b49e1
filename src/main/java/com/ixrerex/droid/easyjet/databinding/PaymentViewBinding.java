/*
 * Binds twenty-nine children of the payment_view layout. They include CustomTextInputLayouts each
 * paired with its own CustomTextInputEditText, two ConstraintLayout Groups, a Barrier, a
 * SwitchCompat and a CustomButton. Like the no-payment binding, the layout is inflated straight
 * into a caller-supplied parent, and that parent becomes the binding root. Two children,
 * acceptedCardsSection and cardSwitch, are included layouts: bind finds their root views and
 * passes each one to that nested binding's own bind. Their inner views are then reached through
 * those binding objects. Every field is final and non-null once bind returns.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class PaymentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is not a view but the binding of an included layout; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final AcceptedCardsViewBinding acceptedCardsSection;

  /**
   * Each CustomTextInputLayout field has a matching CustomTextInputEditText field that is looked
   * up by its own id, so callers reach the edit text directly instead of going through the layout.
   */
  @NonNull
  public final CustomTextInputLayout cardCvv;

  @NonNull
  public final CustomTextInputEditText cardCvvInput;

  @NonNull
  public final CustomTextInputLayout cardExpireDate;

  @NonNull
  public final CustomTextInputEditText cardExpireDateInput;

  @NonNull
  public final CustomTextInputLayout cardHolder;

  @NonNull
  public final CustomTextInputEditText cardHolderInput;

  @NonNull
  public final CustomTextInputLayout cardNumber;

  @NonNull
  public final CustomTextInputEditText cardNumberInput;

  /**
   * Another nested binding, built from the view found under the cardSwitch id.
   */
  @NonNull
  public final FlatRadioGroupBinding cardSwitch;

  @NonNull
  public final ImageView cvvIconField;

  /**
   * A ConstraintLayout helper that only takes part in positioning, not a visible widget. It is
   * still required by bind like any other view.
   */
  @NonNull
  public final Barrier fieldsBottom;

  @NonNull
  public final ImageView noCvvIcon;

  @NonNull
  public final CustomTextView noCvvNeededLabel;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * field can show or hide a whole set of views.
   */
  @NonNull
  public final Group noCvvNeededSection;

  @NonNull
  public final LinearLayout payLaterContainer;

  @NonNull
  public final CustomTextView payLaterText;

  @NonNull
  public final LinearLayout payNowLayout;

  @NonNull
  public final CustomTextView payNowText;

  @NonNull
  public final CustomTextView paymentSectionTitle;

  @NonNull
  public final CustomTextView pricingBreakDownLink;

  @NonNull
  public final Group saveCardSecurelyGroup;

  @NonNull
  public final SwitchCompat saveCardSwitch;

  @NonNull
  public final CustomTextView saveSecureCard;

  @NonNull
  public final CustomTextInputLayout storedCardCvv;

  @NonNull
  public final CustomTextInputEditText storedCardCvvInput;

  @NonNull
  public final CustomTextInputLayout storedCardNumber;

  @NonNull
  public final CustomTextInputEditText storedCardNumberInput;

  @NonNull
  public final CustomButton submitButton;

  /**
   * Private. Its only caller is bind, which passes the two nested bindings here rather than their
   * root views.
   */
  private PaymentViewBinding(@NonNull View rootView,
      @NonNull AcceptedCardsViewBinding acceptedCardsSection,
      @NonNull CustomTextInputLayout cardCvv, @NonNull CustomTextInputEditText cardCvvInput,
      @NonNull CustomTextInputLayout cardExpireDate,
      @NonNull CustomTextInputEditText cardExpireDateInput,
      @NonNull CustomTextInputLayout cardHolder, @NonNull CustomTextInputEditText cardHolderInput,
      @NonNull CustomTextInputLayout cardNumber, @NonNull CustomTextInputEditText cardNumberInput,
      @NonNull FlatRadioGroupBinding cardSwitch, @NonNull ImageView cvvIconField,
      @NonNull Barrier fieldsBottom, @NonNull ImageView noCvvIcon,
      @NonNull CustomTextView noCvvNeededLabel, @NonNull Group noCvvNeededSection,
      @NonNull LinearLayout payLaterContainer, @NonNull CustomTextView payLaterText,
      @NonNull LinearLayout payNowLayout, @NonNull CustomTextView payNowText,
      @NonNull CustomTextView paymentSectionTitle, @NonNull CustomTextView pricingBreakDownLink,
      @NonNull Group saveCardSecurelyGroup, @NonNull SwitchCompat saveCardSwitch,
      @NonNull CustomTextView saveSecureCard, @NonNull CustomTextInputLayout storedCardCvv,
      @NonNull CustomTextInputEditText storedCardCvvInput,
      @NonNull CustomTextInputLayout storedCardNumber,
      @NonNull CustomTextInputEditText storedCardNumberInput, @NonNull CustomButton submitButton) {
    this.rootView = rootView;
    this.acceptedCardsSection = acceptedCardsSection;
    this.cardCvv = cardCvv;
    this.cardCvvInput = cardCvvInput;
    this.cardExpireDate = cardExpireDate;
    this.cardExpireDateInput = cardExpireDateInput;
    this.cardHolder = cardHolder;
    this.cardHolderInput = cardHolderInput;
    this.cardNumber = cardNumber;
    this.cardNumberInput = cardNumberInput;
    this.cardSwitch = cardSwitch;
    this.cvvIconField = cvvIconField;
    this.fieldsBottom = fieldsBottom;
    this.noCvvIcon = noCvvIcon;
    this.noCvvNeededLabel = noCvvNeededLabel;
    this.noCvvNeededSection = noCvvNeededSection;
    this.payLaterContainer = payLaterContainer;
    this.payLaterText = payLaterText;
    this.payNowLayout = payNowLayout;
    this.payNowText = payNowText;
    this.paymentSectionTitle = paymentSectionTitle;
    this.pricingBreakDownLink = pricingBreakDownLink;
    this.saveCardSecurelyGroup = saveCardSecurelyGroup;
    this.saveCardSwitch = saveCardSwitch;
    this.saveSecureCard = saveSecureCard;
    this.storedCardCvv = storedCardCvv;
    this.storedCardCvvInput = storedCardCvvInput;
    this.storedCardNumber = storedCardNumber;
    this.storedCardNumberInput = storedCardNumberInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because the annotation is not enforced at runtime. A null parent
    // fails here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated contents to parent. The result is discarded because the parent is what
    // gets bound.
    inflater.inflate(R.layout.payment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first missing id ends them through the labeled
    // break, leaving that id for the message below.
    missingId: {
      id = R.id.acceptedCardsSection;
      // Looked up as a plain View because the nested binding, not this one, decides what type the
      // included layout's root must be.
      View acceptedCardsSection = ViewBindings.findChildViewById(rootView, id);
      if (acceptedCardsSection == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If one of the included layout's own
      // children is missing, that exception propagates from here, and none of this layout's later
      // views is checked.
      AcceptedCardsViewBinding binding_acceptedCardsSection = AcceptedCardsViewBinding.bind(acceptedCardsSection);

      id = R.id.cardCvv;
      CustomTextInputLayout cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.cardCvvInput;
      CustomTextInputEditText cardCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvInput == null) {
        break missingId;
      }

      id = R.id.cardExpireDate;
      CustomTextInputLayout cardExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireDate == null) {
        break missingId;
      }

      id = R.id.cardExpireDateInput;
      CustomTextInputEditText cardExpireDateInput = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireDateInput == null) {
        break missingId;
      }

      id = R.id.cardHolder;
      CustomTextInputLayout cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardHolderInput;
      CustomTextInputEditText cardHolderInput = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderInput == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      CustomTextInputLayout cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      CustomTextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.cardSwitch;
      View cardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitch == null) {
        break missingId;
      }
      // Same as acceptedCardsSection: a view missing inside the included layout is reported by the
      // nested binding, with that inner child's id rather than cardSwitch.
      FlatRadioGroupBinding binding_cardSwitch = FlatRadioGroupBinding.bind(cardSwitch);

      id = R.id.cvvIconField;
      ImageView cvvIconField = ViewBindings.findChildViewById(rootView, id);
      if (cvvIconField == null) {
        break missingId;
      }

      id = R.id.fieldsBottom;
      Barrier fieldsBottom = ViewBindings.findChildViewById(rootView, id);
      if (fieldsBottom == null) {
        break missingId;
      }

      id = R.id.noCvvIcon;
      ImageView noCvvIcon = ViewBindings.findChildViewById(rootView, id);
      if (noCvvIcon == null) {
        break missingId;
      }

      id = R.id.noCvvNeededLabel;
      CustomTextView noCvvNeededLabel = ViewBindings.findChildViewById(rootView, id);
      if (noCvvNeededLabel == null) {
        break missingId;
      }

      // Groups and the Barrier are found by id just like ordinary views, so a layout without one
      // of them fails bind exactly as a missing widget would.
      id = R.id.noCvvNeededSection;
      Group noCvvNeededSection = ViewBindings.findChildViewById(rootView, id);
      if (noCvvNeededSection == null) {
        break missingId;
      }

      id = R.id.payLaterContainer;
      LinearLayout payLaterContainer = ViewBindings.findChildViewById(rootView, id);
      if (payLaterContainer == null) {
        break missingId;
      }

      id = R.id.payLaterText;
      CustomTextView payLaterText = ViewBindings.findChildViewById(rootView, id);
      if (payLaterText == null) {
        break missingId;
      }

      id = R.id.payNowLayout;
      LinearLayout payNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (payNowLayout == null) {
        break missingId;
      }

      id = R.id.payNowText;
      CustomTextView payNowText = ViewBindings.findChildViewById(rootView, id);
      if (payNowText == null) {
        break missingId;
      }

      id = R.id.paymentSectionTitle;
      CustomTextView paymentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSectionTitle == null) {
        break missingId;
      }

      id = R.id.pricingBreakDownLink;
      CustomTextView pricingBreakDownLink = ViewBindings.findChildViewById(rootView, id);
      if (pricingBreakDownLink == null) {
        break missingId;
      }

      id = R.id.saveCardSecurelyGroup;
      Group saveCardSecurelyGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveCardSecurelyGroup == null) {
        break missingId;
      }

      id = R.id.saveCardSwitch;
      SwitchCompat saveCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveCardSwitch == null) {
        break missingId;
      }

      id = R.id.saveSecureCard;
      CustomTextView saveSecureCard = ViewBindings.findChildViewById(rootView, id);
      if (saveSecureCard == null) {
        break missingId;
      }

      id = R.id.storedCardCvv;
      CustomTextInputLayout storedCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (storedCardCvv == null) {
        break missingId;
      }

      id = R.id.storedCardCvvInput;
      CustomTextInputEditText storedCardCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (storedCardCvvInput == null) {
        break missingId;
      }

      id = R.id.storedCardNumber;
      CustomTextInputLayout storedCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (storedCardNumber == null) {
        break missingId;
      }

      id = R.id.storedCardNumberInput;
      CustomTextInputEditText storedCardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (storedCardNumberInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      CustomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed. The nested bindings are stored here,
      // not the raw roots of the included layouts.
      return new PaymentViewBinding(rootView, binding_acceptedCardsSection, cardCvv, cardCvvInput,
          cardExpireDate, cardExpireDateInput, cardHolder, cardHolderInput, cardNumber,
          cardNumberInput, binding_cardSwitch, cvvIconField, fieldsBottom, noCvvIcon,
          noCvvNeededLabel, noCvvNeededSection, payLaterContainer, payLaterText, payNowLayout,
          payNowText, paymentSectionTitle, pricingBreakDownLink, saveCardSecurelyGroup,
          saveCardSwitch, saveSecureCard, storedCardCvv, storedCardCvvInput, storedCardNumber,
          storedCardNumberInput, submitButton);
    }
    // Converts the failing id back into its resource name. For a missing submitButton, for
    // example, the message ends with :id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
