/*
 * Base activity that routes all AppCompat delegate work through a ViewPump wrapper, so every base
 * context it hands out is first passed through LocaleUtils.wrapContext. While the activity is
 * started, it registers a single CMS listener that re-applies the app strings whenever the
 * AppStrings model is updated. The companion field listenerOwner is shared by every instance and
 * records which activity set the listener. onStart must run before onStop for an activity to clear
 * anything: onStop clears the listener only when that same activity is still recorded as owner.
 */
package com.ixrerex.droid.easyjet.ui.base

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import com.ixrerex.cmsandroid.CmsManager
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.cms.strings.AppStrings
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity
import dagger.android.support.DaggerAppCompatActivity
import localization.LocaleUtils
import cmsmodel.CmsType
import cmslistener.CmsUpdateListener

open class EjAppActivity : DaggerAppCompatActivity() {

    /**
     * Built lazily on first access, so super.getDelegate() is read only when AppCompat first asks
     * for the delegate; after that, the same wrapper is returned every time.
     */
    private val appCompatDelegate: AppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(
            super.getDelegate(),
            this
        ) { baseContext -> LocaleUtils.wrapContext(baseContext) }
    }

    override fun getDelegate(): AppCompatDelegate = appCompatDelegate

    /**
     * Picks the AppStrings field that matches the current language code and applies it with the
     * application locale, for example "fr" applies .fr. Any other code matches no branch, so the
     * strings already applied stay unchanged.
     */
    private fun updateApplicationStrings() {
        val application = MainApplication.getApplicationInstance()
        when (application.language()) {
            "en" -> LocaleUtils.applyStrings(
                application.locale(),
                CmsManager.getInstance().getModel(AppStrings::class.java).en
            )
            "fr" -> LocaleUtils.applyStrings(
                application.locale(),
                CmsManager.getInstance().getModel(AppStrings::class.java).fr
            )
            "de" -> LocaleUtils.applyStrings(
                application.locale(),
                CmsManager.getInstance().getModel(AppStrings::class.java).de
            )
            "it" -> LocaleUtils.applyStrings(
                application.locale(),
                CmsManager.getInstance().getModel(AppStrings::class.java).it
            )
            "es" -> LocaleUtils.applyStrings(
                application.locale(),
                CmsManager.getInstance().getModel(AppStrings::class.java).es
            )
            "nl" -> LocaleUtils.applyStrings(
                application.locale(),
                CmsManager.getInstance().getModel(AppStrings::class.java).nl
            )
            "pt" -> LocaleUtils.applyStrings(
                application.locale(),
                CmsManager.getInstance().getModel(AppStrings::class.java).pt
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // The onboard offers screen never registers this listener, so its onStop leaves it alone.
        if (this !is OnboardOffersActivity) {
            // Set before the listener so that onStop can compare by identity and clear only a
            // listener this instance registered.
            listenerOwner = this
            CmsManager.getInstance().setListener(object : CmsUpdateListener {
                override fun onTypeUpdated(type: CmsType<*>?) {
                    // A null type or any other model class fails this check and is ignored.
                    if (type?.modelClass() == AppStrings::class.java) {
                        updateApplicationStrings()
                    }
                }

                // Not-modified and failed updates leave the current strings as they are.
                override fun onTypeNotModified(p0: CmsType<*>?) {}
                override fun onTypeUpdateFailed(p0: CmsType<*>?, tcr: Throwable) {}
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // CmsManager holds one listener; clearing it here stops updates reaching a stopped
        // activity until onStart registers again. A listener set since by another screen stays.
        if (listenerOwner === this) {
            CmsManager.getInstance().setListener(null)
            listenerOwner = null
        }
    }

    /**
     * Companion state is shared across all instances, so it holds only the most recent registering
     * activity.
     */
    private companion object {
        var listenerOwner: EjAppActivity? = null
    }

}
