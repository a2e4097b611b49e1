package com.ixrerex.droid.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.ixrerex.droid.common.utils.StringUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import roboguice.util.Ln;

/**
 * Hosts the application wide configuration.
 *
 */
public class Configuration
{
	
	/**
	 * Splits versionCode into major, minor and point, with two decimal digits each for minor and
	 * point.
	 */
	private static int[] versionDivisors = new int[]{ 10000, 100, 1 };
	
	private static ProjectResources resources;
	
	private static Configuration instance;
	
	private final Context context;
	
	public static final String PREF_SESSION_ID = "sessionId";

	public static final String PREF_CURRENCY = "currency";
	
	public static final String PREF_LANGUAGE = "language";
	
	public static final String PREF_CAMPAIGN = "campaign";
	
	public static final String PREF_ENDPOINT = "endpoint";
	
	public static final String PREF_JSON_ENABLED = "connJsonEnabledPref";
	
	public static final String PREF_STORE_PAX = "store_pax";
	
	public static final String PREF_STORE_CREDITCARDS = "store_creditcards";

	public static final String PREF_STORE_SEARCHES = "store_searches";
	
	public static final String PREF_DELETE_ALL = "deleteAll";
	
	public static final String PREF_APP_ID = "appId";
	
	public static final String PREF_VERSION = "version";
	
	public static final String OS = "ANDROID";
	
	private final int versionCode;
	
	private final String versionName;
	
	private final boolean debug;
	
	private final boolean newVersion;
	
	// remembers displayed hints (apart from those stored in a persistent storage)
	// so they will be displayed only once per application lifetime
	private final Set<String> hints = new HashSet<String>();
	
	private final SharedPreferences preferences;
	
