/*
 * Preferences screen whose items come from the resource id given by Configuration. The "version"
 * item always shows the app version. In debug builds it also adds developer tools: choosing the
 * endpoint and campaign, clearing soft or hard cache entries, clearing the session or app id, and
 * deleting all shared preferences. Each tool is an OnClickAction bound to a preference key by
 * addOnClickHandler, which sets the item's summary from the action. When a confirmation message is
 * given, the action runs only after the user presses OK in a dialog.
 */
package com.ixrerex.droid.common.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;

import com.google.inject.Inject;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.conn.ConnectionHandler;
import com.ixrerex.droid.common.service.AirportService;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.common.utils.StringUtils;

import roboguice.activity.RoboPreferenceActivity;
import roboguice.util.Ln;

public class BasePreferencesActivity extends RoboPreferenceActivity {

    @Inject CacheStorage cacheStorage;
    @Inject ConnectionHandler connectionHandler;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Configuration conf = Configuration.get();
        getListView().setBackgroundColor(Color.BLACK);

        // The resource must contain a "version" preference, since its summary is set next without
        // a null check; in debug builds "endpoint" and "campaign" are needed as well.
        addPreferencesFromResource(Configuration.get().getPreferencesId());

        Preference preference = findPreference("version");
        preference.setSummary(conf.getVersionAsString());

