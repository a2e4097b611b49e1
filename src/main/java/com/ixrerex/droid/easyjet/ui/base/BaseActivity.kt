/*
 * Provides the shared base for injected activities. Each onCreate styles the status bar, builds a
 * ForceUpgradeManager, runs its version check and tracks push-notification extras found in the
 * launching intent. Between onResume and onPause the activity locks to portrait, logs a screen
 * view and listens for the "actionSessionTimeOut" broadcast, which shows a non-cancelable dialog
 * leading home. Subclasses drive a single LoadingDialog through showLoading and dismissLoading and
 * build a toolbar through setUpAppbar. The upgrade manager is created in onCreate and read in
 * onDestroy, so onDestroy depends on onCreate having run.
 */
package com.ixrerex.droid.easyjet.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.manager.ForceUpgradeManager
import com.ixrerex.droid.easyjet.databinding.ToolbarBinding
import com.ixrerex.droid.easyjet.util.engage.PushNotificationsUtil
import dagger.android.support.DaggerAppCompatActivity
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.ui.utils.LoadingDialog
import analytics.EjAnalyticsManager
import analytics.ScreenViewEvent
import javax.inject.Inject
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity : DaggerAppCompatActivity() {
    /**
     * Set by injection and read by onCreate, onResume and the getEjAnalyticsManager extension at
     * the end of this file.
     */
    @Inject lateinit var ejAnalyticsManager: EjAnalyticsManager

    /**
     * Assigned only in setupForceUpgradeManager during onCreate; onDestroy reads it, and a
     * lateinit read before assignment throws.
     */
    private lateinit var forceUpgradeManager: ForceUpgradeManager

    private var loadingDialog: LoadingDialog? = null

    /**
     * Nothing in this class sets it to false, so every onCreate runs the version check.
     */
    private var shouldShowVersionDialog: Boolean = true
    /**
     * Being lazy, one receiver is built on first use and then reused, so onPause unregisters the
     * same object that onResume registered.
     */
    private val sessionExpireReceiver: BroadcastReceiver by lazy {
        initReceiver()
    }

    open fun showLoading() {
        showLoading(getString(R.string.common_loading))
    }

    open fun showLoading(message: String) {
        // Skips showing a dialog window on an activity that is already finishing. A dialog still
        // showing is dismissed before loadingDialog is replaced, so dismissLoading closes the last.
        if (isFinishing) return
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog =
            LoadingDialog(
                this,
                message,
            ).apply {
                show()
            }
    }

    /**
     * If this returns an empty string, onResume tracks no screen view, so a subclass can override
     * it to opt out.
     */
    open fun getScreenName(): String = getSimpleClassName().removeSuffix("")

    open fun getSimpleClassName(): String = javaClass.simpleName

    /**
     * Returns the application context rather than this activity.
     */
    open fun context(): Context {
        return this.applicationContext
    }

    /**
     * Makes the toolbar the action bar and sets its title, back icon and accessibility label. When
     * shouldOverrideBackNavigationListener is true, no navigation click listener is set here and
     * the caller attaches its own.
     */
    open fun setUpAppbar(
        binding: ToolbarBinding,
        titleText: String?,
        shouldOverrideBackNavigationListener: Boolean = false,
    ) {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarTitle.setText(titleText)
        binding.toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_button_web_view))
        binding.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
        if (shouldOverrideBackNavigationListener.not()) {
            binding.toolbar.setNavigationOnClickListener { onNavigationBackPressed() }
        }
    }

    open fun setUpBackNavigationListener(
        binding: ToolbarBinding,
        handleBackNavigation: () -> Unit,
    ) {
        // Replaces any navigation listener already on the toolbar, including the one setUpAppbar
        // installs.
        binding.toolbar.setNavigationOnClickListener { handleBackNavigation() }
    }

    private fun setupForceUpgradeManager() {
        forceUpgradeManager = ForceUpgradeManager(this)
        // The lambda passed here is true only while the activity is not finishing.
        forceUpgradeManager.setupListeners { !isFinishing }
        if (shouldShowVersionDialog) {
            forceUpgradeManager.checkAppVersion()
        }
    }

    private fun trackPushNotificationFromIntent(intent: Intent) {
        // All three extras must be present; if any is missing, nothing is tracked and the extras
        // stay in the intent.
        if (intent.hasExtra("pushTitle") && intent.hasExtra("pushSubtitle") && intent.hasExtra("pushLocale")) {
            ejAnalyticsManager.track(
                PushNotificationsUtil.buildPushNotificationAnalyticsEvent(
                    intent.getStringExtra("pushTitle"),
                    intent.getStringExtra("pushSubtitle"),
                    intent.getStringExtra("pushLocale"),
                ),
            )
            // Clear the push extras so the same notification is not tracked twice
            intent.removeExtra("pushTitle")
            intent.removeExtra("pushSubtitle")
            intent.removeExtra("pushLocale")
        }
    }

    private fun initReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                // The dialog can be closed only through its single button. That button starts the
                // home intent but does not finish this activity.
                AlertDialog.Builder(
                    this@BaseActivity,
                    R.style.AppCompatAlertDialogStyle,
                )
                    .setTitle(getString(R.string.dialogue_warning_title))
                    .setMessage(getString(R.string.error_sessionexpired))
                    .setCancelable(false)
                    .apply {
                        setPositiveButton(R.string.dialogue_ok) { _, _ ->
                            this@BaseActivity.startActivity(EJUtils.getHomeIntent(this@BaseActivity))
                        }
                    }.create()
                    .show()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The !! throws if newBase is null; the wrapper lets ViewPump take part in view inflation
        // for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same three window settings are applied again in onResume.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_color)
        setupForceUpgradeManager()

        val intent = intent
        trackPushNotificationFromIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_color)
        // This runs on every resume, so coming back to this screen logs another screen view.
        getScreenName().takeIf { it.isNotEmpty() }?.let {
            ejAnalyticsManager.track(
                event = ScreenViewEvent(it, getSimpleClassName()),
            )
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // onResume registers the receiver and onPause unregisters it, so the session dialog
        // appears only while the activity is in the foreground. The two calls must stay paired,
        // because unregistering a receiver that is not registered throws IllegalArgumentException.
        registerReceiver(sessionExpireReceiver, IntentFilter("actionSessionTimeOut"))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(sessionExpireReceiver)
    }

    open fun finishScreen() {
        finish()
    }

    private fun onNavigationBackPressed() {
        finish()
    }

    open fun showValidating() {
        showLoading(getString(R.string.voucher_validating_message))
    }

    open fun dismissLoading() {
        // Once the activity is finishing, this returns without dismissing. The reference is kept
        // after dismissal, so isLoadingVisible reads the dialog's own isShowing.
        if (isFinishing) return
        loadingDialog?.dismiss()
    }

    /**
     * Returns false when showLoading has never created a dialog.
     */
    open fun isLoadingVisible(): Boolean = loadingDialog?.isShowing ?: false

    fun goHomeWithErrorMessage(errorMessage: String) {
        // The toast is skipped while the activity is finishing, but the home screen is started and
        // this activity finished in either case.
        if (isFinishing.not()) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        }
        startActivity(EJUtils.getHomeIntent(this))
        finish()
    }

    override fun onDestroy() {
        // Closes any dialog the upgrade manager holds before the activity is torn down.
        forceUpgradeManager.dismissDialog()
        super.onDestroy()
    }
}

/**
 * Exposes the injected analytics manager to callers through a function.
 */
fun BaseActivity.getEjAnalyticsManager(): EjAnalyticsManager = ejAnalyticsManager
