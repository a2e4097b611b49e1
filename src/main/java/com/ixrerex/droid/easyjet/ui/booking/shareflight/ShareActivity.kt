/*
 * Screen for sharing a booking: it turns button taps and reminder answers into ShareFlightEvent
 * calls on ShareViewModel and reacts to each ShareUiState the view model emits. onCreate reads the
 * caller's screen name, inflates the views, gets the view model, wires the toolbar and buttons,
 * starts collecting state and then sends the Initial event. Loaded components become views in the
 * flight container, and ready intents go to a chooser or are started directly. A reminder request
 * opens a dialog whose answer returns as another event. Calendar intents run as a chain: the first
 * is started for a result, and onActivityResult walks the rest using shareIntents.
 */
package com.ixrerex.droid.easyjet.ui.booking.shareflight

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.databinding.ActivityShareBinding
import com.ixrerex.droid.easyjet.databinding.ToolbarBinding
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.util.Logger
import javax.inject.Inject
import garnofen.core.di.viewmodel.DaggerViewModelFactory
import kotlinx.coroutines.launch
import util.StringUtils
import sg.ReminderDialogFragment
import tg.ShareFlightViewFactory
import ug.ReminderType
import ug.ShareUiState
import ug.ShareViewModel
import vg.ShareFlightEvent
import vg.ShareIntentType

class ShareActivity : BaseActivity() {

    private lateinit var binding: ActivityShareBinding
    private lateinit var toolbarBinding: ToolbarBinding

    /**
     * Read from the "isArrivingFromScreen" extra, empty when the extra is absent. It is forwarded
     * unchanged to the email and share events and to each flight view.
     */
    private var arrivingFromScreen: String = ""
    /**
     * Holds the calendar intents still to run. launchCalendarIntents replaces the list, and
     * onActivityResult shortens it as the chain advances.
     */
    private var shareIntents: List<Intent> = ArrayList()

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var viewModel: ShareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arrivingFromScreen = intent.getStringExtra("isArrivingFromScreen") ?: ""

        binding = ActivityShareBinding.inflate(layoutInflater)
        toolbarBinding = binding.shareActivityToolbar
        // viewModelFactory is lateinit, so reading it before injection throws
        // UninitializedPropertyAccessException. The setup calls below all use viewModel, so it
        // must exist first.
        viewModel = ViewModelProvider(this, viewModelFactory)[ShareViewModel::class.java]
        setContentView(binding.root)

