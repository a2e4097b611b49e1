/*
 * Shows flight availability for a searched route as a pager of date pages with a matching tab
 * strip, plus a toolbar summary, fee banners, a currency picker and a change-search dialog.
 * onCreate reads the launch intent into the view model, starts the search and collects its
 * uiEvents. Each event (Loaded, Results, LoadError, Finish, Challenge and others) is turned into
 * view updates here. User actions such as links, currency picks, the back button and more-dates
 * paging are sent back as FlightSearchAction dispatches. The listener fields are replaced each
 * time the pager or tabs are rebuilt, and changeFlowOpened changes the analytics screen name while
 * the change dialog is up.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.CurrencyOption
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfo
import com.ixrerex.droid.easyjet.databinding.ActivityFlightSearchResultBinding
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems.FlightSearchResultTabView
import com.ixrerex.droid.easyjet.util.extension.clickableSegment
import ok.SpannableClickListener
import utils.FlightBundleUtils
import com.ixrerex.droid.common.utils.StringUtils
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.Logger
import route.RouteNavigator
import analytics.ScreenViewEvent
import ok.withSourceScreen
import garnofen.core.di.viewmodel.DaggerViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import results.FlightSearchResultViewModel
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import state.FlightSearchAction
import state.FlightSearchResultUiModelEvent
import changesearch.ChangeFlowDialog
import uimodel.FlightSearchResultUiModel
import uimodel.ToolbarUiModel
import extensions.setAccessibilityActionLabel
import extensions.setButtonAccessibilityRole
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.util.extension.hide
import searcherror.FlightSearchErrorType
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import sensor.ChallengeManager
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.booking.CurrencyAdapter
import session.AppSession
import java.util.Locale

/**
 * Acts only as a view layer: search, paging and navigation choices are made by
 * FlightSearchResultViewModel, and this activity applies the events it emits and forwards user
 * input as actions.
 */
class FlightSearchResultActivity : BaseActivity() {

    /**
     * Must be assigned before onCreate builds the view model, otherwise reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Read only to decide whether the admin-fee banner strings replace the fare-difference strings
     * in the change flow.
     */
    lateinit var featureManager: FeatureManager

    /**
     * Inflated at the start of onCreate, and every other method reads views through it, so none of
     * them may run before that.
     */
    private lateinit var binding: ActivityFlightSearchResultBinding
    /**
     * Rebuilt on each Loaded event; updateFilteredEntries checks isInitialized because Results can
     * arrive before any adapter exists.
     */
    private lateinit var viewPagerAdapter: FlightSearchResultViewPager
    /**
     * Created in onCreate before any event is collected, because the banner, summary and focus
     * code all ask it whether accessibility is enabled.
     */
    private lateinit var accessibility: EJAccessibilityUtils
    private lateinit var viewModel: FlightSearchResultViewModel

    /**
     * True while the change-search dialog is open; getScreenName returns an empty name in that
     * state, and readIntentExtras resets it to false.
     */
    private var changeFlowOpened = false

    /**
     * Kept so that the previous mediator can be detached before a new one is attached on the same
     * TabLayout and ViewPager2.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Only one tab listener should be registered, so configureTab removes the stored one before
     * adding its replacement.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Stored so that setupViewPager can unregister the old paging callback, which still captures
     * the old ui model, before registering a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Links the tab strip to the pager. The tab count follows the adapter's item count, and each
     * tab is filled in by configureTab from the ui model.
     */
    private fun setupTabs(uiModel: FlightSearchResultUiModel) {
        binding.tabLayout.visibility = View.VISIBLE

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPagerSearchResult

        // Detaching first stops the old mediator from also reacting to adapter changes and
        // rebuilding the same tabs.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, true) { tab, position ->
            configureTab(uiModel, tab, position)
        }.also { it.attach() }

