/*
 * Binds the lead-driver details form layout to typed fields. The layout has a ConstraintLayout
 * root holding paired text inputs for name, contact, address and flight number, a supplier logo, a
 * constraint Group, and two included sub-layouts. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every required child by ID, binds the two
 * includes through their own binding classes, and passes all results to the private constructor. A
 * missing child stops binding with a NullPointerException naming its resource, so a returned
 * binding has every field set.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds final references only and keeps no other state, so callers read these fields and wire
 * listeners or text themselves after binding.
 */
public final class CtLeadDriverDetailsConstraintBinding implements ViewBinding {
  /**
   * Same object as driverFields, since bind stores the one root in both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind sets it to the root view itself, so it and getRoot() refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout driverFields;

  /**
   * Each input is bound twice, as a TextInputLayout and its TextInputEditText under separate IDs;
   * text lives in the edit text, while the Material layout carries hint and error state.
   */
  @NonNull
  public final TextInputLayout driverViewAddress;

  @NonNull
  public final TextInputEditText driverViewAddressEditText;

  @NonNull
  public final TextInputLayout driverViewCity;

  @NonNull
  public final TextInputEditText driverViewCityEditText;

  /**
   * Country and province are bound only as layouts; this binding exposes no edit text for either,
   * unlike the other inputs.
   */
  @NonNull
  public final TextInputLayout driverViewCountry;

  @NonNull
  public final TextInputLayout driverViewEmail;

  @NonNull
  public final TextInputEditText driverViewEmailEditText;

  @NonNull
  public final TextInputLayout driverViewFirstName;

  @NonNull
  public final TextInputEditText driverViewFirstNameEditText;

  @NonNull
  public final TextInputLayout driverViewFlightNumber;

  @NonNull
  public final TextInputEditText driverViewFlightNumberEditText;

  @NonNull
  public final TextInputLayout driverViewLastName;

  @NonNull
  public final TextInputEditText driverViewLastNameEditText;

  @NonNull
  public final TextInputLayout driverViewPhone;

  @NonNull
  public final TextInputEditText driverViewPhoneEditText;

  @NonNull
  public final TextInputLayout driverViewPostCode;

  @NonNull
  public final TextInputEditText driverViewPostCodeEditText;

  @NonNull
  public final TextInputLayout driverViewPrefix;

  @NonNull
  public final TextInputEditText driverViewPrefixEditText;

  @NonNull
  public final TextInputLayout driverViewProvince;

  /**
   * A ConstraintLayout Group applies visibility to the views it references as a set; which views
   * those are is defined in the layout, not here.
   */
  @NonNull
  public final Group groupSupplierBenefits;

  /**
   * Only a reference; this class sets no image on it.
   */
  @NonNull
  public final ImageView imgSupplierLogo;

  /**
   * Bindings for the included sub-layouts, built by calling their own bind on the included root,
   * so their children are reached through these objects rather than through fields here.
   */
  @NonNull
  public final CtSupplierBenefitsInputCodeBinding includeCode;

