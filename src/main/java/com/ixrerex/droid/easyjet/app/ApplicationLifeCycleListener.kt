/*
 * Hooks into the app's lifecycle. On every start it clears four per-session flags in shared
 * preferences and reloads the analytics session's sections. It then asks the authentication
 * service to initialise the user. In the callback it passes, it registers for push with the
 * engagement client on an IO thread and delivers the result to the main thread, where success and
 * failure are only logged.
 */
package com.ixrerex.droid.easyjet.app

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixrerex.android.engage.EngageClientRx
import com.ixrerex.droid.easyjet.data.remote.profile.AuthenticationService
import com.ixrerex.droid.easyjet.util.Logger
import analytics.AnalyticsSectionsProvider
import analytics.LocalAnalyticSession
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Each time the app comes to the foreground, resets the per-session flags and the analytics
 * session's sections, and registers for push once the user has been initialised.
 */
class ApplicationLifeCycleListener(
    private val sharedPreferences: SharedPreferences,
    private val localAnalyticSession: LocalAnalyticSession,
    private val authenticationService: AuthenticationService,
    private val engageClientRx: EngageClientRx
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // Each flag is reset in its own edit block, so every write is applied separately, and
        // readers of these keys see false again after every start.
        sharedPreferences.edit { putBoolean("is_major_disruption_performed", false) }
        sharedPreferences.edit { putBoolean("is_home_screen_configuration_request_performed", false) }
        sharedPreferences.edit { putBoolean("is_leaving_support_dialog_reviewed", false) }
        sharedPreferences.edit { putBoolean("is_major_disruption_dialog_viewed", false) }
        localAnalyticSession.setSections(AnalyticsSectionsProvider.sections())
        authenticationService.initialiseUser {
            engageClientRx.registerPush()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.log("engage registration ok ")
                    },
                    {
                        Logger.logException(it)
                        Logger.log("error on engage registration ")
                    }
                )
            // This is logged as soon as the push request is subscribed, not when registration
            // finishes, because registerPush runs asynchronously on the IO scheduler.
            Logger.log("onUserCompleteLogin ")
        }
    }
}