        // Moves accessibility focus to the toolbar's back button once the tabs are in place; this
        // does nothing when accessibility is off.
        scheduleDelayedFocus()
    }

    /**
     * Fills in the tab at one position. The price and the availability entry are looked up by the
     * same index, so both lists must line up with the pager pages.
     */
    private fun configureTab(uiModel: FlightSearchResultUiModel, tab: TabLayout.Tab, position: Int) {
        val customTabView = FlightSearchResultTabView(this)
        // When either list has no item at this position, the tab keeps no custom view and no
        // content description, but the listener below is still set up.
        uiModel.lowestPrices.getOrNull(position)?.let { currency ->
            uiModel.availabilityEntries.getOrNull(position)?.let { entry ->
                val isSelected = FlightBundleUtils.isSelected(entry)
                customTabView.bind(
                    currency, entry.date, isSelected
                )
                tab.customView = customTabView

                // A lowest price of exactly 0.0 means the date has no available fare, so the
                // spoken text only gives the date. For example, a tab whose amount is 0.0 reads as
                // not available for that date, while amount 49.99 with code GBP reads the date,
                // GBP and 49.99.
                if (currency.amount == 0.0) {
                    val accessibilityTabsSelectionAppNotAvailable = getString(
                        R.string.accessibility_availability_date_selection_not_available,
                        entry.date?.let { EJDateFormatUtils.format(it, "EEEE dd MMMM yyyy") }
                    )
                    tab.contentDescription = accessibilityTabsSelectionAppNotAvailable
                } else {
                    val accessibilityTabSelectionAppAvailable = getString(
                        R.string.accessibility_availability_date_selection_available,
                        entry.date?.let { EJDateFormatUtils.format(it, "EEEE dd MMMM yyyy") },
                        currency.code,
                        currency.amount.toString(),
                    )
                    tab.contentDescription = accessibilityTabSelectionAppAvailable
                }
            }
        }

        // The mediator calls this method once per tab, so without this removal every tab would add
        // one more listener.
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        // Keeps the custom views in step with the selection. Reselecting a tab marks it selected
        // again, and only FlightSearchResultTabView views are changed.
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is FlightSearchResultTabView) {
                    customView.applySelection(true)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is FlightSearchResultTabView) {
                    customView.applySelection(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is FlightSearchResultTabView) {
                    customView.applySelection(false)
                }
            }
        }.also { binding.tabLayout.addOnTabSelectedListener(it) }
    }

    /**
     * Also sets the button's role and action label each time, so assistive tech reads it as a
     * button whatever its visibility.
     */
    private fun setChangeSearchVisible(isSearchChangeFlowEnabled: Boolean) {
        binding.changeFlight.visibility = (if (isSearchChangeFlowEnabled) View.VISIBLE else View.GONE)
        binding.changeFlight.setButtonAccessibilityRole()
        binding.changeFlight.setAccessibilityActionLabel(
            R.string.availability_changesearch_button_hint_accessibility
        )
    }

    /**
     * Shows the loader only if it is not already on screen, so repeated true calls do not stack
     * it. A false call dismisses it whether or not it is showing.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading && !isLoadingVisible()) {
            showLoading()
        } else if (!isLoading) {
            dismissLoading()
        }
    }

    /**
     * Asks RouteNavigator for the route info and then for the route alerts, using this activity as
     * the host.
     */
    private fun showRouteDetails(route: Route) {
        RouteNavigator.showRouteInfo(this, route)
        RouteNavigator.showRouteAlerts(this, route)
    }

    /**
     * Hides or shows both the tabs and the pager together, so neither is ever left visible without
     * the other.
     */
    private fun setContentVisible(isVisible: Boolean) {
        binding.tabLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.viewPagerSearchResult.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the tabs from the larger date list after more dates are loaded. The selected
     * position in the rebuilt model is 0.
     */
    private fun updateAvailability(availabilityBundle: List<AvailabilityEntryBundle>, lowestPriceList: List<Currency>) {
        // Clears the old tabs so setupTabs starts from an empty strip before the new mediator
        // fills it.
        binding.tabLayout.removeAllTabs()
        setupTabs(
            FlightSearchResultUiModel(
                availabilityBundle,
                0,
                false,
                false,
                lowestPriceList
            )
        )
        // Moves one page forward from the current one. For example, if more dates were requested
        // while on page 5, the pager then scrolls to page 6.
        scrollToItemDelayed(binding.viewPagerSearchResult.currentItem + 1)
        // Clears the flag set by the paging callback, which allows the next second-to-last page to
        // request more dates.
        viewModel.isLoadingMore = false
    }

    /**
     * The passenger total is adults plus children plus infants; for example, 2 + 1 + 1 gives 4 on
     * the toolbar.
     */
    private fun updateToolbar(toolbarUiModel: ToolbarUiModel) {
        updateSearchSummary(
            toolbarUiModel.numberOfAdults + toolbarUiModel.numberOfChildren + toolbarUiModel.numberOfInfants,
            toolbarUiModel.isReturnTrip,
            toolbarUiModel.originDate,
            toolbarUiModel.destinationDate,
            toolbarUiModel.shouldUpdateHeaderForGoingOutFlight,
            toolbarUiModel.shouldUpdateTextForAccessibility
        )
        binding.currencySettings.visibility =
            if (toolbarUiModel.isCurrencyVisible) View.VISIBLE else View.GONE
        setChangeSearchVisible(toolbarUiModel.isSearchChangeFlowEnabled)
    }

    /**
     * Passes a mutable copy to the adapter, and skips the update when no Loaded event has created
     * the adapter yet.
     */
    private fun updateFilteredEntries(filteredBundleEntries: List<AvailabilityEntryBundle>) {
        if (::viewPagerAdapter.isInitialized) {
            viewPagerAdapter.updateData(filteredBundleEntries.toMutableList())
        }
    }

    /**
     * Starts a new search from the change dialog's criteria. The bare return leaves the whole
     * method when the form is null, and a null criteria does nothing.
     */
    private fun loadSearchCriteria(searchCriteria: EJSearchCriteriaPO?, isDisruptedFlow: Boolean) {
        searchCriteria?.let { criteria ->
            val form = criteria.form ?: return
            val agent = AppSession.getInstance().getTravelAgent()
            // Searches from the change dialog always reset the direction to 0 before searching.
            viewModel.flightDirection = 0
            // If the form has no departure date, Kotlin's nullable toString passes the text
            // "null". A travel agent is passed only when StringUtils.hasText accepts it, otherwise
            // null.
            viewModel.searchFlights(
                departureDate = form.departureDate?.date.toString(),
                departureIata = form.route?.originAirport?.iata,
                destinationIata = form.route?.destinationAirport?.iata,
                isDisruption = isDisruptedFlow,
                travelAgent = agent.takeIf { StringUtils.hasText(it) }
            )
        }
    }

    /**
     * Shows the fee banner in one of two forms. With accessibility on, it uses separate text views
     * that each have a click target; with it off, it uses one text view with two inline links.
     */
    private fun updateBottomPanel(isChangeFlow: Boolean) {
        binding.bottomContent.visibility = View.VISIBLE
        // setupBannerLinks sets the link text in the accessibility container, and the span-based
        // single panel is hidden.
        if (accessibility.isEnabled()) {
            binding.bottomInformationPanelAccessibilityContainer.show()
            binding.bottomInformationPanel.hide()
            setupBannerLinks(isChangeFlow)
        } else {
            binding.bottomInformationPanelAccessibilityContainer.hide()
            binding.bottomInformationPanel.show()

            if (isChangeFlow) {
                var bottomText = getString(R.string.availability_changeflight_faredifference_banner)
                var fareLinkText = getString(R.string.availability_changeflight_faredifference_banner_fares_link)
                var feeLinkText = getString(R.string.availability_changeflight_faredifference_banner_fees_charges_link)

                // With the admin-fee feature on, the change flow uses the admin-fee texts instead
                // of the fare-difference texts. This swap happens only in the change flow.
                if (featureManager.isAdminFeeEnabled()) {
                    bottomText = getString(R.string.availability_changeflight_adminFee_banner)
                    fareLinkText = getString(R.string.availability_changeflight_adminFee_banner_fares_link)
                    feeLinkText = getString(R.string.availability_changeflight_adminFee_banner_fees_charges_link)
                }

                // LinkMovementMethod is needed for the ClickableSpans from buildLinkedText to get
                // taps; without it the links render but do nothing.
                binding.bottomInformationPanel.movementMethod = LinkMovementMethod.getInstance()
                binding.bottomInformationPanel.text = buildLinkedText(
                    fullText = bottomText,
                    ourFaresSpanLink = fareLinkText,
                    ourChargesSpanLink = feeLinkText
                )
            } else {
                // Outside the change flow, the admin-fee strings are used whether or not the
                // feature flag is on.
                val bottomText = getString(R.string.availability_adminFee_banner)
                val fareLinkText = getString(R.string.availability_adminFee_banner_fares_link)
                val feeLinkText = getString(R.string.availability_adminFee_banner_fees_charges_link)

                binding.bottomInformationPanel.movementMethod = LinkMovementMethod.getInstance()
                binding.bottomInformationPanel.text = buildLinkedText(
                    fullText = bottomText,
                    ourFaresSpanLink = fareLinkText,
                    ourChargesSpanLink = feeLinkText
                )
            }
        }
    }

    /**
     * Makes two parts of fullText bold, underlined links. The fares part dispatches OUR_FARES and
     * the charges part dispatches OUR_CHARGES through the view model.
     */
    private fun buildLinkedText(
        fullText: String,
        ourFaresSpanLink: String,
        ourChargesSpanLink: String
    ): SpannableString {
        val spannable = SpannableString(fullText)
        // Each span dispatches an OpenWebView action rather than opening a page directly, so the
        // view model chooses the URL and answers with an OpenWebView event.
        val fareClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                viewModel.dispatch(FlightSearchAction.OpenWebView(FlightSearchAction.WebViewPage.OUR_FARES))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the general text colour instead of the default link colour, so the link is
                // shown only by the underline and the bold style.
                ds.color = getColor(R.color.general_text)
                ds.isUnderlineText = true
            }
        }
        val chargesClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                viewModel.dispatch(FlightSearchAction.OpenWebView(FlightSearchAction.WebViewPage.OUR_CHARGES))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.general_text)
                ds.isUnderlineText = true
            }
        }

        // Matching ignores case through Locale.ROOT lowercasing, and the end is start plus the
        // link's length. For example, fullText "See our fares and our charges" with link "Our
        // fares" gives start 4 and end 13. Both link texts must occur in fullText, because an
        // index of -1 makes setSpan throw.
        val startIndexOfFareBanner = fullText.lowercase(Locale.ROOT).indexOf(ourFaresSpanLink.lowercase(Locale.ROOT))
        val endIndexOfFareBanner = fullText.lowercase(Locale.ROOT).indexOf(ourFaresSpanLink.lowercase(Locale.ROOT)) + ourFaresSpanLink.length
        val startIndexOfFeeBanner = fullText.lowercase(Locale.ROOT).indexOf(ourChargesSpanLink.lowercase(Locale.ROOT))
        val endIndexOfFeeBanner = fullText.lowercase(Locale.ROOT).indexOf(ourChargesSpanLink.lowercase(Locale.ROOT)) + ourChargesSpanLink.length

        // The bold style spans exactly the link text, and with exclusive bounds text typed at
        // either edge would not become bold.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfFareBanner,
            endIndexOfFareBanner,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfFeeBanner,
            endIndexOfFeeBanner,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The clickable spans use the same ranges as the bold spans, so the tap area matches the
        // text that looks bold.
        spannable.setSpan(
            fareClickableSpan,
            startIndexOfFareBanner,
            endIndexOfFareBanner,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            chargesClickableSpan,
            startIndexOfFeeBanner,
            endIndexOfFeeBanner,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        return spannable
    }

    /**
     * Handles load errors in two ways. Without a throwable, it acts on the error code alone; with
     * one, the parsed server error decides between the change-unavailable dialog and the general
     * error handler.
     */
    private fun handleError(errorCode: FlightSearchErrorType.ErrorCode, throwable: Throwable?) {
        if (throwable == null) {
            when (errorCode) {
                FlightSearchErrorType.ErrorCode.UNKNOWN -> {
                    // Ends the screen with result code 9876 and no toast; the caller decides what
                    // to show.
                    setResult(9876)
                    finish()
                }

                // Shows a short unknown-error toast and closes without setting a result.
                FlightSearchErrorType.ErrorCode.INVALID_FLIGHT_SEARCH_CRITERIA -> {
                    Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                    finish()
                }

                // Leaves the screen open behind a dialog that cannot be cancelled; its OK button
                // finishes the activity.
                FlightSearchErrorType.ErrorCode.FLIGHT_CHANGE_UNAVAILABLE_ERROR -> {
                    showChangeUnavailableDialog()
                }

                else -> {}
            }
        } else {
            // Every path in this branch either shows the change-unavailable dialog or goes to
            // showErrorResponse, which finishes with 9876.
            val errorResponse = ErrorHandler().parseError(throwable)

            // An expired session is not shown as change unavailable, even when that is the code.
            // It goes to the general handler instead, as does any other error type or a null parse
            // result.
            if (errorCode == FlightSearchErrorType.ErrorCode.FLIGHT_CHANGE_UNAVAILABLE_ERROR &&
                errorResponse?.errorType != ErrorType.SESSION_EXPIRED
            ) {
                showChangeUnavailableDialog()
            } else {
                showErrorResponse(errorResponse)
            }
        }
    }

    /**
     * Used before each new search or currency change, so banners from the previous results are not
     * shown over the loader.
     */
    private fun hideBanners() {
        binding.bottomContent.visibility = View.GONE
        binding.bannerContainer.visibility = View.GONE
    }

    /**
     * Sets the texts of the accessible banner views. It starts from the admin-fee strings and
     * replaces them first for the change flow and then for the admin-fee feature in the change
     * flow.
     */
    private fun setupBannerLinks(isChangeFlow: Boolean) {
        var accessibilityContentAppFaresBanner = getString(R.string.availability_adminFee_banner_fares_accessibility)
        var accessibilityLinkAppFaresBanner = getString(R.string.availability_adminFee_banner_fares_link)
        var accessibilityContentAppFeesBanner = getString(R.string.availability_adminFee_banner_fees_charges_accessibility)
        var accessibilityLinkAppFeesBanner = getString(R.string.availability_adminFee_banner_fees_charges_link)
        // In the change flow without the admin-fee feature, only the per-person text view is set
        // here, and the fares and fees views get their text from clickableSegment below.
        if (isChangeFlow) {
            binding.accessibilityFaresPerPersonInformation.text = getString(R.string.availability_changeflight_faredifference_banner_accessibility)
            accessibilityContentAppFaresBanner = getString(R.string.availability_changeflight_faredifference_banner_fares_accessibility)
            accessibilityLinkAppFaresBanner = getString(R.string.availability_changeflight_faredifference_banner_fares_link)
            accessibilityContentAppFeesBanner = getString(R.string.availability_changeflight_faredifference_banner_fees_charges_accessibility)
            accessibilityLinkAppFeesBanner = getString(R.string.availability_changeflight_faredifference_banner_fees_charges_link)
            // The admin-fee texts replace the fare-difference texts set just above, so the feature
            // flag wins whenever both apply.
            if (featureManager.isAdminFeeEnabled()) {
                binding.accessibilityFaresPerPersonInformation.text = getString(R.string.availability_changeflight_adminFee_banner_accessibility)
                binding.accessibilityOurFaresInformation.text = getString(R.string.availability_changeflight_adminFee_banner_fares_accessibility)
                binding.accessibilityOurFeesAndCharges.text = getString(R.string.availability_changeflight_adminFee_banner_fees_charges_accessibility)
                accessibilityContentAppFaresBanner = getString(R.string.availability_changeflight_adminFee_banner_fares_accessibility)
                accessibilityLinkAppFaresBanner = getString(R.string.availability_changeflight_adminFee_banner_fares_link)
                accessibilityContentAppFeesBanner = getString(R.string.availability_changeflight_adminFee_banner_fees_charges_accessibility)
                accessibilityLinkAppFeesBanner = getString(R.string.availability_changeflight_adminFee_banner_fees_charges_link)
            }
        }

        // These texts are overwritten again below by clickableSegment output, so the view texts
        // set above do not last for the fares and fees views.
        binding.accessibilityOurFaresInformation.movementMethod = LinkMovementMethod.getInstance()
        binding.accessibilityOurFaresInformation.text =
            accessibilityContentAppFaresBanner.clickableSegment(accessibilityLinkAppFaresBanner, getColor(R.color.general_text), true,
                object : SpannableClickListener { override fun onSpanClicked() = onFaresLinkClicked() })
        // The whole view is also clickable, so activating it through accessibility reaches the
        // same handler as tapping the link inside it.
        binding.accessibilityOurFaresInformation.setOnClickListener { onFaresLinkClicked() }

        binding.accessibilityOurFeesAndCharges.movementMethod = LinkMovementMethod.getInstance()
        binding.accessibilityOurFeesAndCharges.text =
            accessibilityContentAppFeesBanner.clickableSegment(accessibilityLinkAppFeesBanner, getColor(R.color.general_text), true,
                object : SpannableClickListener { override fun onSpanClicked() = onChargesLinkClicked() })
        binding.accessibilityOurFeesAndCharges.setOnClickListener { onChargesLinkClicked() }
    }

    /**
     * Both banner forms end in sendWebViewAction, so fares links from either form are handled the
     * same way by the view model.
     */
    private fun onFaresLinkClicked() {
        sendWebViewAction(FlightSearchAction.WebViewPage.OUR_FARES)
    }

    private fun onChargesLinkClicked() {
        sendWebViewAction(FlightSearchAction.WebViewPage.OUR_CHARGES)
    }

    /**
     * Runs on each Loaded event and replaces the click listener, so the dialog uses the latest
     * disrupt-flow value.
     */
    private fun setupChangeSearchButton(isDisruptFlow: Boolean) {
        binding.changeFlight.setButtonAccessibilityRole()
        binding.changeFlight.setAccessibilityActionLabel(
            R.string.availability_changesearch_button_hint_accessibility
        )
        binding.changeFlight.setOnClickListener {
            showFareDialog(isDisruptFlow)
        }
    }

    /**
     * Opens the change-search dialog unless one with the same tag is already attached. The flag is
     * set even when no new dialog is shown.
     */
    private fun showFareDialog(isDisruptFlow: Boolean) {
        // Set before showing so that any screen-view tracking done while the dialog is open gets
        // the empty screen name.
        changeFlowOpened = true
        val changeFlowDialog = ChangeFlowDialog.newInstance(
            true,
            isDisruptFlow,
            intent.getBooleanExtra("firstOpen", false)
        )
        // Checking by tag stops double taps or repeated calls from stacking two dialogs.
        val fragment = supportFragmentManager.findFragmentByTag(ChangeFlowDialog.getDialogTag())
        if (fragment == null) {
            changeFlowDialog.show(supportFragmentManager, ChangeFlowDialog.getDialogTag())
            // The listeners are set after show(), on the same instance that was just shown, so
            // they apply only to that dialog.
            changeFlowDialog.setOnSearchChangedListener { searchCriteria, isFilteredApplied, isDisruptedFlow ->
                supportFragmentManager.beginTransaction()
                    .remove(changeFlowDialog)
                    .commit()
                // Clears the old results and shows the loader before the new search starts, so
                // stale dates are not shown while it loads.
                hideBanners()
                setChangeSearchVisible(false)
                setContentVisible(false)
                setLoading(true)
                loadSearchCriteria(searchCriteria, isDisruptedFlow)
                viewModel.isFilterApplied = isFilteredApplied
                // The order matters: the view model records the new filter flag and criteria
                // before Init asks it to reload.
                viewModel.dispatch(FlightSearchAction.SearchUpdated(isFilteredApplied, criteria = searchCriteria))
                viewModel.dispatch(FlightSearchAction.Init)
            }
            // Closing records whether the user went back to the original search. That value
            // controls getScreenName before the screen view is tracked again.
            changeFlowDialog.setOnCloseListener { backToOriginal ->
                changeFlowOpened = backToOriginal
                ejAnalyticsManager.track(
                    ScreenViewEvent(getScreenName(), getSimpleClassName())
                )
            }
        }
    }

    /**
     * Copies the launch extras into the view model and starts the first search. Missing extras use
     * the defaults shown, for example componentIndex -1 and false for all flags.
     */
    private fun readIntentExtras() {
        // An intent with isReturnFlight true gives direction 0; all others give 1. getScreenName
        // treats 0 as the outbound name in the change flow.
        viewModel.flightDirection =
            if (intent.getBooleanExtra("isReturnFlight", false)) 0 else 1
        viewModel.componentIndex =
            intent.getIntExtra("componentIndex", -1)
        viewModel.isChangeFlow =
            intent.getBooleanExtra("changeflow", false)
        viewModel.isMultisector =
            intent.getBooleanExtra("isMultisectorFlight", false)
        val agent = AppSession.getInstance().getTravelAgent()
        // A new screen starts with the change dialog closed, so the normal screen names apply.
        changeFlowOpened = false
        viewModel.searchFlights(
            departureDate = intent.getStringExtra("departureDate"),
            departureIata = intent.getStringExtra("departureIata"),
            destinationIata = intent.getStringExtra("destinationIata"),
            departureTime = intent.getStringExtra("departureTime"),
            isDisruption = intent.getBooleanExtra("disruption", false),
            isFlexi = intent.getBooleanExtra("intentExtraIsFlexi", false),
            travelAgent = agent.takeIf { StringUtils.hasText(it) }
        )
    }

    /**
     * The toolbar back button dispatches Back to the view model instead of finishing directly, the
     * same path as the system back button.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarSearchResult)
        (supportActionBar)?.setDisplayHomeAsUpEnabled(true)

        // Gives the icon-only back button a spoken label.
        binding.toolbarSearchResult.setNavigationContentDescription(
            resources.getString(
                R.string.accessibility_back_button_web_view
            )
        )
        binding.toolbarSearchResult.setNavigationIcon(R.drawable.action_bar_back_arrow)
        binding.toolbarSearchResult.setNavigationOnClickListener {
            onNavigationClicked()
        }
    }

    private fun onNavigationClicked() {
        viewModel.dispatch(FlightSearchAction.Back)
    }

    /**
     * Shows the outbound header only when componentIndex is 0, and never announces the title,
     * unlike the Loaded path through updateToolbar.
     */
    private fun updateSummaryFromPassengers(
        isReturnTrip: Boolean,
        originDate: String?,
        destinationDate: String?,
        numberOfAdults: Int,
        numOfChildrenBandA: Int,
        numberOfInfants: Int,
        componentIndex: Int
    ) {
        updateSearchSummary(
            totalNumberOfPassengers = numberOfAdults + numOfChildrenBandA + numberOfInfants,
            isReturnTrip,
            originDate,
            destinationDate,
            shouldUpdateHeaderForGoingOutFlight = componentIndex == 0,
            shouldUpdateTextForAccessibility = false
        )
    }

    /**
     * Falls back to "en" when lowerPackageName is null; the value is sent with every challenge
     * result.
     */
    private fun getLanguageCode(): String {
        return (MainApplication.getInstance().lowerPackageName) ?: "en"
    }

    private fun sendWebViewAction(webViewPage: FlightSearchAction.WebViewPage) {
        viewModel.dispatch(FlightSearchAction.OpenWebView(webViewPage))
    }

    /**
     * Only a search-change flow sets result code 727 with an empty Intent. Otherwise the activity
     * finishes without setting a result.
     */
    private fun finishWithResult(isSearchChangeFlow: Boolean) {
        if (isSearchChangeFlow) {
            setResult(727, Intent())
        }
        finish()
    }

    /**
     * Each challenge result is logged and passed on as a ChallengeResult action. The view model
     * answers with ChallengeCompleted, which observeUiEvents handles.
     */
    private val challengeCallback = object : ChallengeManager.ChallengeCallback {
        override fun onSuccess() {
            Logger.logDebugMessage("onChallengeActionSuccess")
            viewModel.dispatch(FlightSearchAction.ChallengeResult(FlightSearchAction.Status.SUCCESS, getLanguageCode()))
        }

        override fun onFailure(error: String) {
            Logger.error("onChallengeActionFailure: $error", Throwable(error))
            viewModel.dispatch(FlightSearchAction.ChallengeResult(FlightSearchAction.Status.FAILURE, getLanguageCode()))
        }

        override fun onCancel() {
            Logger.logDebugMessage("onChallengeActionCancel")
            viewModel.dispatch(FlightSearchAction.ChallengeResult(FlightSearchAction.Status.CANCEL, getLanguageCode()))
        }
    }

    /**
     * Banner taps go through the view model as a BANNER web view, with the banner's URL and title
     * passed along.
     */
    private fun onOpenBanner(title: String, urlToOpen: String?) {
        viewModel.dispatch(
            FlightSearchAction.OpenWebView(
                FlightSearchAction.WebViewPage.BANNER,
                urlToOpen,
                title
            )
        )
    }

    /**
     * A null or empty URL opens nothing, and a null title becomes an empty one.
     */
    private fun openWebView(title: String?, urlToOpen: String?) {
        if (urlToOpen.isNullOrEmpty()) {
            return
        }

        GenericWebviewActivity.loadContent(
            context(),
            title.orEmpty(),
            urlToOpen
        )
    }

    /**
     * Fills in the toolbar title, date subtitle and passenger count. When accessibility is on, it
     * also builds one spoken description for the subtitle block.
     */
    private fun updateSearchSummary(
        totalNumberOfPassengers: Int,
        isReturnTrip: Boolean,
        originDate: String?,
        destinationDate: String?,
        shouldUpdateHeaderForGoingOutFlight: Boolean,
        shouldUpdateTextForAccessibility: Boolean,
    ) {
        // The title is announced only when the caller asks for it, which happens through
        // updateToolbar but not through updateSummaryFromPassengers.
        if (shouldUpdateHeaderForGoingOutFlight) {
            binding.toolbarTitleSearchResult.text = resources.getString(R.string.availability_outbound)
            if (shouldUpdateTextForAccessibility) {
                val accessibilityScreenTitle = resources.getString(R.string.accessibility_goingout_screen_title)
                announceScreen(accessibilityScreenTitle)
            }
        } else {
            binding.toolbarTitleSearchResult.text = resources.getString(R.string.availability_inbound)
            if (shouldUpdateTextForAccessibility) {
                val accessibilityScreenTitle = resources.getString(R.string.accessibility_comingback_screen_title)
                announceScreen(accessibilityScreenTitle)
            }
        }
        // A return trip shows both dates joined by " - ", for example "12 Mar - 19 Mar". A one-way
        // trip shows only the origin date, which may be null.
        val text = if (isReturnTrip) {
            "$originDate - $destinationDate"
        } else {
            originDate
        }
        binding.toolbarSubTitleSearchResult.text = text
        binding.toolbarNumberPassengerSearchResult.text = totalNumberOfPassengers.toString()

        // A count above 1 uses the plural passenger string; 1 or 0 uses the singular one. For
        // example, 3 passengers gives "3 " followed by the plural word.
        if (accessibility.isEnabled()) {
            val accessibilityDescription = if (totalNumberOfPassengers > 1) {
                totalNumberOfPassengers.toString() + " " + resources.getString(R.string.availability_changesearch_passengers_accessibility)
            } else {
                totalNumberOfPassengers.toString() + " " + resources.getString(R.string.availability_changesearch_passenger_accessibility)
            }

            val accessibilityHint = if (isReturnTrip) {
                resources.getString(
                    R.string.availability_changesearch_date_accessibility,
                    originDate,
                    destinationDate,
                    accessibilityDescription
                )
            } else {
                resources.getString(
                    R.string.availability_changesearch_date_oneway_accessibility,
                    originDate,
                    accessibilityDescription
                )
            }
            binding.toolbarSubtitleContainer.contentDescription = accessibilityHint
        }
    }
    /**
     * Applies each ui event to the views. Unlisted event types are ignored.
     */
    private fun observeUiEvents() {
        // The collector lives in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.uiEvents.collect { event ->
                when (event) {
                    is FlightSearchResultUiModelEvent.Loaded -> {
                        updateToolbar(event.toolbarUiModel)
                        // The pager must have its adapter before setupTabs attaches the
                        // TabLayoutMediator, which needs an adapter on the ViewPager2.
                        setupViewPager(event.flightSearchResultUiModel)
                        setupTabs(event.flightSearchResultUiModel)
                        setContentVisible(true)
                        setLoading(false)
                        updateBottomPanel(event.isChangeFlow)
                        updateGoingOutBanner(event.isChangeFlow, event.goingOutBannerInfo)
                        // Rebuilds the currency dialog with this load's accepted currencies; a
                        // null list gives a dialog with no choices.
                        showCurrencyDialog(event.availability.acceptedCurrencies.orEmpty())
                        setupChangeSearchButton(event.isDisruptFlow)
                    }

                    is FlightSearchResultUiModelEvent.Results -> {
                        // Filtered entries go to the existing adapter first, then the tabs are
                        // rebuilt and the pager moves one page on.
                        updateFilteredEntries(event.entries)
                        updateAvailability(event.availabilityBundle, event.lowestPrices)
                        setLoading(false)
                        // Route details are shown only when the event has a route.
                        event.route?.let { showRouteDetails(it) }
                    }

                    is FlightSearchResultUiModelEvent.LoadError -> {
                        // Content is shown again even on error, so the screen is not left blank
                        // behind a dialog or toast.
                        setLoading(false)
                        setContentVisible(true)
                        setChangeSearchVisible(event.isSearchChangeFlowEnabled)
                        handleError(event.errorCode, event.throwable)
                    }

                    is FlightSearchResultUiModelEvent.SearchSummary -> {
                        // The children count from the event is passed as numOfChildrenBandA.
                        updateSummaryFromPassengers(
                            event.isReturnTrip,
                            event.originDate,
                            event.destinationDate,
                            event.numberOfAdults,
                            event.numberOfChildren,
                            event.numberOfInfants,
                            event.componentIndex
                        )
                    }

                    is FlightSearchResultUiModelEvent.Finish -> {
                        finishWithResult(event.isSearchChangeFlow)
                    }

                    is FlightSearchResultUiModelEvent.OpenWebView -> {
                        openWebView(event.title, event.url)
                    }

                    is FlightSearchResultUiModelEvent.Challenge -> {
                        showChallenge(event.challengeContext)
                    }

                    is FlightSearchResultUiModelEvent.ChallengeCompleted -> {
                        // After a challenge, success refreshes the search. Failure closes with an
                        // unknown-error toast, and cancel or any other status closes without one.
                        when (event.status) {
                            FlightSearchAction.Status.SUCCESS -> {
                                // The second argument to Refresh is true only here, after a
                                // successful challenge; onCreate passes just false.
                                viewModel.dispatch(FlightSearchAction.Refresh(false, true))
                            }

                            FlightSearchAction.Status.FAILURE -> {
                                setLoading(false)
                                Toast.makeText(
                                    this@FlightSearchResultActivity,
                                    getString(R.string.error_unknown),
                                    Toast.LENGTH_LONG
                                ).show()
                                finish()
                            }

                            else -> finish()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Gives focus to the first ImageButton in the toolbar and stops there; this is normally the
     * navigation button set in setupToolbar.
     */
    private fun focusFirstButton() {
        for (i in 0 until binding.toolbarSearchResult.childCount) {
            if (binding.toolbarSearchResult.getChildAt(i) is ImageButton) {
                binding.toolbarSearchResult.getChildAt(i).requestFocus()
                break
            }
        }
    }

    /**
     * The general handler runs only for a parsed response, but the screen always finishes with
     * 9876 afterwards.
     */
    private fun showErrorResponse(errorResponse: ErrorResponse?) {
        if (errorResponse != null) {
            DefaultExceptionHandler(context()).handleGeneralException(errorResponse)
        }
        setResult(9876)
        finish()
    }

    /**
     * The 500 ms delay gives the tab rebuild time to finish before focus moves; without
     * accessibility, no coroutine is started.
     */
    private fun scheduleDelayedFocus() {
        if (accessibility.isEnabled()) {
            lifecycleScope.launch {
                delay(500L)
                focusFirstButton()
            }
        }
    }

    /**
     * The going-out banner is left unchanged in the change flow; hideBanners is what hides it
     * during new searches.
     */
    private fun updateGoingOutBanner(isChangeFlow: Boolean, goingOutBannerInfo: GoingOutBannerInfo?) {
        if (!isChangeFlow) {
            showGoingOutBanner(goingOutBannerInfo)
        }
    }

    /**
     * Builds a new dialog on each Loaded event and rebinds the currency button to it, so the
     * button opens the latest currency list.
     */
    private fun showCurrencyDialog(acceptedCurrencies: List<CurrencyOption>) {
        val currencyAdapter = CurrencyAdapter(
            this@FlightSearchResultActivity,
            R.layout.currency_select_item,
            acceptedCurrencies
        )

        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).apply {
            setTitle(getString(R.string.selectcurrency_title))
        }

        // A checked item of -1 means no currency starts selected. Picking one shows the loader,
        // hides the banners and dispatches SearchUpdated with that currency.
        val alertDialog = builder.setSingleChoiceItems(currencyAdapter, -1) { dialogInterface, i ->
            val item = currencyAdapter.getItem(i) as CurrencyOption
            setLoading(true)
            hideBanners()
            viewModel.dispatch(FlightSearchAction.SearchUpdated(false, currency = item))
            dialogInterface.dismiss()
        }.create()

        // The dialog is built now but shown only when the currency button is clicked.
        binding.currencySettings.setOnClickListener { alertDialog.show() }
    }

    /**
     * Tells the user the flight cannot be changed and closes the screen on OK. It cannot be
     * cancelled, so OK is the only way out.
     */
    private fun showChangeUnavailableDialog() {
        // Both fonts are loaded from app assets on each call.
        val ejLightFontTypeface = Typeface.createFromAsset(context().assets, "fonts/ej_rounded_book.ttf")
        val ejMediumFontTypeface = Typeface.createFromAsset(context().assets, "fonts/ej_rounded_demi.ttf")

        val alertDialog = AlertDialog.Builder(
            binding.root.context,
            R.style.AppCompatAlertDialogStyle
        )
            .setMessage(R.string.changeflight_unavailable_error)
            .setPositiveButton(R.string.dialogue_ok) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setCancelable(false)
            .create()

        // The dialog's button and message views only exist after show(), so the fonts are applied
        // after it.
        alertDialog.show()

        val alertDialogButtonTextView = alertDialog.findViewById<TextView>(android.R.id.button1)
        alertDialogButtonTextView?.typeface = ejMediumFontTypeface

        val alertMessage = alertDialog.findViewById<TextView>(android.R.id.message)
        alertMessage?.movementMethod = LinkMovementMethod.getInstance()
        alertMessage?.typeface = ejLightFontTypeface
    }

    /**
     * The banner view receives the info, a callback for opening it, and the shadow and container
     * views it may need to change.
     */
    private fun showGoingOutBanner(goingOutBannerInfo: GoingOutBannerInfo?) {
        binding.banner.showBanner(
            goingOutBannerInfo,
            ::onOpenBanner,
            binding.bannerContainerShadow,
            binding.bottomContentShadow,
            binding.bannerContainer
        )
    }

    /**
     * onSuccess, onFailure and onCancel on challengeCallback come back as ChallengeResult actions.
     */
    private fun showChallenge(challengeContext: String) {
        ChallengeManager.showChallenge(
            this@FlightSearchResultActivity,
            challengeContext,
            R.string.crypto_challenge_title,
            R.string.crypto_challenge_body,
            R.string.crypto_challenge_cta,
            challengeCallback
        )
    }

    /**
     * Screen readers get this as a one-time announcement; nothing is sent when accessibility is
     * off or no accessibility manager is available.
     */
    private fun announceScreen(labelScreen: String) {
        if (accessibility.isEnabled()) {
            val accessibilityEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            accessibilityEvent.text.add(labelScreen)
            accessibility.accessibilityManager?.sendAccessibilityEvent(accessibilityEvent)
        }
    }

    /**
     * The 100 ms delay lets the rebuilt tabs and adapter settle before the animated scroll.
     */
    private fun scrollToItemDelayed(position: Int) {
        lifecycleScope.launch {
            delay(100)
            binding.viewPagerSearchResult.setCurrentItem(position, true)
        }
    }

    /**
     * Builds a new adapter from the model's entries, jumps to the selected page without animation,
     * and replaces the paging callback that requests more dates.
     */
    private fun setupViewPager(uiModel: FlightSearchResultUiModel) {
        val entries = uiModel.availabilityEntries
        val flightDirection = viewModel.flightDirection
        val isMultisector = viewModel.isMultisector
        val isChangeAllFlightsFlow = intent.getBooleanExtra(
            "isChangeAllFlightsFlow", false
        )

        // Each page takes its leg and flight from its entry (sequence, currentFlight).
        viewPagerAdapter = FlightSearchResultViewPager(
            this,
            entries.toMutableList()
        )

        // Replacing the adapter drops the old pages, so any filter applied through
        // updateFilteredEntries before this is lost.
        binding.viewPagerSearchResult.adapter = viewPagerAdapter
        // A jump without animation keeps the first view from scrolling through the earlier dates.
        binding.viewPagerSearchResult.setCurrentItem(uiModel.selectedPosition, false)

        // The old callback captured the old uiModel, so it is removed before the new one is
        // registered.
        pageChangeCallback?.let { binding.viewPagerSearchResult.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // Request more dates once the second-to-last page is reached
                if (!uiModel.isFilterApplied) {
                    // onPageScrolled fires many times per swipe. For example, with 7 pages it
                    // triggers at position 5, and never with fewer than 3 pages, since it needs
                    // pageCount - 1 > 1.
                    val pageCount = binding.viewPagerSearchResult.adapter?.itemCount ?: 0
                    if (!viewModel.isLoadingMore &&
                        pageCount - 1 > 1 &&
                        position == pageCount - 2) {

                        // The flag is set before dispatching, so later scroll callbacks skip this
                        // block until updateAvailability clears it.
                        viewModel.isLoadingMore = true
                        setLoading(true)
                        viewModel.dispatch(FlightSearchAction.PageChanged(position, manualMovement = false))
                    }
                }
            }
        }.also { binding.viewPagerSearchResult.registerOnPageChangeCallback(it) }
    }

    /**
     * Picks the analytics screen name in this order: dialog open, multisector, change flow by
     * direction, then one way or return, chosen by the firstOpen extra.
     */
    override fun getScreenName(): String {
        val isFirstChangeOpen = intent.getBooleanExtra("firstOpen", false)
        return when {
            // While the change dialog is open, the screen name is empty.
            changeFlowOpened -> {
                ""
            }

            viewModel.isMultisector -> {
                "Flight Grid: Multisector"
            }

            viewModel.isChangeFlow -> {
                val goingOutScreenName = "Post-Booking: Change Flight: Outbound: Flight Grid"
                val comingBackScreenName = "Post-Booking: Change Flight: Inbound: Flight Grid"

                // Direction 0 reports the outbound name; any other value reports the inbound name.
                if (viewModel.flightDirection == 0) {
                    goingOutScreenName
                } else {
                    comingBackScreenName
                }
            }
            // The firstOpen extra selects the "One Way" source; without it the source is "Return".
            isFirstChangeOpen -> getSimpleClassName().withSourceScreen("One Way")
            else -> getSimpleClassName().withSourceScreen("Return")
        }
    }

    /**
     * super is not called, so the system back button does not close the activity here; the Finish
     * event path calls finishWithResult.
     */
    override fun onBackPressed() {
        viewModel.dispatch(FlightSearchAction.Back)
    }

    /**
     * Order matters here: the binding comes first, the view model must exist before
     * readIntentExtras, and accessibility must exist before any event is collected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlightSearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // In night mode, the bottom shadow gets the white drawable.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            binding.bottomContentShadow.setBackgroundResource(R.drawable.shadow_bottom_white)
        }

        // ViewModelProvider returns the same view model instance across configuration changes
        // while the activity's store remains.
        viewModel = viewModelFactory.let {
            ViewModelProvider(this, it)[FlightSearchResultViewModel::class.java]
        }

        accessibility = EJAccessibilityUtils(this)

        // Starts the search from the intent before the toolbar and collector are set up; Init and
        // Refresh are dispatched after the collector is started.
        readIntentExtras()
        setupToolbar()
        observeUiEvents()
        viewModel.dispatch(FlightSearchAction.Init)
        // Content stays hidden behind the loader until Loaded or LoadError makes it visible.
        setContentVisible(false)
        setLoading(true)
        viewModel.dispatch(FlightSearchAction.Refresh(false))
    }
}
