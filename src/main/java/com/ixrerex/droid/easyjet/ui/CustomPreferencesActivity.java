/*
 * Backs the settings screen: it fills the currency list, the version and marketing text, keeps the
 * two push-notification checkboxes in step with stored flags and a subscription sync, and switches
 * the login entry between a sign-in action and a logout action. onCreate builds the flight,
 * boarding-pass and trip-revocation helpers from injected services, so injection must be complete
 * before its body runs. Each checkbox listener writes the new flag to the injected
 * SharedPreferences and then starts a sync. If that sync fails, the listener reverts the box,
 * stores the reverted value and disables both boxes. Each time the window gains focus, the code
 * re-reads the login state and rewires the login entry.
 */
package com.ixrerex.droid.easyjet.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.Toast;

import garnofen.core.engine.GarnofenSDK;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.android.engage.model.Subscription;
import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.model.AcceptedCurrenciesPO;
import com.ixrerex.droid.easyjet.data.model.CurrencyOption;
import com.ixrerex.droid.easyjet.data.model.ServerError;
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingPreferencesText;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;
import com.ixrerex.droid.easyjet.domain.model.Language;
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.ui.user.signinregister.RevokeTripsOwnershipManager;
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInActivity;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;
import com.ixrerex.droid.easyjet.util.engage.AndroidSubscriptionSync;
import com.ixrerex.droid.easyjet.util.engage.PushNotificationsUtil;
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.ixrerex.droid.easyjet.util.features.LocalFeature;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class CustomPreferencesActivity extends BasePreferencesActivity
		implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Key of the preference whose title and click action switch between sign-in and logout.
	 */
	private static final String PREF_LOGIN = "login";
	public static final String ENVIRONMENT = "ENVIRONMENT";

	/**
	 * These helpers are built in onCreate and used later by the logout path, so logout depends on
	 * onCreate having run.
	 */
	private BoardingPassCacheManager boardingPassCacheManager;
	private AndroidSubscriptionSync androidSubscriptionSync;
	private RevokeTripsOwnershipManager revokeTripsManager;
	private MyFlightManager myFlightManager;

	/**
	 * The injected fields are package-private so the members injector can assign them directly;
	 * onCreate needs all of them set.
	 */
	@Inject
	EJUserService userService;
	@Inject
	EngageClientRx engageClientRx;
	@Inject
	MediatorRestManager mediatorRestManager;
	@Inject
	BookingRepository bookingRepository;
	@Inject
	ChangeBookingRepository changeBookingRepository;
	@Inject
	UserProfileRepository userProfileRepository;
	@Inject
	SharedPreferences sharedPreferences;
	@Inject
	FeatureManager featureManager;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boardingPassCacheManager = new BoardingPassCacheManager(this);
		myFlightManager = new MyFlightManager(this, userService, bookingRepository, changeBookingRepository);
		revokeTripsManager = new RevokeTripsOwnershipManager(this,
				mediatorRestManager, myFlightManager, engageClientRx);

		sharedPreferences.registerOnSharedPreferenceChangeListener(this);
		getSharedPreferences("mediator_preferences", Context.MODE_PRIVATE);
		androidSubscriptionSync = AndroidSubscriptionSync.build(this, engageClientRx);
		retrieveSubscriptions();
		populateCurrencies(CurrencyUtil.getSupportedCurrencies());
		
		final Preference version = findPreference("version");
		version.setSummary(String.format("%s %s", version.getSummary(), Configuration.get().getDefaultCopyright()));

		final CheckBoxPreference newOffers = (CheckBoxPreference) findPreference("new.offers");
		final CheckBoxPreference flightNotifications = (CheckBoxPreference) findPreference("flight.notifications");

		// When offline, both boxes are disabled at once. When online, they are disabled only if
		// the sync reports it did not succeed. Nothing in this class enables them again.
		if (!NetworkUtils.isOnline()) {
			disableSubscriptionBoxes(newOffers, flightNotifications);
		} else {
			// The callback returns Unit.INSTANCE because the sync takes a Kotlin function that
			// returns Unit.
			androidSubscriptionSync.syncSubscriptionsWithInbox((synced) -> {
				if (!synced) disableSubscriptionBoxes(newOffers, flightNotifications);
				return Unit.INSTANCE;
			});
		}

		// Returning true accepts the new value so the box changes. Returning false, as in the
		// offline branch, rejects it and leaves the box as it was.
		newOffers.setOnPreferenceChangeListener((changedPreference, value) -> {
			if (NetworkUtils.isOnline()) {
				// Any value whose text is not "false" is tracked as "On", so the event label reads
				// "News & Offers On" or "News & Offers Off".
				String trackMessage = value.toString().equals("false") ? "Off" : "On";
				// The flag is stored before the sync starts, which is why a failed sync must write
				// the reverted value back.
				sharedPreferences.edit().putBoolean("new.offers", value.toString().equals("true")).apply();
				EJAnalyticsTracker
						.trackEvent("Settings", "Push Settings", String.format("%s %s", "News & Offers", trackMessage));

				androidSubscriptionSync.syncSubscriptionsWithInbox((synced) -> {
					if (!synced) {
						// Inverts whatever the box shows when the sync reports failure, then
						// stores that same state, so the box and the stored flag agree afterwards.
						newOffers.setChecked(!newOffers.isChecked());
						disableSubscriptionBoxes(newOffers, flightNotifications);
						sharedPreferences.edit().putBoolean("new.offers", newOffers.isChecked()).apply();
					}

					return Unit.INSTANCE;
				});
				return true;
			} else {
				showNotificationOfflineMessage();
				disableSubscriptionBoxes(newOffers, flightNotifications);
				return false;
			}
		});

		// Same flow as the news-and-offers listener, but for the flight-notification flag; the
		// event label is "Flight Notification On" or "Flight Notification Off".
		flightNotifications.setOnPreferenceChangeListener((changedPreference, value) -> {
			if (NetworkUtils.isOnline()) {
				String trackMessage = value.toString().equals("false") ? "Off" : "On";
				sharedPreferences.edit().putBoolean("flight.notifications", value.toString().equals("true")).apply();
				EJAnalyticsTracker
						.trackEvent("Settings", "Push Settings", String.format("%s %s", "Flight Notification", trackMessage));

				androidSubscriptionSync.syncSubscriptionsWithInbox((synced) -> {
					if (!synced) {
						flightNotifications.setChecked(!flightNotifications.isChecked());
						disableSubscriptionBoxes(newOffers, flightNotifications);
						sharedPreferences.edit().putBoolean("flight.notifications", flightNotifications.isChecked()).apply();
					}

					return Unit.INSTANCE;
				});
				return true;
			} else {
				showNotificationOfflineMessage();
				disableSubscriptionBoxes(newOffers, flightNotifications);
				return false;
			}
		});

		requestAndSetMarketingPreferencesText();
	}

	@Override protected void onResume() {
		super.onResume();
		// Logs a screen view on every resume, including returns from other screens, not only on
		// first creation.
		EJAnalyticsTracker.trackScreenView(this, "SettingsScreen");
	}

	private void addLocalFeatureToggles() {
		final CheckBoxPreference checkBoxPreference = (CheckBoxPreference) findPreference("special.assistance.feature");
		final CheckBoxPreference cabinBagToggle = (CheckBoxPreference) findPreference("cabin.bag.policy.toggle");

		checkBoxPreference.setOnPreferenceChangeListener((changedPreference, value) -> {
			sharedPreferences.edit().putBoolean(LocalFeature.SPECIAL_SERVICE_REQUEST.getFeatureName(), !checkBoxPreference.isChecked()).apply();
			return true;
		});
		cabinBagToggle.setChecked(featureManager.isCabinBagToggleEnabled());
		cabinBagToggle.setOnPreferenceChangeListener((changedPreference, value) -> {
			sharedPreferences.edit()
					.putBoolean(LocalFeature.CABIN_BAG_POLICY_TOGGLE.getFeatureName(), !cabinBagToggle.isChecked())
					.apply();
			return true;
		});
	}

	private void disableSubscriptionBoxes(CheckBoxPreference newOffers, CheckBoxPreference flightNotifications) {
		// Only the enabled state changes; the checked state and the stored flags are left
		// untouched.
		newOffers.setEnabled(false);
		flightNotifications.setEnabled(false);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus) {
		// Runs each time the window regains focus, for example on return from the sign-in screen,
		// so the login entry matches the current session.
		if (hasFocus) {
			if (userService.isLoggedIn()) {
				refreshAfterLogIn();
			} else {
				refreshAfterLogout();
			}
		}
		super.onWindowFocusChanged(hasFocus);
	}

	@Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

	}

	/**
	 * On success the boxes mirror the server's subscriptions; otherwise they are checked from the
	 * stored values.
	 */
	private void retrieveSubscriptions() {
		PushNotificationsUtil.retrieveSubscriptions(
				engageClientRx,
				(subscriptions) -> {
					updateNotificationSettings(subscriptions);
					return Unit.INSTANCE;
				},
				() -> {
					updateNotificationsSettings();
					return Unit.INSTANCE;
				}
		);
	}

	/**
	 * Only subscriptions named "new.offers" or "flight.notifications" are applied; any other names
	 * are skipped. A box whose subscription is absent from the list keeps its current state. Each
	 * match stores the server's flag and sets the box to the same value.
	 */
	private void updateNotificationSettings(List<Subscription> subscriptions) {
		final CheckBoxPreference newOffers = (CheckBoxPreference) findPreference("new.offers");
		final CheckBoxPreference flightNotifications = (CheckBoxPreference) findPreference("flight.notifications");

		SharedPreferences.Editor sharedPreferenceEditor = null;
		for (Subscription subscription : subscriptions) {
			switch (subscription.name()) {
				case "new.offers":
					sharedPreferenceEditor = sharedPreferences.edit();
					sharedPreferenceEditor.putBoolean("new.offers", subscription.enabled());
					newOffers.setChecked(subscription.enabled());
					break;
				case "flight.notifications":
					sharedPreferenceEditor = sharedPreferences.edit();
					sharedPreferenceEditor.putBoolean("flight.notifications", subscription.enabled());
					flightNotifications.setChecked(subscription.enabled());
					break;
			}

			if (sharedPreferenceEditor != null) sharedPreferenceEditor.apply();
		}
	}

	private void updateNotificationsSettings() {
		final CheckBoxPreference newOffers = (CheckBoxPreference) findPreference("new.offers");
		final CheckBoxPreference flightNotifications = (CheckBoxPreference) findPreference("flight.notifications");

		// Keys that were never stored default to true, so the boxes stay checked. Only the checked
		// state is set here, not the enabled state.
		final boolean newOffersStoredValue = sharedPreferences.getBoolean("new.offers", true);
		final boolean flightNotificationsStoredValue = sharedPreferences.getBoolean("flight.notifications", true);

		newOffers.setChecked(newOffersStoredValue);
		flightNotifications.setChecked(flightNotificationsStoredValue);
	}

	private void setCurrencySummary(CharSequence currencyCode) {
		ListPreference listPreference = (ListPreference) findPreference("currency");
		listPreference.setSummary(currencyCode);
	}

	/**
	 * Builds two parallel arrays, so entry i shows the name of currency i and saves its code. An
	 * empty currency list leaves the preference with no choices.
	 */
	private void populateCurrencies(AcceptedCurrenciesPO acceptedCurrencies) {
		List<CurrencyOption> currencies = acceptedCurrencies.getAcceptedCurrencies();

		ListPreference listPreference = (ListPreference) findPreference("currency");
		String[] currencyNames = new String[currencies.size()];
		String[] currencyCodes = new String[currencies.size()];

		int index = 0;
		for (CurrencyOption currencyOption : currencies) {
			currencyNames[index] = currencyOption.getName();
			currencyCodes[index] = currencyOption.getCode();
			index++;
		}

		listPreference.setEntries(currencyNames);
		listPreference.setEntryValues(currencyCodes);
		// When StringUtil.hasLength reports no length for the configured currency, the currency is
		// reset to an empty string.
		if (!StringUtil.hasLength(Configuration.get().getCurrency())) {
			Configuration.get().setCurrency("");
		}
	}

	private void showNotificationOfflineMessage() {
		Toast.makeText(getApplicationContext(), getString(R.string.push_settings_offline_error), Toast.LENGTH_LONG).show();
	}

	private void refreshAfterLogIn() {
		// Retitles the login entry with the capitalised logout label. It then passes the title and
		// message text, joined by a space, to addOnClickHandler together with the logout action.
		findPreference(PREF_LOGIN).setTitle(StringUtil.capitalizeFirstLetter(getString(R.string.home_logout)));

		final String dialogueMessage = String.format("%s %s", getString(R.string.home_logout_dialogue_title),
				getString(R.string.home_logout_dialogue_message)
		);

		addOnClickHandler(PREF_LOGIN, dialogueMessage, new OnClickAction() {

			@Override
			public void onClick(Preference preference) {
				logout();
			}

		});
	}

	private void logout() {
		// When offline, nothing is cleared; the user sees a toast and the session is left as it
		// is.
		if (!NetworkUtils.isOnline()) {
			Toast.makeText(this, R.string.error_networkunavailable, Toast.LENGTH_SHORT).show();
			return;
		}

		// Called before trip-ownership revocation starts.
		userProfileRepository.logout();

		// The local clean-up happens only inside the callback passed here. The profile, boarding
		// passes, SDK storage and flight cache stay in place until revokeTripsOwnership invokes
		// that callback.
		revokeTripsManager.revokeTripsOwnership(
				userService.getCurrentCredentials(),
				true,
				() -> {
					userService.removeProfile();
					boardingPassCacheManager.removeAll();
					GarnofenSDK.Companion.clearStorage(this);
					myFlightManager.clearCache();
					// Only a successful inbox removal triggers the mediator update and the
					// creation of a new inbox; errors and failures are ignored.
					EJMediatorController.removeInbox(engageClientRx, new ApiRemoteCallback<Void>() {
						@Override public void onSuccess(Void value) {
							EJMediatorController.mediatorUpdateAndInboxCreate(userService, getApplicationContext(),
									engageClientRx, null, mediatorRestManager);
						}

						@Override public void onError(ServerError serverError) {

						}

						@Override public void onFailure() {

						}
					});
					// Runs right after the inbox removal is started, without waiting for its
					// result.
					refreshAfterLogout();
					return Unit.INSTANCE;
				}
		);
	}

	private void refreshAfterLogout() {
		// The click handler clears any stored profile before opening sign-in, and marks the
		// sign-in as outside the booking flow.
		findPreference(PREF_LOGIN).setTitle(getString(R.string.login_submit));

		addOnClickHandler(PREF_LOGIN, new OnClickAction() {

			@Override
			public void onClick(Preference preference) {
				userService.removeProfile();
				Intent intentLogin = new Intent(CustomPreferencesActivity.this, SignInActivity.class);
				intentLogin.putExtra("isBookingFlow", false);
				startActivity(intentLogin);
			}

		});
	}

	private void showEditEndpointDialog() {
		new AlertDialog.Builder(this)
				.setCancelable(false)
				.setMessage("Please restart the app for endpoint change to take effect")
				.setPositiveButton(R.string.common_ok, (dialogInterface, i) -> {

				})
				.show();
	}
	
	private void requestAndSetMarketingPreferencesText() {
		MarketingPreferencesText marketingPreferencesText =
				Cms.getInstance().get(MarketingPreferencesText.class);
		setMarketingPreferencesText(marketingPreferencesText);
	}
	
	public void setMarketingPreferencesText(MarketingPreferencesText marketingPreferencesText) {
		// The summary is the CMS link for the locale code of the Language mapped from
		// getLowerPackageName. Because the method is public, callers can also apply a text object
		// they obtained themselves.
		EditTextPreference marketingPreference = (EditTextPreference) findPreference("marketing_text");
		Language languageAbbreviation = Language.map(MainApplication.getInstance().getLowerPackageName());
		marketingPreference.setSummary(marketingPreferencesText.getLinkByLocale(languageAbbreviation.getCode()));
	}
}
