/*
 * Binds the insurance premium option card by inflating its layout and resolving each required
 * child view once, exposing them as final fields so callers avoid repeated lookups. Both inflate
 * overloads end in bind. bind checks the children in a fixed order and stops at the first one not
 * found, throwing with that view's resource name. The links row is a nested binding built from its
 * own subtree, and the card root also fills the item field. The object holds only these
 * references, so it stays valid for as long as the inflated view does.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CtInsurancePremiumItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as insurancePremiumItem,
   * because bind casts the one root view for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialCardView freeCancellationBanner;

  /**
   * Nested binding over the included links layout. Its own child views are resolved while this
   * object is built, so a change to that layout can make this bind throw.
   */
  @NonNull
  public final CtInsuranceLinksBinding insuranceLinks;

  /**
   * Holds the stub as it was found at bind time. ViewStub.inflate replaces the stub in the
   * hierarchy, so after inflation this field no longer points at a view on screen. Keep the view
   * returned by that inflate call instead.
   */
  @NonNull
  public final ViewStub insurancePremiumBundle;

  @NonNull
  public final MaterialCardView insurancePremiumItem;

  @NonNull
  public final TextView insuranceTitle;

  @NonNull
  public final TextView premiumDetailsText;

  @NonNull
  public final ImageView premiumLogo;

  @NonNull
  public final TextView priceDivider;

  @NonNull
  public final TextView pricePerDayText;

  @NonNull
  public final TextView priceTotalText;

  @NonNull
  public final TextView txtPremiumDutyMessage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. It stores the references without further checks.
   */
  private CtInsurancePremiumItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addButton, @NonNull View bottomBorder,
      @NonNull TextView descriptionText, @NonNull MaterialCardView freeCancellationBanner,
      @NonNull CtInsuranceLinksBinding insuranceLinks, @NonNull ViewStub insurancePremiumBundle,
      @NonNull MaterialCardView insurancePremiumItem, @NonNull TextView insuranceTitle,
      @NonNull TextView premiumDetailsText, @NonNull ImageView premiumLogo,
      @NonNull TextView priceDivider, @NonNull TextView pricePerDayText,
      @NonNull TextView priceTotalText, @NonNull TextView txtPremiumDutyMessage) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bottomBorder = bottomBorder;
    this.descriptionText = descriptionText;
    this.freeCancellationBanner = freeCancellationBanner;
    this.insuranceLinks = insuranceLinks;
    this.insurancePremiumBundle = insurancePremiumBundle;
    this.insurancePremiumItem = insurancePremiumItem;
    this.insuranceTitle = insuranceTitle;
    this.premiumDetailsText = premiumDetailsText;
    this.premiumLogo = premiumLogo;
    this.priceDivider = priceDivider;
    this.pricePerDayText = pricePerDayText;
    this.priceTotalText = priceTotalText;
    this.txtPremiumDutyMessage = txtPremiumDutyMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsurancePremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout root gets no LayoutParams from a container. Use the
    // three-argument overload when the card will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsurancePremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root rather than
    // the parent, and bind needs that root. Attaching is done by hand below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsurancePremiumItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it names the view that was
    // not found. For example, if descriptionText is absent, the message carries its resource name
    // and no later lookups run.
    int id;
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches the children of rootView, not rootView itself. A root that is
      // not a ViewGroup therefore yields null here and ends the bind at this first lookup.
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.freeCancellationBanner;
      MaterialCardView freeCancellationBanner = ViewBindings.findChildViewById(rootView, id);
      if (freeCancellationBanner == null) {
        break missingId;
      }

      id = R.id.insurance_links;
      // Looked up as a plain View because it is the root of an included layout.
      // CtInsuranceLinksBinding.bind then checks that layout's children and throws its own
      // exception if one is absent.
      View insuranceLinks = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLinks == null) {
        break missingId;
      }
      CtInsuranceLinksBinding binding_insuranceLinks = CtInsuranceLinksBinding.bind(insuranceLinks);

      id = R.id.insurancePremiumBundle;
      ViewStub insurancePremiumBundle = ViewBindings.findChildViewById(rootView, id);
      if (insurancePremiumBundle == null) {
        break missingId;
      }

      // The item card is the root itself, so it is taken by cast rather than by a child lookup. A
      // root of another type throws ClassCastException here, before the remaining lookups run.
      MaterialCardView insurancePremiumItem = (MaterialCardView) rootView;

      id = R.id.insuranceTitle;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.premiumDetailsText;
      TextView premiumDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (premiumDetailsText == null) {
        break missingId;
      }

      id = R.id.premiumLogo;
      ImageView premiumLogo = ViewBindings.findChildViewById(rootView, id);
      if (premiumLogo == null) {
        break missingId;
      }

      id = R.id.priceDivider;
      TextView priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.pricePerDayText;
      TextView pricePerDayText = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayText == null) {
        break missingId;
      }

      id = R.id.priceTotalText;
      TextView priceTotalText = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalText == null) {
        break missingId;
      }

      id = R.id.txtPremiumDutyMessage;
      TextView txtPremiumDutyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumDutyMessage == null) {
        break missingId;
      }

      return new CtInsurancePremiumItemBinding((MaterialCardView) rootView, addButton, bottomBorder,
          descriptionText, freeCancellationBanner, binding_insuranceLinks, insurancePremiumBundle,
          insurancePremiumItem, insuranceTitle, premiumDetailsText, premiumLogo, priceDivider,
          pricePerDayText, priceTotalText, txtPremiumDutyMessage);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
