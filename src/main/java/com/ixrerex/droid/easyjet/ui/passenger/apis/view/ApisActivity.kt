/*
 * Hosts the APIS form screen. In onCreate it reads ApisIntentData from the launching intent and
 * sets up a ViewPager2 with a mediated tab bar. It then builds the presenter and initialises it
 * with flags and retrieved APIS lists taken from that data. After that the presenter drives the
 * screen through the ApisContract.View callbacks. These fill the pager with both pages or only the
 * new-details page, toggle the tabs and loading dialog, show popups, and finish with captured
 * contact details. A session timeout service is restarted on create and stopped on destroy.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.mapper.ApisMapper
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository
import com.ixrerex.droid.easyjet.ui.base.BaseTabActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.utils.EJTimeOutService
import com.ixrerex.droid.easyjet.ui.widget.EJTextView
import com.ixrerex.droid.easyjet.widget.EJStyles
import com.ixrerex.droid.easyjet.ui.utils.LoadingDialog
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import analytics.LocalAnalyticSession
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.extension.createSingleButtonDialog
import ok.setTabFont
import com.ixrerex.droid.easyjet.util.extension.setContentDescriptionWithIndicator
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisContract
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisPresenterImpl
import java.util.Locale
import javax.inject.Inject

class ApisActivity :
    BaseTabActivity(),
    ApisContract.View {

    /**
     * Set by readIntentData during onCreate. Reading it earlier throws.
     */
    lateinit var apisIntentData: ApisIntentData

    @Inject
    lateinit var apisRepository: ApisRepository

    @Inject
    lateinit var localAnalyticSession: LocalAnalyticSession

    /**
     * These three are nullable so onDestroy can drop them. Presenter callbacks reach the adapter
     * through ?., so a null adapter turns them into no-ops.
     */
    private var pagerAdapter: ApisFormPagerAdapter? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Replaced on every setLoading(true), so only the most recent dialog can be dismissed.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * Built in onCreate rather than injected, because it needs the injected repository and the
     * activity context.
     */
    lateinit var presenter: ApisContract.Presenter

    private fun readIntentData() {
        // The key must match the one the caller used. A missing or differently typed extra makes
        // this cast throw.
        apisIntentData = intent.getSerializableExtra("apisIntentData") as ApisIntentData
    }

    override fun toolBarTitle() =
        getString(R.string.apis_paxListInput_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the presenter is initialised, because every initialise argument is read
        // from apisIntentData.
        readIntentData()
        // Runs before the presenter is attached, so pagerAdapter already exists when callbacks
        // such as showAllTabs arrive.
        setupViewPager()
        // Restart the session timeout service
        stopService(Intent(this, EJTimeOutService::class.java))
        // Stopping first means the service starts afresh even if it was already running.
        startService(Intent(this, EJTimeOutService::class.java))
        presenter = ApisPresenterImpl(
            DefaultRx2Schedulers(),
            apisRepository,
            errorHandler = ErrorHandler(context()),
            localAnalyticSession = localAnalyticSession
        )
        presenter.attachView(this)
        // The arguments are the retrievable-APIS flag, whether there is no infant, and whether the
        // passenger's status is exactly "COMPLETED". A null passenger counts as not completed. The
        // adult and infant retrieved lists are passed after mapping to ApisData.
        presenter.initialise(
            apisIntentData.showRetreivableApis,
            (apisIntentData.infant == null),
            apisIntentData.passenger?.apisValidationStatus == "COMPLETED",
            ApisMapper.mapListToApisData(apisIntentData.adultRetrievedApis),
            ApisMapper.mapListToApisData(apisIntentData.infantRetrievedApis)
        )
        // This repeats the "COMPLETED" check. A null passenger or status falls back to false.
        presenter.setPassengerValidated(
            apisIntentData.passenger?.apisValidationStatus?.equals(
                "COMPLETED"
            ) ?: false
        )
    }

    private fun setupViewPager() = with(binding) {
        // Locale.ROOT keeps the upper-casing independent of the device language.
        val listOfTitles = listOf(
            getString(R.string.apis_form_toggle_saved),
            getString(R.string.apis_form_toggle_newdetails)
        ).map { title -> title.uppercase(Locale.ROOT) }

        // Keeps the selected tab in step with the page when the user swipes.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.apply {
                    toolbarTablayout.tabLayout.selectTab(
                        binding.toolbarTablayout.tabLayout.getTabAt(
                            position
                        )
                    )
                }
            }
        }

        pagerAdapter = ApisFormPagerAdapter(supportFragmentManager, lifecycle)
        viewPager.run {
            // Stops ViewPager2 from saving and restoring its own state. The page list comes from
            // the presenter's callbacks instead.
            isSaveEnabled = false
            adapter = this@ApisActivity.pagerAdapter
            pageChangeCallback?.let {
                registerOnPageChangeCallback(it)
            }
        }
        // With autoRefresh true, the mediator rebuilds the tabs whenever the adapter's data
        // changes. Each tab is labelled from listOfTitles by position, not from the titles given
        // to setFragments.
        tabLayoutMediator =
            TabLayoutMediator(
                toolbarTablayout.tabLayout,
                viewPager,
                true
            ) { tab, position: Int -> tab.text = listOfTitles[position] }.apply { attach() }
    }

    /**
     * Detaches the mediator and drops the adapter and callback before the base teardown. The
     * timeout service is also stopped.
     */
    override fun onDestroy() {
        stopService(Intent(this, EJTimeOutService::class.java))
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        pagerAdapter = null
        pageChangeCallback = null
        super.onDestroy()
    }

    /**
     * If pagerAdapter is null, setFragments is skipped but setupTabs still runs.
     */
    override fun showAllTabs() = with(pagerAdapter) {
        this?.setFragments(
            fragments = listOf(createSavedFragment(), createNewDetailsFragment()),
            titles = listOf(
                getString(R.string.apis_form_toggle_saved),
                getString(R.string.apis_form_toggle_newdetails)
            ).map { title -> title.uppercase(Locale.ROOT) })
        setupTabs()
    }

    /**
     * Each content description is built with tabCount. A tab index that does not exist is skipped
     * by getTabAt(...)?.
     */
    private fun setupTabs() = binding.toolbarTablayout.tabLayout.run {
        setBackgroundColor(getColor(R.color.header_background))
        getTabAt(0)?.apply { setContentDescriptionWithIndicator(this@ApisActivity, getString(R.string.apis_form_toggle_saved), tabCount) }
        getTabAt(1)?.apply { setContentDescriptionWithIndicator(this@ApisActivity, getString(R.string.apis_form_toggle_newdetails), tabCount) }
        setTabFont(getString(R.string.font_book))
    }

    private fun createSavedFragment() =
        ApisSavedDetailsFragment.newInstance(apisIntentData)

    private fun createNewDetailsFragment() =
        ApisDetailsFragment.newInstance(apisIntentData)

    override fun showReentryRefreshWarning() {
        createSingleButtonDialog(R.string.apis_form_document_reentry_refresh_warning, R.string.dialogue_ok, null)
            ?.show()
    }

    /**
     * Wraps the details in ContactDetails under "capturedContactDetails" and returns them with
     * RESULT_CANCELED. The no-argument finish() then closes the screen.
     */
    override fun finish(capturedContactDetails: CapturedContactDetails) {
        val result = Intent().apply {
            putExtra(
                "capturedContactDetails",
                ContactDetails(capturedContactDetails)
            )
        }
        setResult(Activity.RESULT_CANCELED, result)
        finish()
    }

    override fun showNoSavedDetails() {
        createSingleButtonDialog(R.string.apis_form_saved_none, R.string.dialogue_ok, null)
            ?.show()
    }

    override fun setTabsVisible(visible: Boolean) {
        if (visible)
            binding.toolbarTablayout.tabLayout.visibility = View.VISIBLE
        else
            binding.toolbarTablayout.tabLayout.visibility = View.GONE
    }

    /**
     * The isInitialized check lets setLoading(false) arrive before any true call without throwing.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            loadingDialog = LoadingDialog(
                this,
                getString(R.string.common_loading),
                "",
                true
            ).also { it.show() }
        } else if (::loadingDialog.isInitialized) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Continue dismisses the dialog and finishes with the captured details. Re-enter only
     * dismisses it, leaving the user on the form. Each !! throws if the layout lacks that id.
     */
    override fun showInvalidApisPopup(capturedContactDetails: CapturedContactDetails) {
        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.invalid_apis_popup)

        dialog.apply {
            this.findViewById<View>(R.id.continueBtn)!!.setOnClickListener {
                dialog.dismiss()
                finish(capturedContactDetails)
            }

            this.findViewById<EJTextView>(R.id.reEnterDetailsBtn)!!.apply {
                setOnClickListener { dialog.dismiss() }
                setFontType(EJStyles.FontType.BOLD)
            }

            this.findViewById<EJTextView>(R.id.popUpBodyText)!!.apply {
                setFontType(EJStyles.FontType.REGULAR)
            }
        }.show()
    }

    /**
     * Replaces the pages with the new-details fragment alone. Unlike showAllTabs, this does not
     * call setupTabs.
     */
    override fun showNewDetailsOnly() {
        pagerAdapter?.setFragments(
            fragments = listOf(createNewDetailsFragment()),
            titles = listOf("")
        )
    }

    /**
     * Opens the main screen on its trips view and closes this screen.
     */
    override fun navigateToMyFlights() {
        MainActivity.startWithTrips(context(), 1)
        finish()
    }
}
