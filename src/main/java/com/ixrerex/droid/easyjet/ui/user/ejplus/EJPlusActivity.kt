/*
 * Lets the user enter a number for each passenger of the current booking, checks the entries on
 * screen and submits them through EjPlusViewModel. onCreate inflates the bindings, gets the view
 * model from the injected factory, then sets up the toolbar, starts collecting view-model events,
 * wires the Done button and fills the passenger list. Tapping Done sends the validated numbers and
 * the per-row states to the view model. Each result it emits either finishes the screen, marks
 * errors on the list, shows an error dialog or opens MainActivity through its session-expired
 * entry.
 */
package com.ixrerex.droid.easyjet.ui.user.ejplus

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.EjPlusActivityBinding
import com.ixrerex.droid.easyjet.databinding.MenuToolbarBinding
import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidatorState
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import garnofen.core.di.viewmodel.DaggerViewModelFactory
import ejplus.EjPlusHelper
import ejplus.EjPlusViewModel
import ejplusmodel.EjPlusAction
import ejplusmodel.EjPlusResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.StringUtils
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class EJPlusActivity : BaseActivity() {
    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var viewModel: EjPlusViewModel
    private lateinit var binding: EjPlusActivityBinding
    private lateinit var toolbarBinding: MenuToolbarBinding
    /**
     * Starts empty, so the list built in onCreate gets states from no earlier details. Each Done
     * tap overwrites it with the list's current row states.
     */
    private var numberStates: List<EjPlusNumberDetails> = mutableListOf()

    private fun collectViewModelState() {
        // Collecting in lifecycleScope stops when the activity is destroyed. It starts before the
        // Done button is wired, so no result of a submit can go unseen.
        lifecycleScope.launch {
            viewModel.eventFlow.collect { result ->
                when (result) {
                    is EjPlusResult.Success -> {
                        setLoadingState(false)
                        finishWithResult(result.isAnyNewEJPlusNumberAdded)
                    }
                    is EjPlusResult.ValidationError -> {
                        setLoadingState(false)
                        showValidationErrors(result.errors)
                    }
                    is EjPlusResult.Failure -> {
                        setLoadingState(false)
                        showError()
                    }
                    // Hides the content, opens MainActivity through its session-expired entry and
                    // then closes this screen.
                    EjPlusResult.NavigateBack -> navigateBackOnSuccess()
                }
            }
        }
    }

    /**
     * RESULT_OK is set only when a new number was added. Otherwise the activity finishes with the
     * default result, which is RESULT_CANCELED.
     */
    fun finishWithResult(isAnyNewEJPlusNumberAdded: Boolean) {
        when {
            isAnyNewEJPlusNumberAdded -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            !isAnyNewEJPlusNumberAdded -> finish()
        }
    }

    private fun navigateBackOnSuccess() {
        ViewUtils.hide(binding.contentView)
        MainActivity.startForSessionExpired(this)
        finishScreen()
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    /**
     * Dismisses the loading indicator again, so the dialog is not left under it even when called
     * directly.
     */
    fun showError() {
        setLoadingState(false)
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setMessage(R.string.ejPlus_errorDialog)
            .setPositiveButton(R.string.dialogue_ok, null).create().show()
    }

    /**
     * A null map leaves the list untouched. A map is handed to the list view, which marks its
     * entries as errors.
     */
    private fun showValidationErrors(result: Map<String, Boolean>?) {
        result?.let {
            binding.ejPlusPassengerListView.setMessageError(it)
        }
    }

    /**
     * The indicator is shown only for true while it is not already visible. Every other call takes
     * the else branch and dismisses it, including true while it is showing.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading && !isLoadingVisible()) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    private fun setUpAppBar() {
        toolbarBinding.apply {
            toolbarTitle.text = StringUtils.format(getString(R.string.ejPlus_header))
            toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
            toolbar.navigationContentDescription = getString(R.string.accessibility_back_button_web_view)
            toolbar.setNavigationOnClickListener(::onNavigationClick)
        }
    }

    private fun setUpClickListeners() {
        binding.doneButton.setOnClickListener {
            onDoneClicked(it)
        }
    }

    // Submits only when there is at least one number and none is invalid or duplicated.
    private fun onDoneClicked(view: View) {
        val validatedNumbers = binding.ejPlusPassengerListView.getValidatedNumbers()
        // The row states are saved before the check, so they are updated even when nothing is
        // submitted. For example, with two entries where one is DUPLICATED, any() returns true, so
        // no loading is shown and nothing is sent.
        numberStates = binding.ejPlusPassengerListView.getEjPlusListStates()
        val isAnyInputInvalid = validatedNumbers.any { validatedNumber ->
            validatedNumber.second == EjPlusValidatorState.INVALID ||
                validatedNumber.second == EjPlusValidatorState.DUPLICATED
        }
        if (validatedNumbers.isNotEmpty() && !isAnyInputInvalid) {
            // Each result branch except NavigateBack clears this indicator again.
            setLoadingState(true)
            viewModel.submit(EjPlusAction.Submit(validatedNumbers), numberStates)
        }
    }

    private fun setUpPassengerList() {
        // The button starts disabled and is passed to the list view below as doneButtonVisibility.
        ViewUtils.disable(binding.doneButton)
        // The safe calls let the passengers and the regex reach populate as null when the booking
        // has no such details.
        val passengers = bookingModel.passengerDetails?.form?.passengers
        binding.ejPlusPassengerListView.populate(
            passengers = passengers,
            regex = bookingModel.paymentDetails?.ejPlusRegex,
            doneButtonVisibility = binding.doneButton,
            passengersEjPlusNumbersState = EjPlusHelper.buildStates(
                passengers = passengers,
                ejPlusNumberDetailsList = numberStates
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EjPlusActivityBinding.inflate(layoutInflater)
        toolbarBinding = binding.ejPlusToolbar
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EjPlusViewModel::class.java)
        setContentView(binding.root)
        setUpAppBar()
        collectViewModelState()
        setUpClickListeners()
        setUpPassengerList()
    }
}
