/*
 * Binds the ct_insurance_axa_explained layout, a CoordinatorLayout root with a toolbar, a scroll
 * container, a CTCtaView close control and eight TextViews. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up all eleven ids in
 * field order and constructs the binding only after every lookup has returned a view. The first id
 * with no view stops the search, and its resource name is reported in a NullPointerException; no
 * instance is returned in that case.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtInsuranceAxaExplainedBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; the eleven public fields are views found beneath
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView benefitsText;

  @NonNull
  public final CTCtaView closeBtn;

  /**
   * Scrolling container; because lookups search the whole subtree, views nested inside it are
   * still found from the root.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView ipidLink;

  @NonNull
  public final TextView liabilityText;

  @NonNull
  public final TextView limitedCoverText;

  @NonNull
  public final TextView termsAndConditionsLink;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtUKDisclaimer;

  /**
   * Reached only from bind after all eleven views have been found, so the fields are never null.
   */
  private CtInsuranceAxaExplainedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView benefitsText, @NonNull CTCtaView closeBtn,
      @NonNull NestedScrollView container, @NonNull TextView creditCardText,
      @NonNull TextView emailText, @NonNull TextView ipidLink, @NonNull TextView liabilityText,
      @NonNull TextView limitedCoverText, @NonNull TextView termsAndConditionsLink,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtUKDisclaimer) {
    this.rootView = rootView;
    this.benefitsText = benefitsText;
    this.closeBtn = closeBtn;
    this.container = container;
    this.creditCardText = creditCardText;
    this.emailText = emailText;
    this.ipidLink = ipidLink;
    this.liabilityText = liabilityText;
    this.limitedCoverText = limitedCoverText;
    this.termsAndConditionsLink = termsAndConditionsLink;
    this.toolbar = toolbar;
    this.txtUKDisclaimer = txtUKDisclaimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceAxaExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceAxaExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToParent below decides
    // whether the root is actually added.
    View root = inflater.inflate(R.layout.ct_insurance_axa_explained, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceAxaExplainedBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was
      // missing; the order runs from benefitsText through to txtUKDisclaimer, so with both
      // closeBtn and toolbar absent the message names closeBtn.
      id = R.id.benefitsText;
      TextView benefitsText = ViewBindings.findChildViewById(rootView, id);
      if (benefitsText == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // The lookup's result type is inferred from this declaration, so a view of another class
      // under closeBtn fails with a ClassCastException, not a null.
      CTCtaView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.creditCardText;
      TextView creditCardText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.ipidLink;
      TextView ipidLink = ViewBindings.findChildViewById(rootView, id);
      if (ipidLink == null) {
        break missingId;
      }

      id = R.id.liabilityText;
      TextView liabilityText = ViewBindings.findChildViewById(rootView, id);
      if (liabilityText == null) {
        break missingId;
      }

      id = R.id.limitedCoverText;
      TextView limitedCoverText = ViewBindings.findChildViewById(rootView, id);
      if (limitedCoverText == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsLink;
      TextView termsAndConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up like any other child; the root is not itself a candidate, since
      // findChildViewById searches only beneath it.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtUKDisclaimer;
      TextView txtUKDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtUKDisclaimer == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout matches the return type of getRoot; a different root
      // type fails here.
      return new CtInsuranceAxaExplainedBinding((CoordinatorLayout) rootView, benefitsText,
          closeBtn, container, creditCardText, emailText, ipidLink, liabilityText, limitedCoverText,
          termsAndConditionsLink, toolbar, txtUKDisclaimer);
    }
    // Only a break leads here; id still holds the failed lookup, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
