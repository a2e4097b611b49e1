/*
 * Binds the views of the ct_insurance_limited_item layout, whose root is a MaterialCardView, into
 * final fields so callers reach each child without repeated lookups. Callers either go through
 * inflate, which always ends in bind, or pass an already inflated root straight to bind. bind
 * looks up every required child in a fixed order and fails on the first absent one. The
 * limitedLinks child is handed to CtInsuranceLinksBinding.bind, so that nested layout's children
 * are required as well. Each instance holds references set once in the constructor.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CtInsuranceLimitedItemBinding implements ViewBinding {
  /**
   * This is the same object as insuranceLimitedItem, because bind uses the root view for both, so
   * the card is reachable through getRoot or through that field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView breakdownAssistanceText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView includedText;

  @NonNull
  public final TextView insuranceLimitedDetailsText;

  /**
   * Not found by a child lookup; bind fills it with the root view cast to MaterialCardView.
   */
  @NonNull
  public final MaterialCardView insuranceLimitedItem;

  @NonNull
  public final TextView insuranceTitle;

  /**
   * Holds the nested binding rather than a raw view, so the links row's buttons and borders are
   * reached as limitedLinks.ipidLink and so on.
   */
  @NonNull
  public final CtInsuranceLinksBinding limitedLinks;

  @NonNull
  public final TextView nonRefundableText;

  @NonNull
  public final TextView thirdPartyProtectionText;

  /**
   * Private, so instances come only from bind, which passes an argument only after finding it.
   */
  private CtInsuranceLimitedItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView breakdownAssistanceText, @NonNull MaterialButton continueButton,
      @NonNull TextView descriptionText, @NonNull TextView includedText,
      @NonNull TextView insuranceLimitedDetailsText,
      @NonNull MaterialCardView insuranceLimitedItem, @NonNull TextView insuranceTitle,
      @NonNull CtInsuranceLinksBinding limitedLinks, @NonNull TextView nonRefundableText,
      @NonNull TextView thirdPartyProtectionText) {
    this.rootView = rootView;
    this.breakdownAssistanceText = breakdownAssistanceText;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.includedText = includedText;
    this.insuranceLimitedDetailsText = insuranceLimitedDetailsText;
    this.insuranceLimitedItem = insuranceLimitedItem;
    this.insuranceTitle = insuranceTitle;
    this.limitedLinks = limitedLinks;
    this.nonRefundableText = nonRefundableText;
    this.thirdPartyProtectionText = thirdPartyProtectionText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceLimitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceLimitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root and not the parent. The parent only
    // supplies layout parameters, and attaching is left to the addView step.
    View root = inflater.inflate(R.layout.ct_insurance_limited_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceLimitedItemBinding bind(@NonNull View rootView) {
    // Holds the last identifier tried, so after a break it names the child that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throwing code after it, and only
    // a run where every lookup succeeds reaches the return. The first missing child in this order
    // is reported: if both includedText and insuranceTitle are absent, the message names
    // includedText.
    missingId: {
      id = R.id.breakdownAssistanceText;
      TextView breakdownAssistanceText = ViewBindings.findChildViewById(rootView, id);
      if (breakdownAssistanceText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.includedText;
      TextView includedText = ViewBindings.findChildViewById(rootView, id);
      if (includedText == null) {
        break missingId;
      }

      id = R.id.insuranceLimitedDetailsText;
      TextView insuranceLimitedDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLimitedDetailsText == null) {
        break missingId;
      }

      // The root itself is the card, so this cast throws ClassCastException if the layout's root
      // is not a MaterialCardView.
      MaterialCardView insuranceLimitedItem = (MaterialCardView) rootView;

      id = R.id.insuranceTitle;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.limitedLinks;
      View limitedLinks = ViewBindings.findChildViewById(rootView, id);
      if (limitedLinks == null) {
        break missingId;
      }
      // The nested bind can throw for a child missing inside that layout. The message then names
      // that inner id, not limitedLinks.
      CtInsuranceLinksBinding binding_limitedLinks = CtInsuranceLinksBinding.bind(limitedLinks);

      id = R.id.nonRefundableText;
      TextView nonRefundableText = ViewBindings.findChildViewById(rootView, id);
      if (nonRefundableText == null) {
        break missingId;
      }

      id = R.id.thirdPartyProtectionText;
      TextView thirdPartyProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyProtectionText == null) {
        break missingId;
      }

      return new CtInsuranceLimitedItemBinding((MaterialCardView) rootView,
          breakdownAssistanceText, continueButton, descriptionText, includedText,
          insuranceLimitedDetailsText, insuranceLimitedItem, insuranceTitle, binding_limitedLinks,
          nonRefundableText, thirdPartyProtectionText);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
