/*
 * Shows the fare bundle choices for a booking and passes the user's pick to FareBundleViewModel,
 * then reacts to each state the view model emits. onCreate inflates the layout, gets the view
 * model from the injected factory, starts collecting its states, shows a loading indicator and
 * sends an Init event built from intent extras. A Success state draws the option views. A Navigate
 * state opens the booking flow. Failure and SessionExpired close the screen. A Continue state is
 * sent straight back as a Select event with the SKIP action, so the Navigate state that follows
 * also closes this screen.
 */
package com.ixrerex.droid.easyjet.ui.booking.farebundle

import analytics.ScreenViewEvent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bundles.BundleType
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.AdminFlexiLinks
import com.ixrerex.droid.easyjet.databinding.ActivityFlightSearchFareOptionsBinding
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.farebundle.views.FareBundleAdditionalNotesView
import com.ixrerex.droid.easyjet.ui.booking.farebundle.views.FareBundleOptionsView
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.BookingFlow
import common.BookingNavigator
import common.MessageDisplayer
import di.ViewModelFactory
import events.FareBundleAction
import events.FareBundleEvent
import kotlinx.coroutines.launch
import logging.Logger
import services.ServiceLocator
import uimodels.FareBundleOptions
import uimodels.FareBundleState
import viewmodel.FareBundleViewModel

class FareBundleActivity : BaseActivity() {

    /**
     * Must be set before onCreate runs, because onCreate reads it directly and an unset lateinit
     * throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: FareBundleViewModel

    private lateinit var binding: ActivityFlightSearchFareOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlightSearchFareOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupBackButton()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(FareBundleViewModel::class.java)
        // Collection starts before Init is sent, so the states produced in answer to Init are
        // handled.
        observeViewModel()
        // Loading stays visible until a Success, Navigate or Failure state calls dismissLoading.
        showLoading(getString(R.string.common_loading))
        // If there is no "currency" extra, this falls back to the symbol for the current currency
        // code, so the dispatched value may be either kind. If both are null, the !! below throws.
        val currencyCode =
            intent.getStringExtra("currency") ?: CurrencyUtil.getSymbolFromCode(CurrencyUtil.currencyCode)
        // A missing "fareBundleOptions" extra makes this cast fail, so callers must always supply
        // the list.
        @Suppress("UNCHECKED_CAST")
        val fareBundleOptions =
            intent.getSerializableExtra("fareBundleOptions") as List<FareBundleOptions>

        viewModel.dispatch(FareBundleEvent.Init(currencyCode!!, fareBundleOptions))
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener { finish() }
    }

    /**
     * Only called when a STANDARD option exists, so without one this button has no click listener.
     */
    private fun setupStandardFareButton(option: FareBundleOptions) {
        binding.continueWithStandardFare.setOnClickListener {
            viewModel.dispatch(FareBundleEvent.Select(option))
        }
    }

    private fun openFlexiLinks() {
        val adminFlexiLinks =
            ServiceLocator.getInstance().get(AdminFlexiLinks::class.java).getLinkByCurrentLocale()
        val flexiUrl = adminFlexiLinks.flexiUrl
        GenericWebviewActivity.loadContent(context(), "", flexiUrl)
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.state.collect { state ->

                when (state) {
                    is FareBundleState.Success -> {
                        dismissLoading()

                        // Each option gets its own view. Tapping it shows loading again and sends
                        // Select with that option and no explicit action.
                        state.options.forEach {
                            val optionsView = FareBundleOptionsView(context())
                            optionsView.bindFareBundleOptions(it) { option ->
                                showLoading(getString(R.string.common_loading))
                                viewModel.dispatch(FareBundleEvent.Select(option))
                            }
                            binding.viewFareBundleOptions.addView(optionsView)
                        }
                        // Matches on bundle type code, and the first match wins if several options
                        // share the STANDARD code.
                        val standardOption =
                            state.options.firstOrNull { it.bundleType.code == BundleType.STANDARD.code }
                        standardOption?.let { setupStandardFareButton(it) }

                        // Added after the option views, so the notes view comes last in the
                        // container.
                        val additionalNotesView = FareBundleAdditionalNotesView(context())
                        additionalNotesView.showOurFaresLink { openFlexiLinks() }
                        binding.viewFareBundleOptions.addView(additionalNotesView)
                    }

                    is FareBundleState.Navigate -> {
                        dismissLoading()
                        openBookingFlow()
                        // Only the SKIP action closes this screen. Other actions leave it in the
                        // back stack under the booking flow.
                        if (state.action == FareBundleAction.SKIP) {
                            finish()
                        }
                    }
                    is FareBundleState.Failure -> {
                        dismissLoading()
                        Toast.makeText(context(), R.string.error_unknown, Toast.LENGTH_SHORT).show()
                        finish()
                    }

                    // Shows the expired-session error, then goes back to the main screen and
                    // finishes this one.
                    FareBundleState.SessionExpired -> {
                        MessageDisplayer.show(
                            getString(R.string.error_sessionexpired),
                            MessageDisplayer.MessageType.ERROR,
                            true
                        )
                        MainActivity.start(context())
                        finish()
                    }
                    is FareBundleState.Continue -> viewModel.dispatch(
                        FareBundleEvent.Select(
                            state.option,
                            FareBundleAction.SKIP
                        )
                    )
                }
            }
        }
    }

    private fun openBookingFlow() {
        try {
            BookingNavigator.start(this, BookingFlow::class.java)
        } catch (exception: IllegalStateException) {
            exception.message?.let { Logger.logData(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including when the user returns from the booking flow.
        ejAnalyticsManager.track(ScreenViewEvent("Fare Options", simpleClassName))
    }
}
