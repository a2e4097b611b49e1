/*
 * Holds typed references to the views of the ct_payment_page_fields layout: fragment containers,
 * text links, toolbar, submit button and a nested pay-later options binding. inflate produces the
 * root and hands it to bind, which looks up each id in a fixed order. On the first failed lookup,
 * bind stops and reports that id through a NullPointerException. The root is a LinearLayout that
 * also serves as the userContainer field, and the layoutPaymentOptions include is wrapped in its
 * own binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtPaymentPageFieldsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the same object in userContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView CtCashBanner;

  @NonNull
  public final TextView freeCancellationTv;

  /**
   * A binding rather than a view, built by passing the included root to
   * CtPayLaterPaymentOptionsBinding.bind.
   */
  @NonNull
  public final CtPayLaterPaymentOptionsBinding layoutPaymentOptions;

  @NonNull
  public final LinearLayout mainPaymentPanel;

  @NonNull
  public final FragmentContainerView paymentMethodsView;

  @NonNull
  public final NestedScrollView paymentScrollView;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView rentalConditionsLink;

  @NonNull
  public final TextView termsConditionsLink;

  @NonNull
  public final FragmentContainerView userBasketView;

  /**
   * Filled by casting the root, not by lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final MaterialToolbar userPageFieldsToolbar;

  @NonNull
  public final TextView userReviewSubtitle;

  @NonNull
  public final MaterialButton userSubmit;

  @NonNull
  public final TextView userTerms;

  /**
   * Private, so callers obtain instances through bind or inflate, which supply only non-null,
   * already-found views.
   */
  private CtPaymentPageFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView CtCashBanner, @NonNull TextView freeCancellationTv,
      @NonNull CtPayLaterPaymentOptionsBinding layoutPaymentOptions,
      @NonNull LinearLayout mainPaymentPanel,
      @NonNull FragmentContainerView paymentMethodsView,
      @NonNull NestedScrollView paymentScrollView, @NonNull TextView privacyPolicyLink,
      @NonNull TextView rentalConditionsLink, @NonNull TextView termsConditionsLink,
      @NonNull FragmentContainerView userBasketView, @NonNull LinearLayout userContainer,
      @NonNull MaterialToolbar userPageFieldsToolbar, @NonNull TextView userReviewSubtitle,
      @NonNull MaterialButton userSubmit, @NonNull TextView userTerms) {
    this.rootView = rootView;
    this.CtCashBanner = CtCashBanner;
    this.freeCancellationTv = freeCancellationTv;
    this.layoutPaymentOptions = layoutPaymentOptions;
    this.mainPaymentPanel = mainPaymentPanel;
    this.paymentMethodsView = paymentMethodsView;
    this.paymentScrollView = paymentScrollView;
    this.privacyPolicyLink = privacyPolicyLink;
    this.rentalConditionsLink = rentalConditionsLink;
    this.termsConditionsLink = termsConditionsLink;
    this.userBasketView = userBasketView;
    this.userContainer = userContainer;
    this.userPageFieldsToolbar = userPageFieldsToolbar;
    this.userReviewSubtitle = userReviewSubtitle;
    this.userSubmit = userSubmit;
    this.userTerms = userTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentPageFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentPageFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_payment_page_fields, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentPageFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks to the error path on null; only a run with no failures reaches the
    // return.
    missingId: {
      id = R.id.CtCashBanner;
      FragmentContainerView CtCashBanner = ViewBindings.findChildViewById(rootView, id);
      if (CtCashBanner == null) {
        break missingId;
      }

      id = R.id.freeCancellationTv;
      TextView freeCancellationTv = ViewBindings.findChildViewById(rootView, id);
      if (freeCancellationTv == null) {
        break missingId;
      }

      // The include is first fetched as a plain View, because its type comes from the included
      // layout and is not known here.
      id = R.id.layoutPaymentOptions;
      View layoutPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOptions == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-id error for views inside the include, before
      // the remaining ids here are checked.
      CtPayLaterPaymentOptionsBinding binding_layoutPaymentOptions = CtPayLaterPaymentOptionsBinding.bind(layoutPaymentOptions);

      id = R.id.mainPaymentPanel;
      LinearLayout mainPaymentPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainPaymentPanel == null) {
        break missingId;
      }

      id = R.id.payment_methods_view;
      FragmentContainerView paymentMethodsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsView == null) {
        break missingId;
      }

      id = R.id.paymentScrollView;
      // Found as a descendant of the root like the others, so it does not matter whether the other
      // views sit inside this scroll view.
      NestedScrollView paymentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentScrollView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_link;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.rentalConditionsLink;
      TextView rentalConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (rentalConditionsLink == null) {
        break missingId;
      }

      id = R.id.termsConditionsLink;
      TextView termsConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLink == null) {
        break missingId;
      }

      id = R.id.user_basket_view;
      FragmentContainerView userBasketView = ViewBindings.findChildViewById(rootView, id);
      if (userBasketView == null) {
        break missingId;
      }

      // Cast rather than looked up, since the container is the root; a root of another type fails
      // with ClassCastException here.
      LinearLayout userContainer = (LinearLayout) rootView;

      id = R.id.user_page_fields_toolbar;
      MaterialToolbar userPageFieldsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userPageFieldsToolbar == null) {
        break missingId;
      }

      id = R.id.user_review_subtitle;
      TextView userReviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (userReviewSubtitle == null) {
        break missingId;
      }

      id = R.id.user_submit;
      MaterialButton userSubmit = ViewBindings.findChildViewById(rootView, id);
      if (userSubmit == null) {
        break missingId;
      }

      id = R.id.user_terms;
      TextView userTerms = ViewBindings.findChildViewById(rootView, id);
      if (userTerms == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and userContainer are the same
      // object.
      return new CtPaymentPageFieldsBinding((LinearLayout) rootView, CtCashBanner, freeCancellationTv,
          binding_layoutPaymentOptions, mainPaymentPanel, paymentMethodsView, paymentScrollView,
          privacyPolicyLink, rentalConditionsLink, termsConditionsLink, userBasketView,
          userContainer, userPageFieldsToolbar, userReviewSubtitle, userSubmit, userTerms);
    }
    // id still holds the identifier of the failed lookup, so the message names the first missing
    // view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
