/*
 * Binds the loyalty sub-layout of the lead-driver form: a loyalty text input, a chip view, a
 * terms-and-conditions link with two dividers, and two constraint Groups. It can be inflated on
 * its own, or bound in place when the lead-driver binding calls bind on its included view. bind
 * checks each required child in turn and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing ID.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.loyalty.LoyaltyLightChipView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CtLeadDriverDetailsLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText driverETLoyalty;

  @NonNull
  public final TextInputLayout driverViewLoyalty;

  /**
   * Two Groups, one for the loyalty input set and one for the terms block; which views each covers
   * is set in the layout.
   */
  @NonNull
  public final Group loyaltyGroup;

  @NonNull
  public final Group loyaltyTermsAndConditionsGroup;

  @NonNull
  public final Button loyaltyTermsAndConditionsLink;

  /**
   * Typed as plain View, so any view type under these IDs satisfies the binding.
   */
  @NonNull
  public final View loyaltyTermsLowerDivider;

  @NonNull
  public final View loyaltyTermsUpperDivider;

  /**
   * findChildViewById is generic, so assigning its result casts implicitly; a different view type
   * under this ID throws ClassCastException.
   */
  @NonNull
  public final LoyaltyLightChipView loyaltyView;

  /**
   * Private; bind is the only caller, and its arguments must follow this order because several
   * share a type.
   */
  private CtLeadDriverDetailsLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText driverETLoyalty, @NonNull TextInputLayout driverViewLoyalty,
      @NonNull Group loyaltyGroup, @NonNull Group loyaltyTermsAndConditionsGroup,
      @NonNull Button loyaltyTermsAndConditionsLink, @NonNull View loyaltyTermsLowerDivider,
      @NonNull View loyaltyTermsUpperDivider, @NonNull LoyaltyLightChipView loyaltyView) {
    this.rootView = rootView;
    this.driverETLoyalty = driverETLoyalty;
    this.driverViewLoyalty = driverViewLoyalty;
    this.loyaltyGroup = loyaltyGroup;
    this.loyaltyTermsAndConditionsGroup = loyaltyTermsAndConditionsGroup;
    this.loyaltyTermsAndConditionsLink = loyaltyTermsAndConditionsLink;
    this.loyaltyTermsLowerDivider = loyaltyTermsLowerDivider;
    this.loyaltyTermsUpperDivider = loyaltyTermsUpperDivider;
    this.loyaltyView = loyaltyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLeadDriverDetailsLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLeadDriverDetailsLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ct_lead_driver_details_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLeadDriverDetailsLoyaltyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break leaves id at the failing lookup's ID; for example, a missing loyaltyView after seven
    // successful lookups leaves id equal to R.id.loyaltyView.
    missingId: {
      id = R.id.driverETLoyalty;
      TextInputEditText driverETLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (driverETLoyalty == null) {
        break missingId;
      }

      id = R.id.driverViewLoyalty;
      TextInputLayout driverViewLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (driverViewLoyalty == null) {
        break missingId;
      }

      id = R.id.loyaltyGroup;
      Group loyaltyGroup = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyGroup == null) {
        break missingId;
      }

      id = R.id.loyaltyTermsAndConditionsGroup;
      Group loyaltyTermsAndConditionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTermsAndConditionsGroup == null) {
        break missingId;
      }

      id = R.id.loyaltyTermsAndConditionsLink;
      Button loyaltyTermsAndConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTermsAndConditionsLink == null) {
        break missingId;
      }

      id = R.id.loyaltyTermsLowerDivider;
      View loyaltyTermsLowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTermsLowerDivider == null) {
        break missingId;
      }

      id = R.id.loyaltyTermsUpperDivider;
      View loyaltyTermsUpperDivider = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTermsUpperDivider == null) {
        break missingId;
      }

      id = R.id.loyaltyView;
      LoyaltyLightChipView loyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ConstraintLayout root with all
      // children present throws ClassCastException here rather than the missing-ID error.
      return new CtLeadDriverDetailsLoyaltyBinding((ConstraintLayout) rootView, driverETLoyalty,
          driverViewLoyalty, loyaltyGroup, loyaltyTermsAndConditionsGroup,
          loyaltyTermsAndConditionsLink, loyaltyTermsLowerDivider, loyaltyTermsUpperDivider,
          loyaltyView);
    }
    // Converts the failing ID to its resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
