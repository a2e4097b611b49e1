/*
 * Shows an onboard brochure in a WebView, driven by a view model that takes intents and emits
 * states. onCreate reads the entry point, builds the two fixed dialogs and starts collecting
 * state, then dispatches Load with the Wi-Fi flag, entry point, language and caching toggle. State
 * handling chains further intents: Available dispatches Download, Processing dispatches Open, and
 * Ready loads the resulting path into the WebView. ConfirmDownload shows a size warning whose
 * buttons either dispatch Download or load the brochure's url online. NoBrochure and
 * DownloadFailed show dialogs that close the activity when acknowledged.
 */
package com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.di.LanguageSettingsQualifier
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggles
import com.ixrerex.droid.easyjet.databinding.ActivityBistroAndBoutiqueBrochureBinding
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.domain.model.BistroAndBoutiqueBrochureInformationModel
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject
import garnofen.core.di.viewmodel.DaggerViewModelFactory
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.cmsandroid.Cms
import be.BrochureViewModel
import de.BrochureState
import ce.BrochureIntent
import e.WarningAnalytics
import unnamed.DownloadWarning

class BistroAndBoutiqueBrochureActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var viewModel: BrochureViewModel

    /**
     * Read once when the activity is constructed; a missing feature gives false. It decides both
     * whether the WebView gets file access and whether a Ready path is loaded as a file URL.
     */
    private val cachingEnabled: Boolean =
        Cms.getInstance().get(FeatureToggles::class.java).getFeature("eatDrinkShopBrochureCaching")?.isEnabled ?: false

    private lateinit var binding: ActivityBistroAndBoutiqueBrochureBinding
    @LanguageSettingsQualifier
    @Inject
    lateinit var language: String
    /**
     * Stays empty until readEntryPoint runs; it is sent with both the Load and Open intents.
     */
    var entryPoint: String = ""
        private set
    /**
     * Nullable because it is only built when a ConfirmDownload state arrives, and it is rebuilt
     * each time one does.
     */
    private var downloadWarningDialog: AlertDialog? = null
    private lateinit var noBrochureAvailableDialog: AlertDialog
    private lateinit var brochureDownloadFailedDialog: AlertDialog
    /**
     * The app's internal files directory: it is passed with every Download intent and is the only
     * directory file: links may open inside.
     */
    private lateinit var rootFileDir: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBistroAndBoutiqueBrochureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val cw = ContextWrapper(applicationContext)

        // The entry point must be read before Load is dispatched, and the dialogs must exist
        // before any state can show them; collection starts before Load is sent.
        readEntryPoint()
        createDialogs()
        rootFileDir = cw.filesDir
        viewModel = ViewModelProvider(this, viewModelFactory).get(BrochureViewModel::class.java)
        setupToolbar()
        observeState()
        showLoading(getString(R.string.common_loading))
        viewModel.dispatch(BrochureIntent.Load(isOnWifi(), entryPoint, language, cachingEnabled))
    }

    /**
     * Dismissing and finishing happen only while the dialog is showing, so a tap after dismissal
     * does nothing.
     */
    private fun hideDownloadFailedDialog() {
        if (brochureDownloadFailedDialog.isShowing) {
            brochureDownloadFailedDialog.dismiss()
            finish()
        }
    }

    /**
     * Both dialogs are non-cancelable, so their OK button is the only way out, and that button
     * closes the activity.
     */
    private fun createDialogs() {
        noBrochureAvailableDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setCancelable(false)
            .setView(StyledDialogView(this).apply {
                setTitleAndMessage(
                    this.getString(R.string.inflightoffer_expired_popup_title),
                    this.getString(R.string.inflightoffer_expired_popup_body)
                )
                setDoneButton(this.getString(R.string.common_ok), this.getString(R.string.common_ok))
                setDoneListener {
                    hideNoBrochureDialog()
                }
            }).create()
        brochureDownloadFailedDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setCancelable(false)
            .setView(StyledDialogView(this).apply {
                setTitleAndMessage(
                    this.getString(R.string.inflight_error_serviceunavailable_popup_title),
                    this.getString(R.string.inflightoffer_error_serviceunavailable_popup_body)
                )
                setDoneButton(this.getString(R.string.common_ok), this.getString(R.string.common_ok))
                setDoneListener {
                    hideDownloadFailedDialog()
                }
            }).create()
    }

    /**
     * Unlike onDownloadConfirmed, no new loading indicator is shown here; the one shown in
     * onCreate is still up when Available arrives.
     */
    private fun startDownload(
        model: BistroAndBoutiqueBrochureInformationModel,
        folder: String
    ) {
        viewModel.dispatch(BrochureIntent.Download(model, rootFileDir, folder))
    }

    private fun onDownloadConfirmed(
        model: BistroAndBoutiqueBrochureInformationModel,
        folder: String
    ) {
        // Acting only while the warning is showing stops a repeated tap from dispatching a second
        // Download.
        if (downloadWarningDialog?.isShowing == true) {
            downloadWarningDialog?.dismiss()
            showLoading(getString(R.string.common_loading))
            viewModel.dispatch(BrochureIntent.Download(model, rootFileDir, folder))
        }
    }

    /**
     * Wi-Fi is checked before cellular, so a network that reports both counts as WIFI; a null
     * manager, no active network, or neither transport gives NONE.
     */
    private fun getNetworkType(): NetworkType {
        var result = NetworkType.NONE
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm != null) {
            cm.getNetworkCapabilities(cm.activeNetwork)?.let {
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) result = NetworkType.WIFI
                else if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) result =
                    NetworkType.CELLULAR
            }
        }
        return result
    }

    private fun readEntryPoint() {
        entryPoint =
            intent.getStringExtra("bistro_and_boutique_brochure_entry_point_key") ?: "unknown"
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarBuyOnBoard)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarBuyOnBoard.setNavigationContentDescription(this.getString(R.string.accessibility_back_button_web_view))
        binding.toolbarBuyOnBoard.setNavigationIcon(R.drawable.action_bar_back_arrow)
        binding.toolbarBuyOnBoard.setNavigationOnClickListener { finish() }
    }

    /**
     * Only WIFI counts, so Load gets false for cellular and for no network alike.
     */
    private fun isOnWifi() = getNetworkType() == BistroAndBoutiqueBrochureActivity.NetworkType.WIFI

    private fun hideNoBrochureDialog() {
        if (noBrochureAvailableDialog.isShowing) {
            noBrochureAvailableDialog.dismiss()
            finish()
        }
    }

    private fun showDownloadFailedDialog() {
        brochureDownloadFailedDialog.show()
    }

    private fun showDownloadWarning(
        model: BistroAndBoutiqueBrochureInformationModel,
        folder: String
    ) {
        // File size is shown in megabytes
        val message = this.getString(
            R.string.inflightoffer_download_popup_body,
            model.fileSize.toLong() / 1000000,
        )
        // The size above is decimal megabytes with integer division: a fileSize of 25,600,000
        // shows 25, and anything under 1,000,000 shows 0.
        downloadWarningDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setCancelable(false)
            .setView(StyledDialogView(this).apply {
                setTitleAndMessage(
                    this.getString(R.string.inflightoffer_download_popup_title),
                    message
                )
                setDoneButton(
                    this.getString(R.string.inflightoffer_download_popup_download),
                    this.getString(R.string.inflightoffer_download_popup_download)
                )
                setCancelButton(
                    this.getString(R.string.inflightoffer_download_popup_viewonline),
                    this.getString(R.string.inflightoffer_download_popup_viewonline)
                )
                // Download dispatches the Download intent; View online falls back to the
                // brochure's url.
                setDoneListener {
                    onDownloadConfirmed(model, folder)
                }
                setCancelListener {
                    onWarningCancelled(model)
                }
            }).create().apply { show() }
    }

    private fun showNoBrochureDialog() {
        noBrochureAvailableDialog.show()
    }

    /**
     * Loading was already dismissed when ConfirmDownload arrived, so none is dismissed here.
     */
    private fun onWarningCancelled(model: BistroAndBoutiqueBrochureInformationModel) {
        if (downloadWarningDialog?.isShowing == true) {
            downloadWarningDialog?.dismiss()
            WarningAnalytics.track(DownloadWarning())
            // View online: the brochure's online address is shown instead of downloading it.
            configureWebView()
            binding.brochureWebView.show()
            binding.brochureWebView.loadUrl(model.url)
        }
    }

    /**
     * Called each time the WebView is shown. File access is granted only when caching is on, since
     * only then is the brochure opened from a local file; file-URL and content access stay off
     * either way.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        binding.brochureWebView.settings.apply {
            allowFileAccess = cachingEnabled
            allowContentAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptEnabled = true
        }
        binding.brochureWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // A file: link outside rootFileDir is consumed without loading; every other link
                // is reloaded in this same WebView, so navigation never leaves the activity.
                if (url.startsWith("file:", ignoreCase = true) && !isInsideRootDir(url)) {
                    return true
                }
                binding.brochureWebView.loadUrl(url)
                return true
            }
        }
    }

    /**
     * Canonical paths resolve ".." segments and symlinks before comparing. For a base of
     * /data/files, /data/files/b/index.html passes, while /data/files-old fails because a
     * separator is appended to the base. A URL with no path, or an IOException, gives false.
     */
    private fun isInsideRootDir(url: String): Boolean {
        val path = Uri.parse(url).path ?: return false
        return try {
            val base = rootFileDir.canonicalFile.path
            val target = File(path).canonicalFile.path
            target == base || target.startsWith(base + File.separator)
        } catch (e: java.io.IOException) {
            false
        }
    }

    fun observeState() {
        // Collection runs in the activity's lifecycle scope, so it stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.observeState().collect {
                when (it) {
                    is BrochureState.DownloadFailed -> {
                        dismissLoading()
                        showDownloadFailedDialog()
                    }
                    is BrochureState.Available -> {
                        // A null model means there is nothing to show, so the activity closes
                        // without a dialog.
                        if (it.model == null) {
                            dismissLoading()
                            finish()
                        } else {
                            startDownload(it.model, it.folder)
                        }
                    }
                    is BrochureState.Processing -> {
                        // No UI change here; the view model's result is passed straight back as an
                        // Open intent, with this activity's entry point added.
                        viewModel.dispatch(
                            BrochureIntent.Open(
                                it.model,
                                it.file,
                                it.folder,
                                it.language,
                                entryPoint
                            )
                        )
                    }
                    is BrochureState.Ready -> {
                        configureWebView()
                        binding.brochureWebView.show()
                        if (cachingEnabled) {
                            binding.brochureWebView.loadUrl("file:///${it.path}")
                        } else {
                            binding.brochureWebView.loadUrl(it.path)
                        }
                        dismissLoading()
                    }
                    is BrochureState.ConfirmDownload -> {
                        dismissLoading()
                        showDownloadWarning(it.model, it.folder)
                    }
                    // The NoBrochure dialog finishes the activity once OK is tapped.
                    BrochureState.NoBrochure -> {
                        dismissLoading()
                        showNoBrochureDialog()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Used only by getNetworkType and isOnWifi, where WIFI alone affects the Load intent.
     */
    enum class NetworkType { WIFI, CELLULAR, NONE }
}
