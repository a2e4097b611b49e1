/*
 * Hosts the preference settings screen: it sets its layout and adds PreferenceSettingsFragment to
 * the container only when no fragment with that tag exists yet.
 */
package com.ixrerex.droid.easyjet.ui.preference

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.ixrerex.droid.easyjet.R
import settings.PreferenceSettingsFragment

class CustomPreferencesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_custom_preferences)

        // After recreation the fragment manager restores the tagged fragment, so this check stops
        // a second copy from being added.
        if (supportFragmentManager.findFragmentByTag("PreferenceSettingsFragment") == null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.apply {
                setReorderingAllowed(true)
                // The fragment manager creates the fragment from its class with no arguments.
                add(R.id.preferences_fragment_container, PreferenceSettingsFragment::class.java, null, "PreferenceSettingsFragment")
                commit()
            }
        }
    }
}
