/*
 * Preference screen that injects itself, loads the preferences resource chosen by Configuration
 * and shows a version string. Subclasses attach behaviour with addOnClickHandler. An OnClickAction
 * supplies the summary shown under a preference and runs on click. It runs at once, or after an
 * OK/Cancel dialog when a message is given.
 */
package com.ixrerex.droid.easyjet.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.easyjet.R;

import dagger.android.AndroidInjection;

import java.util.Calendar;
import java.util.Locale;

import com.ixrerex.droid.easyjet.util.Logger;

public class BasePreferencesActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection happens before super.onCreate so injected members are in place before the
        // framework sets up the activity.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        this.getListView().setBackgroundColor(Color.BLACK);
        addPreferencesFromResource(Configuration.get().getPreferencesId());

        // The version summary is a fixed string and is not read from the package.
        findPreference("version").setSummary("2.53.1");
    }

    protected abstract static class OnClickAction {
        OnClickAction() {
        }

        /**
         * By default the action only replaces the summary with getSummary(). That returns null
         * unless a subclass overrides it, which clears the text.
         */
        public void onClick(Preference preference) {
            preference.setSummary(getSummary());
        }

        public String getSummary() {
            return null;
        }
    }

    protected void addOnClickHandler(String name, OnClickAction action) {
        addOnClickHandler(name, null, action);
    }

    protected void addOnClickHandler(String name, final String msg, final OnClickAction action) {
        final Preference preference = findPreference(name);
        // An unknown key is only logged, and no click listener is attached.
        if (preference == null) {
            Logger.logDebugMessage("Failed to find preference name: " + name);
        } else {
            preference.setSummary(action.getSummary());
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    if (msg == null) {
                        action.onClick(preference);
                    } else {
                        confirm(msg, preference, action);
                    }
                    // Returning true marks the click as handled whether the action ran at once or
                    // is waiting on the dialog.
                    return true;
                }
            });
        }
    }


    /**
     * The action runs only on OK, after the dialog is dismissed. Cancel or the back key just
     * closes the dialog.
     */
    private void confirm(String msg, final Preference preference, final OnClickAction action) {
        new AlertDialog.Builder(BasePreferencesActivity.this)
                .setTitle(preference.getTitle())
                .setMessage(msg)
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
                })
                .setCancelable(true)
                .show();
    }


    protected String getDefaultCopyright() {
        // Takes the current year from Calendar. Locale.ENGLISH keeps the digits Western Arabic
        // whatever the device locale is.
        Calendar c = Calendar.getInstance();
        return String.format(Locale.ENGLISH, "© Example Corp 2005 - %d", c.get(Calendar.YEAR));
    }
}
