/*
 * Holds typed references to the registration form views. These are text input layouts and their
 * edit texts, two RadioGroup fields with four RadioButton fields, a ReasonForTravelView, and the
 * privacy and terms texts. inflate builds R.layout.fragment_register and passes the root to bind.
 * bind looks up thirty children by id in a fixed order and casts the root to ScrollView, which is
 * then exposed both through getRoot and as rootScrollView. Every field is final and non-null once
 * bind returns. The first missing id aborts binding with a NullPointerException that names it.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;
import com.ixrerex.droid.easyjet.ui.widget.ReasonForTravelView;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Same ScrollView object as rootScrollView. It is private and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextInputLayout address;

  /**
   * Not looked up by id: bind casts the root into it, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final ScrollView rootScrollView;

  /**
   * Bound from R.id.container_optint, so search the layout by that underscore form rather than by
   * this field name.
   */
  @NonNull
  public final LinearLayout containerOptint;

  @NonNull
  public final CustomTextInputLayout country;

  /**
   * Looked up by its own id, separately from the country field. bind checks both, so either can be
   * the one reported missing. The same holds for phonecodeEditText with phonecode and
   * titleEditText with title.
   */
  @NonNull
  public final CustomTextInputEditText countryEditText;

  @NonNull
  public final RelativeLayout inHouseMailAdToogle;

  /**
   * Description
   */
  @NonNull
  public final EJTextView inHouseMailAdToogleDescription;

  /**
   * Title
   */
  @NonNull
  public final EJTextView inHouseMailAdToogleTitleText;

  /**
   * marketingInOptRbNo and marketingInOptRbYes are independent lookups. Which RadioGroup holds
   * them is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton marketingInOptRbNo;

  @NonNull
  public final RadioButton marketingInOptRbYes;

  @NonNull
  public final CustomTextInputLayout name;

  @NonNull
  public final EJTextView phoneInfoText;

  /**
   * This is a CustomTextInputEditText. The phonenumber field further down is a
   * CustomTextInputLayout found under a different id.
   */
  @NonNull
  public final CustomTextInputEditText phoneNumberInput;

  @NonNull
  public final CustomTextInputLayout phonecode;

  @NonNull
  public final CustomTextInputEditText phonecodeEditText;

  @NonNull
  public final CustomTextInputLayout phonenumber;

  @NonNull
  public final CustomTextInputLayout postcode;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final ReasonForTravelView reasonForTravelView;

  @NonNull
  public final CustomTextInputLayout surname;

  /**
   * Switch InHouseMailAdToogle
   */
  @NonNull
  public final RadioGroup switchInHouseMailAdToogle;

  /**
   * Switch ThirdPartyAdToogle
   */
  @NonNull
  public final RadioGroup switchThirdPartyMailAdToggleRg;

  @NonNull
  public final TextView termsAndConditionsText;

  /**
   * Description
   */
  @NonNull
  public final EJTextView thirdPartyDescription;

  /**
   * Third party TOOGLE
   */
  @NonNull
  public final RelativeLayout thirdPartyMailAdToggle;

  @NonNull
  public final RadioButton thirdPartyOptRbNo;

  @NonNull
  public final RadioButton thirdPartyOptRbYes;

  /**
   * Title
   */
  @NonNull
  public final EJTextView thirdPartyTitleText;

  @NonNull
  public final CustomTextInputLayout title;

  @NonNull
  public final CustomTextInputEditText titleEditText;

  @NonNull
  public final CustomTextInputLayout towncity;

  /**
   * Takes the root twice, as rootView and as rootScrollView; bind passes the same view to both.
   */
  private FragmentRegisterBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextInputLayout address, @NonNull ScrollView rootScrollView,
      @NonNull LinearLayout containerOptint, @NonNull CustomTextInputLayout country,
      @NonNull CustomTextInputEditText countryEditText,
      @NonNull RelativeLayout inHouseMailAdToogle,
      @NonNull EJTextView inHouseMailAdToogleDescription,
      @NonNull EJTextView inHouseMailAdToogleTitleText, @NonNull RadioButton marketingInOptRbNo,
      @NonNull RadioButton marketingInOptRbYes, @NonNull CustomTextInputLayout name,
      @NonNull EJTextView phoneInfoText, @NonNull CustomTextInputEditText phoneNumberInput,
      @NonNull CustomTextInputLayout phonecode,
      @NonNull CustomTextInputEditText phonecodeEditText,
      @NonNull CustomTextInputLayout phonenumber, @NonNull CustomTextInputLayout postcode,
      @NonNull TextView privacyPolicyText, @NonNull ReasonForTravelView reasonForTravelView,
      @NonNull CustomTextInputLayout surname,
      @NonNull RadioGroup switchInHouseMailAdToogle,
      @NonNull RadioGroup switchThirdPartyMailAdToggleRg,
      @NonNull TextView termsAndConditionsText, @NonNull EJTextView thirdPartyDescription,
      @NonNull RelativeLayout thirdPartyMailAdToggle, @NonNull RadioButton thirdPartyOptRbNo,
      @NonNull RadioButton thirdPartyOptRbYes, @NonNull EJTextView thirdPartyTitleText,
      @NonNull CustomTextInputLayout title, @NonNull CustomTextInputEditText titleEditText,
      @NonNull CustomTextInputLayout towncity) {
    this.rootView = rootView;
    this.address = address;
    this.rootScrollView = rootScrollView;
    this.containerOptint = containerOptint;
    this.country = country;
    this.countryEditText = countryEditText;
    this.inHouseMailAdToogle = inHouseMailAdToogle;
    this.inHouseMailAdToogleDescription = inHouseMailAdToogleDescription;
    this.inHouseMailAdToogleTitleText = inHouseMailAdToogleTitleText;
    this.marketingInOptRbNo = marketingInOptRbNo;
    this.marketingInOptRbYes = marketingInOptRbYes;
    this.name = name;
    this.phoneInfoText = phoneInfoText;
    this.phoneNumberInput = phoneNumberInput;
    this.phonecode = phonecode;
    this.phonecodeEditText = phonecodeEditText;
    this.phonenumber = phonenumber;
    this.postcode = postcode;
    this.privacyPolicyText = privacyPolicyText;
    this.reasonForTravelView = reasonForTravelView;
    this.surname = surname;
    this.switchInHouseMailAdToogle = switchInHouseMailAdToogle;
    this.switchThirdPartyMailAdToggleRg = switchThirdPartyMailAdToggleRg;
    this.termsAndConditionsText = termsAndConditionsText;
    this.thirdPartyDescription = thirdPartyDescription;
    this.thirdPartyMailAdToggle = thirdPartyMailAdToggle;
    this.thirdPartyOptRbNo = thirdPartyOptRbNo;
    this.thirdPartyOptRbYes = thirdPartyOptRbYes;
    this.thirdPartyTitleText = thirdPartyTitleText;
    this.title = title;
    this.titleEditText = titleEditText;
    this.towncity = towncity;
  }

  /**
   * Returns the concrete ScrollView type, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller must add getRoot() to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the ScrollView root itself. parent, if given,
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // attachToParent true with a null parent reaches addView on null, so a parent must be passed
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a binding failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Thirty lookups follow one pattern: set id, search, break on null. Reaching the return means
    // all of them were found. A break skips to the error path with id still naming the view that
    // failed.
    missingId: {
      id = R.id.address;
      // findChildViewById searches each direct child of the root and their descendants, and
      // returns null rather than throwing when the id is absent. A view of another class fails
      // this assignment with ClassCastException.
      CustomTextInputLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById never matches the root
      // itself. This cast comes after the address lookup and before the others. A root that is not
      // a ScrollView, with address present, therefore throws ClassCastException before any later
      // id is checked.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.container_optint;
      LinearLayout containerOptint = ViewBindings.findChildViewById(rootView, id);
      if (containerOptint == null) {
        break missingId;
      }

      id = R.id.country;
      CustomTextInputLayout country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      CustomTextInputEditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.inHouseMailAdToogle;
      RelativeLayout inHouseMailAdToogle = ViewBindings.findChildViewById(rootView, id);
      if (inHouseMailAdToogle == null) {
        break missingId;
      }

      id = R.id.inHouseMailAdToogleDescription;
      EJTextView inHouseMailAdToogleDescription = ViewBindings.findChildViewById(rootView, id);
      if (inHouseMailAdToogleDescription == null) {
        break missingId;
      }

      id = R.id.inHouseMailAdToogleTitleText;
      EJTextView inHouseMailAdToogleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (inHouseMailAdToogleTitleText == null) {
        break missingId;
      }

      id = R.id.marketingInOptRbNo;
      RadioButton marketingInOptRbNo = ViewBindings.findChildViewById(rootView, id);
      if (marketingInOptRbNo == null) {
        break missingId;
      }

      id = R.id.marketingInOptRbYes;
      RadioButton marketingInOptRbYes = ViewBindings.findChildViewById(rootView, id);
      if (marketingInOptRbYes == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneInfoText;
      EJTextView phoneInfoText = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      CustomTextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phonecode;
      CustomTextInputLayout phonecode = ViewBindings.findChildViewById(rootView, id);
      if (phonecode == null) {
        break missingId;
      }

      id = R.id.phonecodeEditText;
      CustomTextInputEditText phonecodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeEditText == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      CustomTextInputLayout phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.postcode;
      CustomTextInputLayout postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.reasonForTravelView;
      // The view found under this id must be a ReasonForTravelView, or the assignment throws
      // ClassCastException rather than the missing-view error.
      ReasonForTravelView reasonForTravelView = ViewBindings.findChildViewById(rootView, id);
      if (reasonForTravelView == null) {
        break missingId;
      }

      id = R.id.surname;
      CustomTextInputLayout surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      // The two RadioGroup lookups and their four RadioButton lookups each fail on their own id,
      // so a missing button is reported even when its group is present.
      id = R.id.switchInHouseMailAdToogle;
      RadioGroup switchInHouseMailAdToogle = ViewBindings.findChildViewById(rootView, id);
      if (switchInHouseMailAdToogle == null) {
        break missingId;
      }

      id = R.id.switchThirdPartyMailAdToggleRg;
      RadioGroup switchThirdPartyMailAdToggleRg = ViewBindings.findChildViewById(rootView, id);
      if (switchThirdPartyMailAdToggleRg == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsText;
      TextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.thirdPartyDescription;
      EJTextView thirdPartyDescription = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDescription == null) {
        break missingId;
      }

      id = R.id.thirdPartyMailAdToggle;
      RelativeLayout thirdPartyMailAdToggle = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyMailAdToggle == null) {
        break missingId;
      }

      id = R.id.thirdPartyOptRbNo;
      RadioButton thirdPartyOptRbNo = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyOptRbNo == null) {
        break missingId;
      }

      id = R.id.thirdPartyOptRbYes;
      RadioButton thirdPartyOptRbYes = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyOptRbYes == null) {
        break missingId;
      }

      id = R.id.thirdPartyTitleText;
      EJTextView thirdPartyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTitleText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextInputLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      CustomTextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.towncity;
      CustomTextInputLayout towncity = ViewBindings.findChildViewById(rootView, id);
      if (towncity == null) {
        break missingId;
      }

      // (ScrollView) rootView is the same object already held in rootScrollView, so two
      // constructor arguments refer to one view.
      return new FragmentRegisterBinding((ScrollView) rootView, address, rootScrollView,
          containerOptint, country, countryEditText, inHouseMailAdToogle,
          inHouseMailAdToogleDescription, inHouseMailAdToogleTitleText, marketingInOptRbNo,
          marketingInOptRbYes, name, phoneInfoText, phoneNumberInput, phonecode, phonecodeEditText,
          phonenumber, postcode, privacyPolicyText, reasonForTravelView, surname,
          switchInHouseMailAdToogle, switchThirdPartyMailAdToggleRg, termsAndConditionsText,
          thirdPartyDescription, thirdPartyMailAdToggle, thirdPartyOptRbNo, thirdPartyOptRbYes,
          thirdPartyTitleText, title, titleEditText, towncity);
    }
    // Example: if every view through postcode is found but R.id.privacyPolicyText is absent, id
    // holds that value here and the message names it. Later views such as towncity are never
    // checked, so fixing one missing id can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
