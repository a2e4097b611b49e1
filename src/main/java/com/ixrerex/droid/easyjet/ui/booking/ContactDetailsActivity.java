/*
 * Shows the booking screen where the contact details are entered. On creation it fetches the
 * contact-details object from the server and stores it in the booking model. It then builds a Form
 * that binds six views to that model's contact. Submitting copies view values into the contact,
 * sends the form to the server, and on success moves to the next booking step. When the user
 * service returns a profile, the contact is prefilled from it and search details are posted to the
 * Google Tag Manager data layer.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import bc.h_2;

import com.google.inject.Inject;
import com.ixrerex.common.api.TContact;
import com.ixrerex.common.api.TCountry;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.service.CountryService;
import com.ixrerex.droid.common.ui.CountryFormField;
import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.flow.BookingFlow;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.m2plane.api.TContactDetailsPO;
import com.ixrerex.m2plane.api.TProfilePO;
import com.ixrerex.m2plane.api.TRoute;
import com.ixrerex.m2plane.ej.api.TEJAvailabilityForm;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class ContactDetailsActivity extends BookingActivity {

	@Inject
	protected EJUserService userService;

	@InjectView(R.id.submit_booking)
	@Nullable  protected Button submitButton;

	@InjectView(R.id.addrLine1_editText)
	@Nullable private EditText address1;

	@InjectView(R.id.addrTownCity_editText)
	@Nullable private EditText city;

	@InjectView(R.id.addrPostcode_editText)
	@Nullable private EditText postcode;

	@InjectView(R.id.country_button)
	@Nullable private Button country;

	@InjectView(R.id.emailAddr_editText)
	@Nullable private EditText email;

	@InjectView(R.id.telNumber1_editText)
	@Nullable private EditText phone1;

	@Inject
	private CountryService countryService;

	/**
	 * Stays null until the contact-details fetch succeeds and afterInit runs, so every use must
	 * allow for that.
	 */
	Form uiForm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mtt_droid_contact_details_activity);

		// The fetch is asynchronous, so afterInit, and with it the creation of uiForm, happens
		// only after onSuccess.
		requestHandler.execute(new Request<TContactDetailsPO>(this) {
			@Override
			public TContactDetailsPO execute() throws h_2{
			  return ejClient.getContactDetailsPO();
			}

		}, new AsyncCallbackAdapter<TContactDetailsPO>(this) {

			@Override
			public void onSuccess(TContactDetailsPO result) {
				getBookingModel().setContactDetails(result);
				afterInit();
			}

		});

		// The listener is attached before the fetch completes, so a tap can arrive while uiForm is
		// still null.
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			  // Ignores taps made before the form exists, because there is nothing bound yet to
			  // read or send.
			  if (uiForm == null) {
			    return;
			  }
			  requestHandler.execute(new Request<Void>(ContactDetailsActivity.this) {

			    @Override
			    public Void execute() throws h_2 {

			      //Write the fields to the contact
	          uiForm.fromUI();

	          // Sends the form object whose contact fromUI has just filled, so fromUI must run
	          // first or stale values would be sent.
	          ejClient.setContactDetails(getBookingModel().getContactDetails().getForm());

	          return null;
			    }

			  }, new AsyncCallbackAdapter<Void>(ContactDetailsActivity.this) {

			    @Override
			    public void onSuccess(Void result) {
			      ControlFlow.from(ContactDetailsActivity.this).toNextStep(ContactDetailsActivity.this, BookingFlow.getContactDetailsNextStepIntent());
			    }
			  });
			}
		});
	}

	/**
	 * Requires the booking model's contact details to be set, as onSuccess does just before
	 * calling this. Every accessor below closes over the same contact instance, so form reads and
	 * writes go straight to the model.
	 */
	final void afterInit() {
		uiForm = new Form(this, getBookingModel().getContactDetails().getFormDesc());

		final TContact contact = getBookingModel().getContactDetails().getForm().getContact();
		if (userService.isLoggedIn()) {
			getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}

		// State is forced to "none" because none of the fields bound on this screen edits it.
		contact.setState("none");

		this.uiForm.add(address1, new PropertyAccessor<String>() {
			@Override
			public void set(String value) { contact.setAddress1(value); }
			@Override
			public String get() { return contact.getAddress1(); }
		}, "contact.address1");

		this.uiForm.add(city, new PropertyAccessor<String>() {
			@Override
			public void set(String value) { contact.setCity(value); }
			@Override
			public String get() { return contact.getCity(); }
		}, "contact.city");

		this.uiForm.add(postcode, new PropertyAccessor<String>() {
			@Override
			public void set(String value) { contact.setPostCode(value); }
			@Override
			public String get() { return contact.getPostCode(); }
		}, "contact.postCode");

		this.uiForm.add(email, new PropertyAccessor<String>() {
			@Override
			public void set(String value) { contact.setEmail(value); }
			@Override
			public String get() { return contact.getEmail(); }
		}, "contact.email");
		// The single phone view is bound to the contact's phone2, the same property
		// updateFromProfile copies from the profile.
		this.uiForm.add(phone1, new PropertyAccessor<String>() {
			@Override
			public void set(String value) { contact.setPhone2(value); }
			@Override
			public String get() { return contact.getPhone2(); }
		}, "contact.phone2");
		// Country uses a CountryFormField built with countryService and registered directly,
		// rather than the plain add used for text views.
		uiForm.registerField(new CountryFormField(country,
				new PropertyAccessor<TCountry>() {
					@Override
					public TCountry get() { return contact.getCountry(); }

					@Override
					public void set(TCountry value) { contact.setCountry(value); }
				}, "contact.country", countryService));

		//Prepopulate the contact fields from the user's profile
		updateFromProfile();

		// Runs last so that the values copied from the profile are shown in the views.
		this.uiForm.toUI();
	}

	/**
	 * Does nothing unless the form and contact details exist and a profile is returned. It first
	 * copies whatever the views hold into the contact, then overwrites the six bound properties
	 * with the profile's values. Other contact properties are left as they are.
	 */
	private void updateFromProfile() {
		if ((uiForm != null) && (getBookingModel().getContactDetails() != null))
		{
			TProfilePO profilePO = userService.getAuthProfile();
			if (profilePO != null) {
				// Update from user profile
				uiForm.fromUI();
				TContact profileContact = profilePO.getProfile().getContact();
				TContact contact = getBookingModel().getContactDetails().getForm().getContact();
				contact.setCountry(profileContact.getCountry());
				contact.setAddress1(profileContact.getAddress1());
				contact.setCity(profileContact.getCity());
				contact.setPostCode(profileContact.getPostCode());
				contact.setEmail(profileContact.getEmail());
				contact.setPhone2(profileContact.getPhone2());
				
				//Write the Google Tag Manager data layer
				postToGtmDatalayer("Email", ""+profileContact.getEmail());
				// Reads the route and dates from the search criteria, so these must already be in
				// the booking model when this runs.
				TEJAvailabilityForm searchForm = getBookingModel().getSearchCriteria().getForm();
				TRoute route = searchForm.getRoute();
				String origin = route.getOriginAirport().getIata();
				String destination = route.getDestinationAirport().getIata();
				postToGtmDatalayer("Departure", origin);
				postToGtmDatalayer("Destination", destination);
				// Dates are posted as day-month-year with two-digit day and month, separated by
				// hyphens.
				postToGtmDatalayer("DepartDate", EJUtils.convertTDateFormatToString(searchForm.getDepartureDate(),"dd-MM-yyyy"));
				postToGtmDatalayer("ReturnDate", EJUtils.convertTDateFormatToString(searchForm.getReturnDate(),"dd-MM-yyyy"));
			}
		}
	}
}
