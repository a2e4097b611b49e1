/*
 * Binds the fragment_ssr_special_assistance_list_view layout, rooted in a ConstraintLayout, to a
 * CustomButton, a RadioGroup and six EJRadioButton options. inflate builds the tree and passes its
 * root to bind. FragmentSsrSpecialAssistancePageBinding also calls bind, on the view it finds for
 * its included copy of this layout. bind resolves the eight children by id in a fixed order and
 * throws naming the first missing one, so each field of a returned instance is non-null.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.EJRadioButton;

public final class FragmentSsrSpecialAssistanceListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton continueButton;

  @NonNull
  public final EJRadioButton dogAssistanceRadioButton;

  @NonNull
  public final EJRadioButton hearingImpairedRadioButton;

  @NonNull
  public final EJRadioButton intellectualOrDevelopmentDisabilityRadioButton;

  @NonNull
  public final EJRadioButton nutAllergyRadioButton;

  @NonNull
  public final EJRadioButton sightImpairedRadioButton;

  /**
   * The radio buttons are held in their own fields and found from the root, not through this
   * group, so the binding keeps no record of which buttons the group contains.
   */
  @NonNull
  public final RadioGroup specialAssistanceRadioButtonGroup;

  @NonNull
  public final EJRadioButton wheelchairUserRadioButton;

  /**
   * Only bind calls this, once all eight lookups have returned non-null views.
   */
  private FragmentSsrSpecialAssistanceListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton continueButton,
      @NonNull EJRadioButton dogAssistanceRadioButton,
      @NonNull EJRadioButton hearingImpairedRadioButton,
      @NonNull EJRadioButton intellectualOrDevelopmentDisabilityRadioButton,
      @NonNull EJRadioButton nutAllergyRadioButton,
      @NonNull EJRadioButton sightImpairedRadioButton,
      @NonNull RadioGroup specialAssistanceRadioButtonGroup,
      @NonNull EJRadioButton wheelchairUserRadioButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dogAssistanceRadioButton = dogAssistanceRadioButton;
    this.hearingImpairedRadioButton = hearingImpairedRadioButton;
    this.intellectualOrDevelopmentDisabilityRadioButton = intellectualOrDevelopmentDisabilityRadioButton;
    this.nutAllergyRadioButton = nutAllergyRadioButton;
    this.sightImpairedRadioButton = sightImpairedRadioButton;
    this.specialAssistanceRadioButtonGroup = specialAssistanceRadioButtonGroup;
    this.wheelchairUserRadioButton = wheelchairUserRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsrSpecialAssistanceListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsrSpecialAssistanceListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; addView attaches, and with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ssr_special_assistance_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsrSpecialAssistanceListViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Example: if only sightImpairedRadioButton and wheelchairUserRadioButton were absent, the
    // break happens with id equal to R.id.sightImpairedRadioButton, so the message names that one
    // and wheelchairUserRadioButton is never looked up.
    missingId: {
      id = R.id.continueButton;
      CustomButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dogAssistanceRadioButton;
      // findChildViewById is generic, so the local's type is an unchecked cast; a view of another
      // class under this id throws ClassCastException here instead of yielding null.
      EJRadioButton dogAssistanceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dogAssistanceRadioButton == null) {
        break missingId;
      }

      id = R.id.hearingImpairedRadioButton;
      EJRadioButton hearingImpairedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hearingImpairedRadioButton == null) {
        break missingId;
      }

      id = R.id.intellectualOrDevelopmentDisabilityRadioButton;
      EJRadioButton intellectualOrDevelopmentDisabilityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (intellectualOrDevelopmentDisabilityRadioButton == null) {
        break missingId;
      }

      id = R.id.nutAllergyRadioButton;
      EJRadioButton nutAllergyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (nutAllergyRadioButton == null) {
        break missingId;
      }

      id = R.id.sightImpairedRadioButton;
      EJRadioButton sightImpairedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sightImpairedRadioButton == null) {
        break missingId;
      }

      id = R.id.specialAssistanceRadioButtonGroup;
      RadioGroup specialAssistanceRadioButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (specialAssistanceRadioButtonGroup == null) {
        break missingId;
      }

      id = R.id.wheelchairUserRadioButton;
      EJRadioButton wheelchairUserRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (wheelchairUserRadioButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, including when the page
      // binding passes in the view it found for its included layout.
      return new FragmentSsrSpecialAssistanceListViewBinding((ConstraintLayout) rootView,
          continueButton, dogAssistanceRadioButton, hearingImpairedRadioButton,
          intellectualOrDevelopmentDisabilityRadioButton, nutAllergyRadioButton,
          sightImpairedRadioButton, specialAssistanceRadioButtonGroup, wheelchairUserRadioButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