  @NonNull
  public final CtLeadDriverDetailsLoyaltyBinding includeLoyalty;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type, so
   * reordering them in bind's call still compiles but would put, say, the city layout in the
   * address field; keep this list and that call in step.
   */
  private CtLeadDriverDetailsConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout driverFields, @NonNull TextInputLayout driverViewAddress,
      @NonNull TextInputEditText driverViewAddressEditText,
      @NonNull TextInputLayout driverViewCity, @NonNull TextInputEditText driverViewCityEditText,
      @NonNull TextInputLayout driverViewCountry, @NonNull TextInputLayout driverViewEmail,
      @NonNull TextInputEditText driverViewEmailEditText,
      @NonNull TextInputLayout driverViewFirstName,
      @NonNull TextInputEditText driverViewFirstNameEditText,
      @NonNull TextInputLayout driverViewFlightNumber,
      @NonNull TextInputEditText driverViewFlightNumberEditText,
      @NonNull TextInputLayout driverViewLastName,
      @NonNull TextInputEditText driverViewLastNameEditText,
      @NonNull TextInputLayout driverViewPhone, @NonNull TextInputEditText driverViewPhoneEditText,
      @NonNull TextInputLayout driverViewPostCode,
      @NonNull TextInputEditText driverViewPostCodeEditText,
      @NonNull TextInputLayout driverViewPrefix,
      @NonNull TextInputEditText driverViewPrefixEditText,
      @NonNull TextInputLayout driverViewProvince, @NonNull Group groupSupplierBenefits,
      @NonNull ImageView imgSupplierLogo, @NonNull CtSupplierBenefitsInputCodeBinding includeCode,
      @NonNull CtLeadDriverDetailsLoyaltyBinding includeLoyalty) {
    this.rootView = rootView;
    this.driverFields = driverFields;
    this.driverViewAddress = driverViewAddress;
    this.driverViewAddressEditText = driverViewAddressEditText;
    this.driverViewCity = driverViewCity;
    this.driverViewCityEditText = driverViewCityEditText;
    this.driverViewCountry = driverViewCountry;
    this.driverViewEmail = driverViewEmail;
    this.driverViewEmailEditText = driverViewEmailEditText;
    this.driverViewFirstName = driverViewFirstName;
    this.driverViewFirstNameEditText = driverViewFirstNameEditText;
    this.driverViewFlightNumber = driverViewFlightNumber;
    this.driverViewFlightNumberEditText = driverViewFlightNumberEditText;
    this.driverViewLastName = driverViewLastName;
    this.driverViewLastNameEditText = driverViewLastNameEditText;
    this.driverViewPhone = driverViewPhone;
    this.driverViewPhoneEditText = driverViewPhoneEditText;
    this.driverViewPostCode = driverViewPostCode;
    this.driverViewPostCodeEditText = driverViewPostCodeEditText;
    this.driverViewPrefix = driverViewPrefix;
    this.driverViewPrefixEditText = driverViewPrefixEditText;
    this.driverViewProvince = driverViewProvince;
    this.groupSupplierBenefits = groupSupplierBenefits;
    this.imgSupplierLogo = imgSupplierLogo;
    this.includeCode = includeCode;
    this.includeLoyalty = includeLoyalty;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout, for the caller to place in a
   * window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller adds it later.
   */
  @NonNull
  public static CtLeadDriverDetailsConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLeadDriverDetailsConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so parent supplies layout params while
    // attaching stays under the flag below.
    View root = inflater.inflate(R.layout.ct_lead_driver_details_constraint, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static CtLeadDriverDetailsConstraintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The labelled block lets each failed lookup break out to the shared error path below; at that
    // point id holds the ID whose lookup returned null.
    missingId: {
      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // before any ID is looked up.
      ConstraintLayout driverFields = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null; for example, if both the
      // address and city layouts are absent, only driver_view_address is reported.
      id = R.id.driver_view_address;
      TextInputLayout driverViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (driverViewAddress == null) {
        break missingId;
      }

      id = R.id.driver_view_address_edit_text;
      TextInputEditText driverViewAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverViewAddressEditText == null) {
        break missingId;
      }

      id = R.id.driver_view_city;
      TextInputLayout driverViewCity = ViewBindings.findChildViewById(rootView, id);
      if (driverViewCity == null) {
        break missingId;
      }

      id = R.id.driver_view_city_edit_text;
      TextInputEditText driverViewCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverViewCityEditText == null) {
        break missingId;
      }

      // Resource names here mix snake_case and camelCase, so each R.id constant must match the
      // layout's ID spelling exactly.
      id = R.id.driverViewCountry;
      TextInputLayout driverViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (driverViewCountry == null) {
        break missingId;
      }

      id = R.id.driver_view_email;
      TextInputLayout driverViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (driverViewEmail == null) {
        break missingId;
      }

      id = R.id.driver_view_email_edit_text;
      TextInputEditText driverViewEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverViewEmailEditText == null) {
        break missingId;
      }

      id = R.id.driver_view_first_name;
      TextInputLayout driverViewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (driverViewFirstName == null) {
        break missingId;
      }

      id = R.id.driver_view_first_name_edit_text;
      TextInputEditText driverViewFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverViewFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.driverViewFlightNumber;
      TextInputLayout driverViewFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverViewFlightNumber == null) {
        break missingId;
      }

      id = R.id.driverViewFlightNumberEditText;
      TextInputEditText driverViewFlightNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverViewFlightNumberEditText == null) {
        break missingId;
      }

      id = R.id.driver_view_last_name;
      TextInputLayout driverViewLastName = ViewBindings.findChildViewById(rootView, id);
      if (driverViewLastName == null) {
        break missingId;
      }

      id = R.id.driver_view_last_name_edit_text;
      TextInputEditText driverViewLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverViewLastNameEditText == null) {
        break missingId;
      }

      id = R.id.driver_view_phone;
      TextInputLayout driverViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverViewPhone == null) {
        break missingId;
      }

      id = R.id.driver_view_phone_edit_text;
      TextInputEditText driverViewPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverViewPhoneEditText == null) {
        break missingId;
      }

      id = R.id.driver_view_post_code;
      TextInputLayout driverViewPostCode = ViewBindings.findChildViewById(rootView, id);
      if (driverViewPostCode == null) {
        break missingId;
      }

      id = R.id.driver_view_post_code_edit_text;
      TextInputEditText driverViewPostCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverViewPostCodeEditText == null) {
        break missingId;
      }

      id = R.id.driver_view_prefix;
      TextInputLayout driverViewPrefix = ViewBindings.findChildViewById(rootView, id);
      if (driverViewPrefix == null) {
        break missingId;
      }

      id = R.id.driver_view_prefix_edit_text;
      TextInputEditText driverViewPrefixEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverViewPrefixEditText == null) {
        break missingId;
      }

      id = R.id.driverViewProvince;
      TextInputLayout driverViewProvince = ViewBindings.findChildViewById(rootView, id);
      if (driverViewProvince == null) {
        break missingId;
      }

      id = R.id.groupSupplierBenefits;
      Group groupSupplierBenefits = ViewBindings.findChildViewById(rootView, id);
      if (groupSupplierBenefits == null) {
        break missingId;
      }

      id = R.id.imgSupplierLogo;
      ImageView imgSupplierLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierLogo == null) {
        break missingId;
      }

      id = R.id.includeCode;
      View includeCode = ViewBindings.findChildViewById(rootView, id);
      if (includeCode == null) {
        break missingId;
      }
      // The nested bind runs before includeLoyalty is looked up; if the included code layout lacks
      // one of its own children, that call throws with its own message and the later lookups never
      // run.
      CtSupplierBenefitsInputCodeBinding binding_includeCode = CtSupplierBenefitsInputCodeBinding.bind(includeCode);

      id = R.id.includeLoyalty;
      View includeLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (includeLoyalty == null) {
        break missingId;
      }
      CtLeadDriverDetailsLoyaltyBinding binding_includeLoyalty = CtLeadDriverDetailsLoyaltyBinding.bind(includeLoyalty);

      // The root is passed twice, as rootView and as driverFields; the argument order must match
      // the constructor's parameter list.
      return new CtLeadDriverDetailsConstraintBinding((ConstraintLayout) rootView, driverFields,
          driverViewAddress, driverViewAddressEditText, driverViewCity, driverViewCityEditText,
          driverViewCountry, driverViewEmail, driverViewEmailEditText, driverViewFirstName,
          driverViewFirstNameEditText, driverViewFlightNumber, driverViewFlightNumberEditText,
          driverViewLastName, driverViewLastNameEditText, driverViewPhone, driverViewPhoneEditText,
          driverViewPostCode, driverViewPostCodeEditText, driverViewPrefix, driverViewPrefixEditText,
          driverViewProvince, groupSupplierBenefits, imgSupplierLogo, binding_includeCode,
          binding_includeLoyalty);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException, so a layout that drops a required view fails
    // at bind time rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