        // Everything in this block exists only in debug builds; release builds show only the
        // version.
        if (conf.isDebug()) {
            final ListPreference endpointPreference = (ListPreference) findPreference("endpoint");
            final String campaign = conf.getCampaign();
            // Entries and entry values are the same list, so the label shown for an endpoint is
            // also the value stored.
            endpointPreference.setEntries(conf.getEndpointListIdentifier(campaign));
            endpointPreference.setEntryValues(conf.getEndpointListIdentifier(campaign));

            endpointPreference.setSummary(conf.getEndpoint());
            endpointPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // Returning true accepts the change so the new value is saved; the summary is
                    // updated first so it shows the chosen endpoint at once.
                    preference.setSummary(StringUtils.toStringOrEmpty(newValue));
                    return true;
                }
            });

            Preference campaignPreference = findPreference("campaign");
            campaignPreference.setSummary(campaign);
            campaignPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    cacheStorage.removeItem(AirportService.CACHE_KEY); // flush the base airports cache

                    // change the summary for the campaign and for the endpoints
                    final String campaign = StringUtils.toStringOrEmpty(newValue);
                    preference.setSummary(campaign);
                    // The endpoint list is rebuilt for the new campaign, but the endpoint summary
                    // keeps showing the old endpoint until a new one is picked.
                    endpointPreference.setEntries(conf.getEndpointListIdentifier(campaign));
                    endpointPreference.setEntryValues(conf.getEndpointListIdentifier(campaign));
                    return true;
                }
            });

            // Clearing drops the session and all SOFT cache entries. The summary is the SOFT size
            // divided by 1024*1024, so 3145728 shows as "3.00MB"; String.format uses the default
            // locale, so the decimal mark may be a comma.
            addOnClickHandler("clearCache", getString(R.string.preferences_clearcache_dialogue_message), new OnClickAction() {
                @Override
                public void onClick(Preference preference) {
                    connectionHandler.clearSession();
                    cacheStorage.clear(CacheStorage.EntryType.SOFT);
                    Notifications.show(getString(R.string.preferences_clearcache_dialogue_confirmed));
                    // Runs after clearing, so the refreshed summary shows the size left after the
                    // clear.
                    super.onClick(preference);
                }

                @Override
                public String getSummary() {
                    double cacheSize = ((double)cacheStorage.size(CacheStorage.EntryType.SOFT))/(1024*1024);
                    return String.format("%.2fMB", cacheSize);
                }
            });

            addOnClickHandler("clearUserData", getString(R.string.preferences_cearuserdata_dialogue_message), new OnClickAction() {
                @Override
                public void onClick(Preference preference) {
                    // Only HARD entries are cleared here, and the session is left as it is, unlike
                    // the clearCache action.
                    cacheStorage.clear(CacheStorage.EntryType.HARD);
                    Notifications.show(getString(R.string.preferences_cearuserdata_dialogue_confirmed));
                    super.onClick(preference);
                }

                @Override
                public String getSummary() {
                    double cacheSize = ((double)cacheStorage.size(CacheStorage.EntryType.HARD))/(1024*1024);
                    return String.format("%.2fMB", cacheSize);
                }
            });

            addOnClickHandler("sessionId", getString(R.string.preferences_clearsession_dialogue_message), new OnClickAction() {
                @Override
                public void onClick(Preference preference) {
                    connectionHandler.clearSession();
                    Notifications.show(getString(R.string.preferences_clearsession_dialogue_confirmed));
                    super.onClick(preference);
                }

                @Override
                public String getSummary() {
                    // The summary shows the current session id, read again after the clear by
                    // super.onClick.
                    return connectionHandler.getSessionId();
                }
            });

            addOnClickHandler("appId", getString(R.string.preferences_clearappid_dialogue_message), new OnClickAction() {
                @Override
                public void onClick(Preference preference) {
                    Configuration.get().setAppId(null, true);
                    // Besides resetting the stored app id, the custom headers held by the
                    // connection handler are emptied.
                    connectionHandler.getCustomHeaders().clear();
                    super.onClick(preference);
                }

                @Override
                public String getSummary() {
                    return Configuration.get().getAppId();
                }
            });

            // No getSummary override, so after the click super.onClick sets this item's summary to
            // null.
            addOnClickHandler("deleteAll", getString(R.string.preferences_deleteall_dialogue_message), new OnClickAction() {
                @Override
                public void onClick(Preference preference) {
                    Notifications.show(getString(R.string.preferences_deleteall_dialogue_confirmed));
                    // The confirmation toast is shown before the preferences are deleted.
                    Configuration.get().deleteAllSharedPreferences();
                    super.onClick(preference);
                }
            });
        }
    }

    /**
     * With no confirmation message, a click runs the action at once.
     */
    protected void addOnClickHandler(String name, OnClickAction action) {
        addOnClickHandler(name, null, action);
    }

    protected void addOnClickHandler(String name, final String confirm, final OnClickAction action) {
        // A missing key is only logged and skipped, so a key absent from the preference resource
        // loses its handler without an error.
        final Preference preference = findPreference(name);
        if (preference == null) {
            Ln.e("Failed to find preference name: " + name);
            return;
        }

        preference.setSummary(action.getSummary());
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference pref) {
                if (confirm == null) {
                    action.onClick(pref);
                } else {
                    showConfirmDialog(confirm, pref, action);
                }
                // Returning true marks the click as handled whether the action ran at once or a
                // dialog was opened.
                return true;
            }
        });
    }

    /**
     * The dialog takes the preference's title. OK dismisses it and then runs the action; Cancel,
     * Back and tapping outside only dismiss it.
     */
    private void showConfirmDialog(String message, final Preference preference, final OnClickAction action) {
        new AlertDialog.Builder(this)
                .setTitle(preference.getTitle())
                .setMessage(message)
                .setPositiveButton(getString(R.string.dialogue_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        action.onClick(preference);
                    }
                })
                .setNegativeButton(getString(R.string.dialogue_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(true).show();
    }

    /**
     * Subclasses override getSummary to supply the item's summary, and override onClick to do
     * their work before calling super.onClick, which refreshes the summary. The default getSummary
     * returns null, which clears the summary.
     */
    protected abstract static class OnClickAction {
        public void onClick(Preference preference) {
            preference.setSummary(getSummary());
        }

        public String getSummary() {
            return null;
        }
    }

    /**
     * Does nothing when the name is null or no preference has that name. A null title or summary
     * leaves the current value in place.
     */
    protected void safeSetPreferenceTitleSummary(String preferenceName, String title, String summary) {
        if (preferenceName == null) {
            return;
        }

        Preference preference = findPreference(preferenceName);
        if (preference == null) {
            return;
        }

        if (title != null) {
            preference.setTitle(title);
        }

        if (summary != null) {
            preference.setSummary(summary);
        }
    }

    protected void safeSetPreferenceTitle(String preferenceName, String title) {
        safeSetPreferenceTitleSummary(preferenceName, title, null);
    }
}
