/*
 * Holds typed references to the fourteen named child views of the passengers_ssr_card layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which looks up every
 * child by id and only then runs the private constructor. Every reference is final, so the binding
 * keeps pointing at the views it found at bind time.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class PassengersSsrCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addSsrInfoSection;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CustomButton managerSsrInfoSection;

  @NonNull
  public final AccordionView passengersAccordion;

  @NonNull
  public final LinearLayout passengersHeader;

  @NonNull
  public final LinearLayout passengersHeaderSection;

  @NonNull
  public final CustomTextView passengersHeaderText;

  @NonNull
  public final LinearLayout passengersList;

  @NonNull
  public final LinearLayout ssrAddedWarning;

  @NonNull
  public final CustomTextView ssrAddedWarningText;

  @NonNull
  public final CustomButton ssrButton;

  @NonNull
  public final AppCompatImageView ssrIcon;

  @NonNull
  public final CustomTextView ssrInfoText;

  /**
   * Private, so an instance can only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private PassengersSsrCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addSsrInfoSection, @NonNull AppCompatImageView chevron,
      @NonNull ImageView infoIcon, @NonNull CustomButton managerSsrInfoSection,
      @NonNull AccordionView passengersAccordion, @NonNull LinearLayout passengersHeader,
      @NonNull LinearLayout passengersHeaderSection, @NonNull CustomTextView passengersHeaderText,
      @NonNull LinearLayout passengersList, @NonNull LinearLayout ssrAddedWarning,
      @NonNull CustomTextView ssrAddedWarningText, @NonNull CustomButton ssrButton,
      @NonNull AppCompatImageView ssrIcon, @NonNull CustomTextView ssrInfoText) {
    this.rootView = rootView;
    this.addSsrInfoSection = addSsrInfoSection;
    this.chevron = chevron;
    this.infoIcon = infoIcon;
    this.managerSsrInfoSection = managerSsrInfoSection;
    this.passengersAccordion = passengersAccordion;
    this.passengersHeader = passengersHeader;
    this.passengersHeaderSection = passengersHeaderSection;
    this.passengersHeaderText = passengersHeaderText;
    this.passengersList = passengersList;
    this.ssrAddedWarning = ssrAddedWarning;
    this.ssrAddedWarningText = ssrAddedWarningText;
    this.ssrButton = ssrButton;
    this.ssrIcon = ssrIcon;
    this.ssrInfoText = ssrInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengersSsrCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout attributes are therefore not
    // turned into LayoutParams, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengersSsrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so parent is only used to build LayoutParams
    // for the root. Attaching is done separately below, which keeps root as the inflated view;
    // inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.passengers_ssr_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child id is missing the exception is thrown while the
    // view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static PassengersSsrCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves it set
    // to that missing view's id for the error message below.
    int id;
    // The labeled block gives every missing view a single exit. Lookups run in the listed order
    // and the first null breaks out, so later views are never looked up. Example: if both chevron
    // and ssrIcon are absent, the break happens at chevron and only chevron is reported.
    missingId: {
      id = R.id.addSsrInfoSection;
      ConstraintLayout addSsrInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (addSsrInfoSection == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.managerSsrInfoSection;
      CustomButton managerSsrInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (managerSsrInfoSection == null) {
        break missingId;
      }

      id = R.id.passengersAccordion;
      AccordionView passengersAccordion = ViewBindings.findChildViewById(rootView, id);
      if (passengersAccordion == null) {
        break missingId;
      }

      id = R.id.passengersHeader;
      LinearLayout passengersHeader = ViewBindings.findChildViewById(rootView, id);
      if (passengersHeader == null) {
        break missingId;
      }

      id = R.id.passengersHeaderSection;
      LinearLayout passengersHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (passengersHeaderSection == null) {
        break missingId;
      }

      id = R.id.passengersHeaderText;
      CustomTextView passengersHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (passengersHeaderText == null) {
        break missingId;
      }

      id = R.id.passengersList;
      LinearLayout passengersList = ViewBindings.findChildViewById(rootView, id);
      if (passengersList == null) {
        break missingId;
      }

      id = R.id.ssrAddedWarning;
      LinearLayout ssrAddedWarning = ViewBindings.findChildViewById(rootView, id);
      if (ssrAddedWarning == null) {
        break missingId;
      }

      id = R.id.ssrAddedWarningText;
      CustomTextView ssrAddedWarningText = ViewBindings.findChildViewById(rootView, id);
      if (ssrAddedWarningText == null) {
        break missingId;
      }

      id = R.id.ssrButton;
      CustomButton ssrButton = ViewBindings.findChildViewById(rootView, id);
      if (ssrButton == null) {
        break missingId;
      }

      id = R.id.ssrIcon;
      AppCompatImageView ssrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ssrIcon == null) {
        break missingId;
      }

      id = R.id.ssrInfoText;
      CustomTextView ssrInfoText = ViewBindings.findChildViewById(rootView, id);
      if (ssrInfoText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new PassengersSsrCardBinding((LinearLayout) rootView, addSsrInfoSection, chevron,
          infoIcon, managerSsrInfoSection, passengersAccordion, passengersHeader,
          passengersHeaderSection, passengersHeaderText, passengersList, ssrAddedWarning,
          ssrAddedWarningText, ssrButton, ssrIcon, ssrInfoText);
    }
    // getResourceName turns the integer id back into a name of the form package:id/entry, for
    // example one ending in :id/chevron, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
