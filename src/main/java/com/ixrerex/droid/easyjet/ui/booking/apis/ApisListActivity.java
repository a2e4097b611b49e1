/*
 * Lists a booking's passengers and opens a per-passenger APIS form for each one that still needs
 * advanced details. Once none do, it offers to continue to check-in. On create and on each resume
 * it fetches the booking by PNR and builds one ContactDetails per passenger from the contact
 * cache. It then fetches APIS rules, and their success renders the list. After reauthentication it
 * also fetches previously stored APIS data to prefill the forms. A timeout service is restarted
 * and its countdown broadcasts are received. Child results update the captured details or pass
 * back and timeout signals to this activity's caller.
 */
package com.ixrerex.droid.easyjet.ui.booking.apis;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import remote.ReadableClickListener;

import com.google.inject.Inject;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.ErrorHandler;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.Request.IgnoreCacheStrategy;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.mediator.EJMediatorController;
import com.ixrerex.droid.easyjet.service.EJApisService;
import com.ixrerex.droid.easyjet.service.EJTimeOutService;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.checkin.CheckInSelectionActivity;
import com.ixrerex.droid.easyjet.ui.flow.CheckInFlow;
import com.ixrerex.easyjet.cache.ContactDetailsCacheService;
import com.ixrerex.easyjet.domain.model.CapturedContactDetails;
import com.ixrerex.easyjet.domain.model.ContactDetails;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.api.TReservationDetailsPO;
import com.ixrerex.m2plane.ej.api.TEJAPISData;
import com.ixrerex.m2plane.ej.api.TEJAPISRules;
import com.ixrerex.m2plane.ej.api.TEJBookingDetailsForm;
import com.ixrerex.m2plane.ej.api.TEJRetrievedAPIS;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApisListActivity extends BookingActivity {

	/**
	 * Key under which capturedContactDetails survives activity recreation.
	 */
	private static final String KEY_CAPTURED_CONTACT_DETAILS = "keyCapturedContactDetails";
	public static final String FIELD_KEY_DOB = "dateOfBirth";
	static final String FIELD_KEY_GENDER = "gender";
	static final String FIELD_KEY_NATIONALITY = "nationality";
	static final String FIELD_KEY_COUNTRY_OF_ISSUE = "issueCountry";
	static final String FIELD_KEY_EXPIERY_DATE = "documentExpiryDate";
	static final String FIELD_KEY_DOCUMENT_TYPE = "documentType";
	static final String FIELD_KEY_DOCUMENT_NUMBER = "documentNumber";
	/**
	 * Prefix on infant form field keys. ApisPaxFormGroupBean strips it so that "infant.gender" is
	 * handled as "gender".
	 */
	static final String FIELD_KEY_INFANT = "infant.";
	
	/**
	 * Extra keys for the intents sent to and returned from IndividualApisActivity.
	 */
	static final String EXTRA_RETRIEVABLE_APIS_LIST = "retrievableApisList";
	static final String EXTRA_RETRIEVABLE_APIS_LIST_INFANT = "retrievableApisListInfant";
	static final String EXTRA_PNR = "pnr";
	static final String EXTRA_LEAD_PASSENGER_NAME = "leadPassengerName";
	static final String EXTRA_IMPORTED_BOOKING = "importedBooking";
	static final String EXTRA_CAPTURED_CONTACT_DETAILS = "capturedContactDetails";
	static final String EXTRA_CAPTURED_CONTACT_DETAILS_INDEX = "capturedContactDetailsIndex";
	static final String EXTRA_SHOW_RETRIEVABLE_APIS = "retrievableApis";
	static final String EXTRA_PAX_ID = "paxId";
	static final String EXTRA_INFANT_ID = "infantId";
	static final String EXTRA_APIS_RULES = "apisRules";
	
	/**
	 * Keys read from the launching intent or a child result, or forwarded to check-in.
	 */
	private static final String EXTRA_LASTNAME = "lastname";
	private static final String EXTRA_TO_CHECKIN = "to_checkin";
	private static final String EXTRA_IMPORTED_FLAG = "imported_flag";
	private static final String EXTRA_CREATION_DATE = "creation_date";
	private static final String EXTRA_TIMEOUT = "timeout";
	private static final String EXTRA_REAUTHENTICATED = "reauthenticated";
	private static final String EXTRA_BACKBUTTON = "backbutton";
	
	ContactDetailsCacheService contactDetailsCacheService;
	
	/**
	 * When false, the first creation launches reauthentication before the list is usable.
	 */
	boolean imported;
	/**
	 * Holds one entry per passenger, index-aligned with passengers. It is restored from saved
	 * state or built on the first booking success, and is never rebuilt while non-null, so edits
	 * survive refreshes.
	 */
	ArrayList<ContactDetails> capturedContactDetails;
	private ProgressDialog loadingDialog;
	List<TPassenger> passengers;
	/**
	 * Set true after reauthentication. It gates fetching stored APIS data and is passed to each
	 * form.
	 */
	boolean showRetrivableApis;
	/**
	 * Null until the fetch succeeds, and reset to null on a fetch error.
	 */
	List<TEJRetrievedAPIS> retrievedApis;
	TEJAPISRules apisRules;
	
	/**
	 * Set at the end of onCreate, so the onResume that follows also shows the dialog and requests
	 * the booking again.
	 */
	private boolean activityReady;
	
	@Inject
	private EJApisService apisService;
	@Inject
	EJUserService userService;
	
	/**
	 * Set whenever a child activity returns. A countdown completion finishes this activity only
	 * when this is true, and it makes onResume restart the timer.
	 */
	private boolean startTimer;
	
	ListView paxList;
	private Button checkinButton;
	
	String pnr;
	String lastName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_apis_list);

		// Stopping before starting restarts the timeout service.
		stopService(new Intent(this, EJTimeOutService.class));
		startService(new Intent(this, EJTimeOutService.class));
		
		// Countdown broadcasts go to updateUI. The receiver is unregistered in onDestroy.
		registerReceiver(br, new IntentFilter("your_package_name.countdown_br"));

		contactDetailsCacheService = new ContactDetailsCacheService(this);
		
		pnr = getIntent().getStringExtra(EXTRA_PNR);
		lastName = getIntent().getStringExtra(EXTRA_LASTNAME);
		imported = getIntent().getBooleanExtra(EXTRA_IMPORTED_FLAG, false);
		
		// Only a non-imported booking on first creation asks for reauthentication. The answer
		// arrives in onActivityResult.
		if(!imported && savedInstanceState == null)
		{
			Intent intent = new Intent(this, ApisReauthenticationActivity.class);
			intent.putExtra(EXTRA_TIMEOUT, getIntent().getBooleanExtra(EXTRA_TIMEOUT, false));
			startActivityForResult(intent, 0);
		}
		
		// Dismissed by renderUI or by either error callback. Being cancelable, the user can also
		// close it.
		loadingDialog = ProgressDialog.show(this, "", getString(R.string.loading_checkin));
		loadingDialog.show();
		loadingDialog.setCancelable(true);
		requestBooking(pnr);
		
		activityReady = true;
		
		// The restored list is set after requestBooking is issued. The booking callback builds a
		// fresh list only when this field is still null.
		if (savedInstanceState != null) 
		{
			capturedContactDetails = (ArrayList<ContactDetails>) savedInstanceState.getSerializable(KEY_CAPTURED_CONTACT_DETAILS);
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		outState.putSerializable(KEY_CAPTURED_CONTACT_DETAILS, capturedContactDetails);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// On every resume after creation, the booking is re-fetched so the list reflects details
		// saved by a form.
		if(activityReady)
		{
			loadingDialog.show();
			requestBooking(pnr);
		}
		
		// The timer is restarted only once reauthentication succeeded or a child has returned.
		if(showRetrivableApis || startTimer)
		{
			stopService(new Intent(this, EJTimeOutService.class));
			startService(new Intent(this, EJTimeOutService.class));
			
			registerReceiver(br, new IntentFilter("your_package_name.countdown_br"));
		}
	}
	
	/**
	 * Needs passengers and capturedContactDetails already set. It is called from the rules
	 * callback.
	 */
	final void renderUI()
	{
		paxList = (ListView) findViewById(R.id.checkin_selection_pax_list);
		checkinButton = (Button) findViewById(R.id.checkin_continue_button);
		
		ApisPaxListAdapter listAdapter = new ApisPaxListAdapter(this, passengers, false, capturedContactDetails);
		paxList.setAdapter(listAdapter);
		paxList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> mAdapter, View mView,
					int position, long id) 
			{
				if (NetworkUtils.isOnline()) 
				{
					// The row is disabled while the form intent is built and started, then
					// re-enabled.
					mView.setEnabled(false);
					
					TPassenger currentPassenger = passengers.get(position);
					
					// Rows for passengers without advanced details required do nothing when
					// tapped.
					if (currentPassenger.isAdvancedDetailRequired()) 
					{
						Intent intent = new Intent(ApisListActivity.this, IndividualApisActivity.class);
						intent.putExtra(EXTRA_PNR, pnr);
						intent.putExtra(EXTRA_PAX_ID, (Serializable)passengers.get(position));
						intent.putExtra(EXTRA_SHOW_RETRIEVABLE_APIS, showRetrivableApis);
						intent.putExtra(EXTRA_APIS_RULES, apisRules);
						// The index travels with the details so onActivityResult can write the
						// edited copy back into the same slot.
						intent.putExtra(EXTRA_CAPTURED_CONTACT_DETAILS, (Serializable)capturedContactDetails.get(position));
						intent.putExtra(EXTRA_CAPTURED_CONTACT_DETAILS_INDEX, position);
						intent.putExtra(EXTRA_IMPORTED_BOOKING, imported);
						// The first passenger in the list is taken as the lead passenger.
						intent.putExtra(EXTRA_LEAD_PASSENGER_NAME, passengers.get(0).getFirstName() + " " +
																   passengers.get(0).getLastName());
						
						// Stored APIS data is attached only if it has arrived. A tap before the
						// fetch completes sends no prefill data.
						if (retrievedApis != null)
						{
							ApisPaxListAdapter apisPaxListAdapter = (ApisPaxListAdapter) paxList.getAdapter();
							TPassenger mPax = apisPaxListAdapter.getItem(position);
							TEJRetrievedAPIS retrievedApisForPax = getRetrievedApisForPax(mPax);
							if (retrievedApisForPax != null)
							{
								ArrayList<TEJAPISData> retrievedApis = (ArrayList<TEJAPISData>) retrievedApisForPax.getRetrievedAPIS();
								intent.putExtra(EXTRA_RETRIEVABLE_APIS_LIST, retrievedApis);
							}
							
							// An infant is expected in the adapter at position + 1, directly after
							// its adult.
							if (apisPaxListAdapter.paxHasInfant(position))
							{
								TPassenger mInf = apisPaxListAdapter.getItem(position + 1);
								TEJRetrievedAPIS retrievedApisForPaxInf = getRetrievedApisForPax(mInf);
								if (retrievedApisForPaxInf != null)
								{
									ArrayList<TEJAPISData> retrievedApisInf = (ArrayList<TEJAPISData>) retrievedApisForPaxInf.getRetrievedAPIS();
									intent.putExtra(EXTRA_RETRIEVABLE_APIS_LIST_INFANT, retrievedApisInf);
								}
							}
						}
						
						// The bound check keeps position + 1 inside the list when the last row is
						// tapped. The infant is only the next passenger if its type is INFANT.
						if (position < (passengers.size() - 1) && passengers.get(position + 1).getPaxType().equals(TPassengerType.INFANT)) 
						{
							intent.putExtra(EXTRA_INFANT_ID, (Serializable) passengers.get(position + 1));
						}
						
						startActivityForResult(intent, 0);
						mView.setEnabled(true);
					}
				} 
				else 
				{
					Toast.makeText(getApplicationContext(), getString(R.string.error_no_connection), Toast.LENGTH_SHORT).show();
				}
			}
		});
		renderCheckInButton();
		loadingDialog.dismiss();
	}
	
	/**
	 * Matches on exact first and last name, and the first match wins. It returns null when no
	 * entry matches, and it needs retrievedApis to be non-null.
	 */
	final TEJRetrievedAPIS getRetrievedApisForPax(TPassenger pax)
	{
		for (TEJRetrievedAPIS apis: retrievedApis)
		{
			if (apis.getFirstName().equals(pax.getFirstName()) &&
				apis.getLastName().equals(pax.getLastName())) 
			{
				return apis;
			}
		}
		return null;
	}
	
	/**
	 * Counts passengers with nothing left to capture. The button appears, and APIS is marked
	 * complete, only when that count equals the passenger total. An empty list therefore shows it.
	 */
	private void renderCheckInButton() 
	{
		int numPaxCheckedIn = 0;
		for (TPassenger pax : passengers) 
		{
			if (!pax.isAdvancedDetailRequired()) 
			{
				numPaxCheckedIn++;
			}
		}
		if (numPaxCheckedIn == passengers.size()) 
		{
			getBookingModel().setIsApisComplete(true);
			checkinButton.setVisibility(View.VISIBLE);
			checkinButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// This activity is finished before the check-in flow starts. PNR, last name
					// and creation date are forwarded from the intent that launched this activity.
					finish();
					
					Intent intent = new Intent(ApisListActivity.this, CheckInSelectionActivity.class);
					intent.putExtra(EXTRA_PNR, getIntent().getStringExtra(EXTRA_PNR));
					intent.putExtra(EXTRA_LASTNAME, getIntent().getStringExtra(EXTRA_LASTNAME));
					intent.putExtra(EXTRA_TO_CHECKIN, true);
					intent.putExtra(EXTRA_IMPORTED_FLAG, imported);
					intent.putExtra(EXTRA_CREATION_DATE, getIntent().getStringExtra(EXTRA_CREATION_DATE));
					ControlFlow.start(ApisListActivity.this, CheckInFlow.class, intent);
				}
			});
		} 
		else 
		{
			checkinButton.setVisibility(View.GONE);
		}
	}

	@Override
	protected void handleActionBar() 
	{
		
	}
	
	/**
	 * The request carries the IDS token, PNR and last name. Its cache strategy ignores the cache,
	 * so each call goes to the server.
	 */
	private void requestBooking(final String pnr) 
	{
		Request<TReservationDetailsPO> pnrRequest = new Request<TReservationDetailsPO>() 
		{
			@Override
			public TReservationDetailsPO execute() throws ReadableClickListener 
			{
				TEJBookingDetailsForm form = new TEJBookingDetailsForm();
				form.setIdsUuid(EJMediatorController.getIdsToken(ApisListActivity.this));
				form.setPnr(pnr);
				form.setLastName(lastName);
				return changeBookingClient.getManageTReservationDetailsPO(form);
			}
		};
		pnrRequest.setCacheKey(CacheKey.userdata(pnr));
		pnrRequest.setCacheStrategy(new IgnoreCacheStrategy<TReservationDetailsPO>());
		pnrRequest.setBackgroundRequest(true);
		requestHandler.execute(pnrRequest, new AsyncCallbackAdapter<TReservationDetailsPO>() {
			@Override
			public void onSuccess(TReservationDetailsPO result) 
			{	
				getBookingModel().setReservationDetails(result);
				passengers = result.getReservation().getReservation().getPassengers();
				
				if (passengers != null && capturedContactDetails == null) 
				{
					// For each passenger, details cached under the PNR and the passenger's
					// original identification are reused. Otherwise an empty entry is created,
					// flagged as lead only for index 0.
					capturedContactDetails = new ArrayList<ContactDetails>(passengers.size());
					for (int i = 0; i < passengers.size(); i++) 
					{
						CapturedContactDetails storedContactDetails = contactDetailsCacheService.getContactDetail(pnr,
								passengers.get(i).getOriginalIdentification());
						ContactDetails contactDetails;
						if (storedContactDetails == null) 
						{
							contactDetails = new ContactDetails();
							contactDetails.setLeadPassenger(i == 0);
						} 
						else 
						{
							contactDetails = new ContactDetails(storedContactDetails);
						}
						capturedContactDetails.add(contactDetails);
					}
				}
				// The rules callback renders the list, so the UI appears only after the rules
				// arrive; a failed rules request closes the loading dialog and shows its error.
				getRules();
				// The stored-data fetch runs alongside the rules request, and renderUI does not
				// wait for it.
				if (showRetrivableApis)
				{
					getRetrievedApis();
				}
			}

			@Override
			public void onError(Throwable e) 
			{
				loadingDialog.dismiss();
				ErrorHandler.getInstance().onError(e);
			}
		});
	}
	
	/**
	 * Uses the current user credentials and keeps the result in retrievedApis for the row click
	 * handler.
	 */
	final void getRetrievedApis()
	{
		apisService.getRetrievedAPIS(this, pnr, userService.getCurrentCredentials(), new AsyncCallback<List<TEJRetrievedAPIS>>() 
		{
			@Override
			public void onSuccess(List<TEJRetrievedAPIS> t) 
			{
				retrievedApis = t;
			}

			@Override
			public void onBeforeExecute() 
			{
				
			}

			@Override
			public void onError(Throwable throwable) 
			{
				retrievedApis = null;
			}

			@Override
			public void onCancel() 
			{
				
			}
		});
	}
	
	final void getRules()
	{
		apisService.getApisRules(this, new AsyncCallback<TEJAPISRules>() 
		{
			
			@Override
			public void onSuccess(TEJAPISRules t) 
			{
				// The rules are stored before rendering because each form intent carries them.
				apisRules = t;
				renderUI();
			}
			
			@Override
			public void onError(Throwable throwable) 
			{
				loadingDialog.dismiss();
				ErrorHandler.getInstance().onError(throwable);
			}
			
			@Override
			public void onCancel() 
			{
				
			}

			@Override
			public void onBeforeExecute() 
			{
				
			}
		});
	}
	
	/**
	 * Both reauthentication and form screens use request code 0, so results are told apart by
	 * their extras.
	 */
	@SuppressWarnings("unused")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Any child return, whatever its result, arms the timeout handling.
		startTimer = true;
		
		if (data != null)
		{
			if (data.hasExtra(EXTRA_CAPTURED_CONTACT_DETAILS_INDEX) && data.hasExtra(EXTRA_CAPTURED_CONTACT_DETAILS))
			{
				ContactDetails returnedDetails = (ContactDetails) data.getSerializableExtra(EXTRA_CAPTURED_CONTACT_DETAILS);
				int capturedContactDetailsIndex = data.getIntExtra(EXTRA_CAPTURED_CONTACT_DETAILS_INDEX, -1);
				
				// The default of -1 means no index was sent, and then the returned details are
				// dropped.
				if (capturedContactDetailsIndex != -1)
				{
					capturedContactDetails.set(capturedContactDetailsIndex, returnedDetails);
				}
			}
			else
			{
				// A successful reauthentication enables stored APIS data, fetches it, and restarts
				// the timer and receiver.
				boolean reauthentication = data.getBooleanExtra(EXTRA_REAUTHENTICATED, false);
				if (reauthentication)
				{
					showRetrivableApis = true;
					getRetrievedApis();
					stopService(new Intent(this, EJTimeOutService.class));
					startService(new Intent(this, EJTimeOutService.class));
					registerReceiver(br, new IntentFilter("your_package_name.countdown_br"));
				}
				
				// Back from a child is passed on to this activity's caller as a cancelled result.
				boolean isBackPressed = data.getBooleanExtra(EXTRA_BACKBUTTON, false);
				if (isBackPressed)
				{
					Intent result = new Intent();
					result.putExtra(EXTRA_BACKBUTTON, true);
					setResult(RESULT_CANCELED,result);
					finish();	
				}
				
				// startTimer is always true here, since it was set above, so a child timeout alone
				// finishes this activity.
				boolean timedOut = data.getBooleanExtra(EXTRA_TIMEOUT, false);
				if (timedOut && startTimer)
				{
					Intent result = new Intent();
					result.putExtra(EXTRA_TIMEOUT, true);
					setResult(RESULT_CANCELED,result);
					finish();
				}
			}
		}
	}
	
	/**
	 * Tags the cancelled result so the caller can tell a back press from a timeout.
	 */
	@Override
	public void onBackPressed()
	{
		Intent result = new Intent();
		result.putExtra(EXTRA_BACKBUTTON, true);
		setResult(RESULT_CANCELED,result);
		
		super.onBackPressed();
	}
	
	/**
	 * Stops the timer and unregisters the receiver, which was registered in onCreate and possibly
	 * again later.
	 */
	@Override
	public void onDestroy()
	{
		stopService(new Intent(this, EJTimeOutService.class));
		unregisterReceiver(br);
		
		super.onDestroy();	
	}
	
	/**
	 * When a countdown_complete broadcast arrives after a child has returned, this finishes with
	 * RESULT_CANCELED and the timeout flag.
	 */
	final void updateUI(Intent intent)
	{
		if (intent.getExtras() != null && intent.hasExtra("countdown"))
		{
			intent.getLongExtra("countdown", 0);
		}
		
		if (intent.getExtras() != null && intent.hasExtra("countdown_complete") && startTimer)
		{
			Intent result = new Intent();
			result.putExtra(EXTRA_TIMEOUT, true);
			setResult(RESULT_CANCELED,result);
			finish();
		}
	}
	
	private final BroadcastReceiver br = new BroadcastReceiver() 
	{	
		@Override
		public void onReceive(Context context, Intent intent) 
		{
			updateUI(intent);
		}
	};
}