        setUpAppBar()
        setUpButtons()
        // Collection is launched here, before the Initial event is sent on the next line.
        observeUiState()
        triggerInitialEvent()
    }

    private fun closeWithAnimation() {
        finish()
        overridePendingTransition(R.anim.slide_base, R.anim.slide_down)
    }

    private fun triggerInitialEvent() {
        viewModel.onTriggerEvent(ShareFlightEvent.Initial)
    }

    private fun launchCalendarIntents(listOfIntents: List<Intent?>) {
        try {
            // The cast sets shareIntents before first() runs. An empty list then makes first()
            // throw NoSuchElementException, which is logged and shown as the error toast, leaving
            // shareIntents empty.
            shareIntents = listOfIntents as List<Intent>
            val intent = listOfIntents.first()
            // 290 is the request code for the calendar intents chain
            startActivityForResult(intent, 290)
        } catch (error: Exception) {
            Logger.logError("Error on share calendar", error)
            showToast(getString(R.string.share_error))
        }
    }

    /**
     * A failure here shows the error toast without logging, unlike the calendar path.
     */
    private fun startEmailChooser(intent: Intent) {
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share_main_toEmail)))
        } catch (error: Exception) {
            showToast(getString(R.string.share_error))
        }
    }

    private fun startShareIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (error: Exception) {
            showToast(getString(R.string.share_error))
        }
    }

    /**
     * The dialog's inputs travel in a Bundle under fixed keys, with the reminder type stored by
     * its enum name.
     */
    private fun showReminderDialog(numberOfFlightComponents: Int, componentIndex: Int, reminderType: ReminderType, screenName: String) {
        val reminderDialog = ReminderDialogFragment()
        val bundle = Bundle()
        bundle.putInt("numberOfFlightComponents", numberOfFlightComponents)
        bundle.putInt("componentIndex", componentIndex)
        bundle.putString("reminderType", reminderType.name)
        bundle.putString("screenName", screenName)
        reminderDialog.arguments = bundle
        // On confirm, ReminderType.valueOf throws IllegalArgumentException if the dialog's type
        // string matches no constant name. On decline, the event depends on the reminderType this
        // method got, not on the callback's type, and other types only dismiss.
        reminderDialog.setOnReminderSelected { response, index, type, screen ->
            if (response) {
                viewModel.onTriggerEvent(ShareFlightEvent.ReminderConfirmed(ReminderType.valueOf(type)))
                reminderDialog.dismissDialog()
            } else {
                when (reminderType) {
                    ReminderType.FLIGHT_REMINDER -> {
                        viewModel.onTriggerEvent(ShareFlightEvent.FlightReminderRequested(index, screen))
                    }
                    ReminderType.CHECK_IN_REMINDER -> {
                        viewModel.onTriggerEvent(ShareFlightEvent.CheckInReminderRequested(index, screen))
                    }
                    else -> Unit
                }
                reminderDialog.dismissDialog()
            }
        }
        reminderDialog.show(supportFragmentManager, ReminderDialogFragment.dialogTag())
    }

    private fun observeUiState() {
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.uiState().collect { state ->
                when (state) {
                    is ShareUiState.ComponentsLoaded -> {
                        addFlightComponents(state.components)
                    }
                    is ShareUiState.IntentReady -> {
                        when (state.type) {
                            ShareIntentType.EMAIL_FLIGHT_INTENT -> startEmailChooser(state.intent)
                            ShareIntentType.SHARE_FLIGHT_INTENT -> startShareIntent(state.intent)
                            // A single calendar intent is started directly, unlike the
                            // CalendarIntents state, which starts the result chain.
                            ShareIntentType.CALENDAR_INTENT -> startShareIntent(state.intent)
                        }
                    }
                    is ShareUiState.ReminderRequested -> {
                        showReminderDialog(state.numberOfFlightComponents, state.componentIndex, state.reminderType, state.screenName)
                    }
                    is ShareUiState.CalendarIntents -> {
                        launchCalendarIntents(state.intents)
                    }
                    is ShareUiState.Failed -> {
                        // The failure message is wrapped in a Throwable only so it can be logged,
                        // and then the screen closes.
                        Logger.logException(Throwable(state.message))
                        closeWithAnimation()
                    }
                }
            }
        }
    }

    private fun handleNavigationClick() = closeWithAnimation()

    private fun setUpButtons() = with(binding) {
        emailBookingButton.setButtonContent(getString(R.string.share_main_toEmail), R.drawable.ic_email_booking)
        emailBookingButton.setOnClickListener { onEmailClicked() }
        shareBookingButton.setButtonContent(getString(R.string.share_main_toShare), R.drawable.ic_share_booking)
        shareBookingButton.setOnClickListener { onShareClicked() }
    }

    private fun onEmailClicked() {
        viewModel.onTriggerEvent(ShareFlightEvent.EmailRequested(arrivingFromScreen))
    }

    private fun onShareClicked() {
        viewModel.onTriggerEvent(ShareFlightEvent.ShareRequested(arrivingFromScreen))
    }

    /**
     * A null message shows nothing.
     */
    private fun showToast(message: String?) {
        if (message != null) {
            Toast.makeText(baseContext, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun setUpAppBar() {
        with(toolbarBinding) {
            toolbarTitle.text = StringUtils.format(getString(R.string.share_title))
            toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
            toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_button_web_view))
            toolbar.setNavigationOnClickListener { handleNavigationClick() }
        }
    }

    /**
     * index advances only when the factory returns a view, so it counts added views. With three
     * components where the second yields null, the first and third get indices 0 and 1.
     */
    private fun addFlightComponents(listOfFlightComponents: List<AirComponent>) {
        var index = 0
        listOfFlightComponents.forEach {
            ShareFlightViewFactory.create(
                context = baseContext,
                component = it,
                index = index,
                onFlightReminder = viewModel::onTriggerEvent,
                onCheckInReminder = viewModel::onTriggerEvent,
                arrivingFromScreen = arrivingFromScreen
            )?.let {
                binding.flightInformationContainer.addView(it)
                index++
            }
        }
    }

    /**
     * Request code 290 marks a step in the calendar chain. When there are more than two intents,
     * the one at index 1 is launched for a result and the finished one is dropped from the list.
     * Otherwise, if more than one intent remains, the last intent is started without a result,
     * so the chain does not come back here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Trace with [a,b,c,d]: a was started first. Result 1 has size 4, so b starts for a result
        // and the list becomes [b,c,d]. Result 2 starts c and leaves [c,d]. Result 3 has size 2,
        // so d starts without a result. A chain of one intent ends after its result.
        if (requestCode == 290) {
            dismissLoading()
            when {
                shareIntents.size > 2 -> {
                    shareIntents.getOrNull(1)?.let { startActivityForResult(it, 290) }
                    shareIntents = shareIntents.drop(1)
                }
                else -> {
                    if (shareIntents.size > 1) startActivity(shareIntents.last())
                }
            }
        }
    }

    /**
     * The same slide-down animation as closeWithAnimation plays after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_base, R.anim.slide_down)
    }
}
