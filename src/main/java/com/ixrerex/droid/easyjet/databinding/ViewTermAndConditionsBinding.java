/*
 * Gives typed access to the views of the view_term_and_conditions layout: a CardView root with six
 * custom text views, one linear layout and one check box. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each child by id in a fixed order and hands them
 * all to the private constructor at once. A binding therefore exists only when every child was
 * found, and the first absent id ends the lookup with an exception naming that id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ViewTermAndConditionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView because bind casts the layout root
   * to that class.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final CustomTextView ejDangerousGoods;

  @NonNull
  public final CustomTextView ejKeyBookingTerms;

  @NonNull
  public final CustomTextView ejTermsAndConditions;

  @NonNull
  public final LinearLayout termConditionsAccessibility;

  @NonNull
  public final CustomTextView termConditionsHeader;

  @NonNull
  public final CustomTextView termsAndConditionsTitle;

  @NonNull
  public final CheckBox termsConfirmation;

  @NonNull
  public final CustomTextView textMarketRegulation;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ViewTermAndConditionsBinding(@NonNull CardView root,
      @NonNull CustomTextView ejDangerousGoods, @NonNull CustomTextView ejKeyBookingTerms,
      @NonNull CustomTextView ejTermsAndConditions,
      @NonNull LinearLayout termConditionsAccessibility,
      @NonNull CustomTextView termConditionsHeader,
      @NonNull CustomTextView termsAndConditionsTitle, @NonNull CheckBox termsConfirmation,
      @NonNull CustomTextView textMarketRegulation) {
    this.root = root;
    this.ejDangerousGoods = ejDangerousGoods;
    this.ejKeyBookingTerms = ejKeyBookingTerms;
    this.ejTermsAndConditions = ejTermsAndConditions;
    this.termConditionsAccessibility = termConditionsAccessibility;
    this.termConditionsHeader = termConditionsHeader;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
    this.termsConfirmation = termsConfirmation;
    this.textMarketRegulation = textMarketRegulation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Without a parent, the root's layout parameters from the XML have no container to be resolved
   * against, and the tree stays detached.
   */
  @NonNull
  public static ViewTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_term_and_conditions, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTermAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the first missing view; e.g. if termsConfirmation is absent, the six
    // earlier lookups succeed and id is R.id.termsConfirmation when control reaches the throw.
    missingId: {
      id = R.id.ejDangerousGoods;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent from the tree.
      CustomTextView ejDangerousGoods = ViewBindings.findChildViewById(rootView, id);
      if (ejDangerousGoods == null) {
        break missingId;
      }

      id = R.id.ejKeyBookingTerms;
      CustomTextView ejKeyBookingTerms = ViewBindings.findChildViewById(rootView, id);
      if (ejKeyBookingTerms == null) {
        break missingId;
      }

      id = R.id.ejTermsAndConditions;
      CustomTextView ejTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (ejTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.termConditionsAccessibility;
      LinearLayout termConditionsAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (termConditionsAccessibility == null) {
        break missingId;
      }

      id = R.id.termConditionsHeader;
      CustomTextView termConditionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (termConditionsHeader == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTitle;
      CustomTextView termsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.termsConfirmation;
      CheckBox termsConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (termsConfirmation == null) {
        break missingId;
      }

      id = R.id.textMarketRegulation;
      CustomTextView textMarketRegulation = ViewBindings.findChildViewById(rootView, id);
      if (textMarketRegulation == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ViewTermAndConditionsBinding((CardView) rootView, ejDangerousGoods,
          ejKeyBookingTerms, ejTermsAndConditions, termConditionsAccessibility,
          termConditionsHeader, termsAndConditionsTitle, termsConfirmation, textMarketRegulation);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