	/**
	 * Reached only through init(), which sets resources first because this constructor reads it.
	 */
	private Configuration(Context context) {
		this.context = context;
		final String packageName = context.getPackageName();
		try {
			// The manifest's debuggable flag picks the preference defaults and the Facebook app id
			// resource.
			debug = (context.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
			final PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
			versionCode = pi.versionCode;
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Our own package always exists, so this is wrapped unchecked and the fields can stay
			// final.
			throw new RuntimeException(e);
		}
		
		Ln.i("debug mode=" + debug);
		// readAgain is false, so defaults fill only keys never set and stored values are kept.
		PreferenceManager.setDefaultValues(context, resources.getPreferences(debug), false);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		
		Ln.i(preferences.getAll());
		
		// 0 when no version was ever stored, so a first install or cleared preferences count as a
		// new version.
		final int oldVersion = preferences.getInt(PREF_VERSION, 0);
		
		this.newVersion = (oldVersion < versionCode);
		
		if (newVersion) {
			Ln.w("newer version detected %d (old %d)", versionCode, oldVersion);
			// On upgrade the endpoint resets to the first entry of the campaign's endpoint array,
			// dropping any earlier choice. getCampaign reads preferences, so they must already be
			// assigned here.
			final String defaultEndpoint = context.getResources().getStringArray(resources.getEndpoints(getCampaign()))[0];
			preferences.edit()
				.putString(PREF_ENDPOINT, defaultEndpoint)
				.putInt(PREF_VERSION, versionCode)
				.commit();
			Ln.i("prefs changed");
		}
	}
	
	/**
	 * Get the configuration.
	 * @return configuration
	 * @throws IllegalStateException if {@link #init(Context, ProjectResources)} has not been called yet
	 */
	public static Configuration get() {
		// Read once into a local so a concurrent destroy() cannot null it between the check and
		// the return.
		final Configuration config = instance;
		if (config == null) {
			throw new IllegalStateException("configuration not initialized yet");
		}
		return config;
	}
	
	/**
	 * Destroy the configuration. Call only when you know what you are doing. A new instance has to
	 * be created after this.
	 */
	public static void destroy() {
		instance = null;
	}
	
	/**
	 * Initialize the configuration. Call before calling {@link #get()}.
	 * @param context for extracting the resources
	 * @param projectResources resource mappings
	 */
	public static void init(Context context, ProjectResources projectResources) {
		// Must precede construction, since the constructor reads resources.
		resources = projectResources;
		instance = new Configuration(context);
	}
	
	/**
	 * Checks if the hint should be displayed.
	 * <p>
	 * <b>Important:</b> This is a <b>non-persistent</b> check and if the application restarts, the
	 * hint <i>will</i> be displayed again. For the persistent version, see {@link #shouldDisplayHint(String, boolean)}.
	 * <p>
	 * @param id hint to check
	 * @return true if hint should be displayed
	 */
	public boolean shouldDisplayHint(final String id) {
		return shouldDisplayHint(id, false);
	}
	
	/**
	 * Checks if the given hint should be displayed. As soon as this method returns true, the hint
	 * will be flagged as <i>shown</i>, so it won't be displayed again. If the persistent flag is
	 * set to true, it will be stored in the default shared preferences.
	 * @param id hint to display
	 * @param persistent persistent flag
	 * @return true if hint should be displayed
	 */
	public boolean shouldDisplayHint(final String id, boolean persistent) {
		// Non-persistent checks ignore the stored flag and rely only on the in-memory set, which
		// lasts for this process.
		final boolean persisted = (persistent) ? preferences.getBoolean(id, false) : false;
		if ((persistent && persisted) || hints.contains(id)) {
			return false;
		} else {
			hints.add(id);
			if (persistent) {
				// The flag is stored under the hint id itself, so a hint id must not equal any
				// PREF_ key.
				preferences.edit().putBoolean(id, true).commit();
			}
			return true;
		}
	}
	
	/**
	 * Clears the hint display status. This will only affect hints for the non-persistent check.
	 */
	public void clearHints() {
		hints.clear();
	}

	public Context getContext() {
		return context;
	}
	
	public SharedPreferences getPreferences() {
		return preferences;
	}
	
	public int getPreferencesId() {
		return resources.getPreferences(debug);
	}
	
	/**
	 * Whether debug-mode is enabled for the application.
	 * <p>
	 * If the application is {@code debuggable}, then {@link Configuration#debug}
	 * is set to {@code true}.
	 * @return true if debug-mode is enabled.
	 */
	public boolean isDebug() {
		return debug;
	}
	
	/**
	 * Retrieve endpoint resource
	 * @param campaign
	 * @return id of array resource with endpoints for the given campaign
	 */
	public synchronized int getEndpointListIdentifier(final String campaign) {
		return resources.getEndpoints(campaign);
	}
	
	public synchronized String getEndpoint() {
		// An empty stored endpoint falls back to the campaign's first endpoint and saves it. If
		// that is empty too, this throws IllegalStateException.
		String result = preferences.getString(PREF_ENDPOINT, "");
		if (!StringUtils.hasText(result)) {
			Ln.e("Preferences did not have an endpoint, trying again...");
			result = context.getResources().getStringArray(resources.getEndpoints(getCampaign()))[0];
			if (StringUtils.hasText(result)) {
				setEndpoint(result);
			}
		}
		if (!StringUtils.hasText(result)) {
			throw new IllegalStateException("the endpoint is empty, preferences not loaded?");
		} else {
			return result;
		}
	}
	
	public void setEndpoint(final String endpoint) {
		preferences.edit().putString(PREF_ENDPOINT, endpoint).commit();
		Ln.i("set endpoint to '%s'", endpoint);
	}

	public synchronized String getCampaign() {
		// A stored campaign wins; otherwise the default_campaign string resource is used.
		return preferences.getString(PREF_CAMPAIGN, context.getResources().getString(R.string.default_campaign));
	}
	
	public void setCampaign(final String campaign) {
		preferences.edit().putString(PREF_CAMPAIGN, campaign).commit();
		Ln.i("set campaign to '%s'", campaign);
	}
	
	/**
	 * Setup endpoint URL context, e.g. set to '/en/rpc/xmlpost' if the endpoint should point to
	 * <i>http://localhost:8080/en/rpc/xmlpost</i>.
	 * @param ctx context
	 */
	public synchronized void setEndpointContext(final String ctx) {
		try {
			final String context = StringUtils.nullToEmpty(ctx);
			// remove all paths from endpoint
			final URI endpointUri = new URI(getEndpoint());
			final StringBuilder uri = new StringBuilder();
			uri.append(endpointUri.getScheme()).append("://").append(endpointUri.getHost());
			// getPort() is -1 when the URI has no explicit port, so no port is written then.
			if (endpointUri.getPort() > 0) {
				uri.append(':').append(endpointUri.getPort());
			}
			// A null or empty ctx leaves only a trailing slash.
			if (!context.startsWith("/")) {
				uri.append('/');
			}
			uri.append(context);
			setEndpoint(uri.toString());
		} catch (final URISyntaxException e) {
			// On a malformed endpoint the stored value stays unchanged.
			Ln.e(e, "can't change endpoint context", new Object[0]);
		}
	}
	
	public void deleteAllSharedPreferences() {
		// This also removes PREF_VERSION and PREF_APP_ID, so the next construction sees a new
		// version.
		preferences.edit().clear().commit();
	}
	
	public Locale getLocale() {
		return context.getResources().getConfiguration().locale;
	}
	
	public int getVersion() {
		return versionCode;
	}
	
	/**
	 * Example: versionCode 20314 gives "2.3.14". Minor and point must stay below 100 to read back
	 * correctly.
	 */
	public String getVersionAsString() {
		final int major = versionCode / versionDivisors[0];
		final int minor = versionCode % versionDivisors[0] / versionDivisors[1];
		final int point = versionCode % versionDivisors[0] % versionDivisors[1];
		return String.format("%d.%d.%d", major, minor, point);
	}
	
	public String getVersionName() {
		return versionName;
	}
	
	public String getDefaultCopyright() {
		return String.format("© Example Co 2005 - %d", Calendar.getInstance().get(Calendar.YEAR));
	}
	
	public boolean isNewVersion() {
		return newVersion;
	}
	
	/**
	 * App id is the globally unique identifier for the application installation.
	 * @return globally unique application ID
	 */
	public String getAppId() {
		return preferences.getString(PREF_APP_ID, null);
	}
	
	/**
	 * Set the application ID. Only stores the app ID if there is none stored. May
	 * not be cleared or reset afterwards. Set forcibly using {@link #setAppId(String, boolean)}.
	 * @param appId the application ID
	 */
	public void setAppId(String appId) {
		setAppId(appId, false);
	}
	
	public void setAppId(String appId, boolean force) {
		// Without force, a stored id is never replaced. The value is trimmed before storing.
		if (force || getAppId() == null) {
			preferences.edit().putString(PREF_APP_ID, StringUtils.trim(appId)).commit();
		}
	}

	public boolean isStoreSearches() {
		// The store flags default to true when never set.
		return preferences.getBoolean(PREF_STORE_SEARCHES, true);
	}
	
	public void setStoreSearches(boolean store) {
		preferences.edit().putBoolean(PREF_STORE_SEARCHES, store).commit();
	}
	
	public boolean isStorePx() {
		return preferences.getBoolean(PREF_STORE_PAX, true);
	}
	
	public void setStorePx(boolean store) {
		preferences.edit().putBoolean(PREF_STORE_PAX, store).commit();
	}
	
	public boolean isStoreCreditCards() {
		return preferences.getBoolean(PREF_STORE_CREDITCARDS, true);
	}
	
	public void setStoreCreditCards(boolean store) {
		preferences.edit().putBoolean(PREF_STORE_CREDITCARDS, store).commit();
	}
	
	public int getScreenWidth() {
		return getContext().getResources().getDisplayMetrics().widthPixels;
	}
	
	public void setLanguage(String language) {
		preferences.edit().putString(PREF_LANGUAGE, StringUtils.trim(language)).commit();
	}
	
	public String getLanguage() {
		return preferences.getString(PREF_LANGUAGE, null);
	}
	
	public void setCurrency(String currency) {
		preferences.edit().putString(PREF_CURRENCY, StringUtils.trim(currency)).commit();
	}
	
	public String getCurrency() {
		return preferences.getString(PREF_CURRENCY, null);
	}
	
	public boolean isJSON() {
		// JSON defaults to false when never set.
		return preferences.getBoolean(PREF_JSON_ENABLED, false);
	}
	
	public String getFacebookAppId() {
		return context.getString(resources.getFacebookAppId(debug));
	}
	
	public String[] getCertificatePins() {
		return resources.getCertificatePins(context);
	}
}
