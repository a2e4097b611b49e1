/*
 * Caches a remotely fetched upgrade configuration in private shared preferences and uses it to
 * show a forced or optional upgrade dialog. setupClient fetches the config on an IO thread and
 * stores it as JSON. checkAppVersion reads only that stored copy, so it acts on whatever the last
 * successful fetch saved, possibly from an earlier run. Dialogs appear only when the predicate
 * passed to setupListeners returns true, so setupListeners must be called before any dialog can
 * show.
 */
package com.ixrerex.droid.easyjet.data.local.manager

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixrerex.android.forcedupgrade.ForceUpgradeClient
import com.ixrerex.android.forcedupgrade.ForceUpgradeConfig
import com.ixrerex.android.forcedupgrade.rx.RxForceUpgradeClient
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import ok.getVersion
import okhttp3.OkHttpClient
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ForceUpgradeManager(val context: Context) {

    private val FORCED_UPGRADE_PREFS = "forced_upgrade_prefs"
    private val FORCED_UPGRADE_CONFIG = "forced_upgrade_config"
    private val OPTIONAL_UPGRADE_DISMISSED = "optional_upgrade_dismissed"
    /**
     * The cached config and the dismissed flag share this one private preferences file, under the
     * two keys above.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(FORCED_UPGRADE_PREFS, Context.MODE_PRIVATE)

    /**
     * Holds only the most recently shown dialog; each show replaces it, so dismissDialog cannot
     * reach an earlier one.
     */
    private var upgradeDialog: AlertDialog? = null

    /**
     * This is checked at the moment of showing. Until setupListeners replaces it, every dialog is
     * built but never displayed.
     */
    private var showingDialogCondition: () -> Boolean = { false }

    private fun createDialog(stringId: Int, unsupported: Boolean, updateUrl: String) {
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        builder.setTitle(context.resources.getString(R.string.info_unsupported_title))
        builder.setMessage(context.resources.getString(stringId))
        // The forced dialog gets a single update button and no dismiss button, so with
        // setCancelable(false) the update path is its only exit.
        if (unsupported) {
            builder.setNeutralButton(
                context.resources.getString(R.string.info_forcedupdate_button)
            ) { _, _ ->
                redirectToPlayStore(updateUrl)
            }
        } else {
            builder.setPositiveButton(
                context.resources.getString(R.string.info_forcedupdate_button)
            ) { _, _ ->
                redirectToPlayStore(updateUrl)
            }
            // The flag is stored before cancelling, so every later checkAppVersion call skips the
            // optional dialog.
            builder.setNegativeButton(
                context.getString(R.string.common_dismiss)
            ) { dialog, _ ->
                dismissOptionalUpgradeDialog()
                dialog.cancel()
            }
        }
        builder.setCancelable(false)
        if (showingDialogCondition()) {
            upgradeDialog = builder.show()
        }
    }

    private fun dismissOptionalUpgradeDialog() {
        preferences.edit().putBoolean(OPTIONAL_UPGRADE_DISMISSED, true).apply()
    }


    private fun isOptionalUpgradeDialogDismissed(): Boolean {
        return preferences.getBoolean(OPTIONAL_UPGRADE_DISMISSED, false)
    }

    private fun redirectToPlayStore(updateUrl: String) {
        ExternalLinkLauncher.openUrl(context, updateUrl)
        // The process is killed right after the link is launched, so the app does not keep running
        // behind the store page.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    private fun showForcedUpgradeDialog(updateUrl: String) {
        createDialog(R.string.info_unsupported_now_body, true, updateUrl)
    }

    private fun showOptionalUpgradeDialog(updateUrl: String) {
        createDialog(R.string.info_unsupported_soon_body, false, updateUrl)
    }

    fun checkAppVersion() {
        val configJson = preferences.getString(FORCED_UPGRADE_CONFIG, "") ?: ""
        // Gson returns null for the empty default, so with nothing cached the let block is skipped
        // and no dialog appears.
        val forceUpgradeConfig = Gson().fromJson(configJson, ForceUpgradeConfig::class.java)
        forceUpgradeConfig?.let {
            // Any action other than FORCE or OPTIONAL shows nothing.
            when (it.getAction(getVersion("2.83.3"))) {
                ForceUpgradeConfig.Action.FORCE -> {
                    showForcedUpgradeDialog(it.upgradeConfig.updateUrl)
                }
                ForceUpgradeConfig.Action.OPTIONAL -> {
                    if (!isOptionalUpgradeDialogDismissed()) {
                        showOptionalUpgradeDialog(it.upgradeConfig.updateUrl)
                    }
                }
                else -> {}
            }
        }
    }

    fun dismissDialog() {
        upgradeDialog?.dismiss()
    }


    /**
     * The returned subscription is not kept, so the fetch runs on its own until it succeeds or
     * fails.
     */
    @SuppressLint("CheckResult")
    fun setupClient(okHttpClient: OkHttpClient) {
        // The config file ("application-configuration", the client's default name) lies on the CMS.
        val configSource = ForceUpgradeClient(
            EndpointFactory.getCmsEndpoint(context),
            okHttpClient,
            Gson(),
            EndpointFactory.getTenantId(context)
        )

        // On success the response is re-serialized with Gson and overwrites the cached config. On
        // error only a log entry is written, and the previous cache stays in place.
        RxForceUpgradeClient(configSource)
            .getConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    preferences.edit()
                        .putString(FORCED_UPGRADE_CONFIG, Gson().toJson(response))
                        .apply()
                },
                {
                    Logger.error("ForceUpgrade error:", it)
                }
            )
    }

    fun setupListeners(
        showingDialogCondition: () -> Boolean
    ) {
        this.showingDialogCondition = showingDialogCondition
    }

}
