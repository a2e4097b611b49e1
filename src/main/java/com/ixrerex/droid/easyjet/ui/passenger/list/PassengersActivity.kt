/*
 * Hosts a booking's passenger flow: PassengersPresenter makes the decisions, and this activity
 * renders them as either a passenger list or a reauthentication form in the container. onCreate
 * sets up the view binding, then the toolbar, then the presenter, which then calls back through
 * the View methods. A broadcast receiver forwards reauthentication outcomes to the presenter, and
 * it is registered only between onResume and onPause. Child screens are opened for a result, which
 * can copy a check-in selection into this activity's intent or ask to return to the itinerary.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.manager.EJTimeoutManager
import com.ixrerex.droid.easyjet.databinding.ActivityPassengersBinding
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.view.IndividualContactDetailsActivity
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisActivity
import com.ixrerex.droid.easyjet.ui.passenger.reauthentication.ApisReathenticationFragment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersPresenter
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.IndividualContactPassengerDetails
import javax.inject.Inject
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class PassengersActivity : BaseActivity(),PassengersContract.View {

    @Inject
    lateinit var bookingModel : BookingModel

    private lateinit var binding : ActivityPassengersBinding

    private lateinit var contentFragment: PassengerListFragment

    private lateinit var presenter: PassengersPresenter

    /**
     * Lazy so that onResume and onPause register and unregister the same receiver instance.
     */
    private val reauthenticationListener : BroadcastReceiver by lazy { initReauthenticationListener() }

    private fun initPresenter() {
        // If the reservation details object or its route flag is null, the route counts as
        // non-APIS.
        val isApisRoute = bookingModel.tejReservationDetailsPO?.apisRoute ?: false
        // Intent defaults are timeout enabled, not imported and an empty originating screen. The
        // timeout callback reads presenter only when it fires, after this assignment has
        // completed.
        presenter = PassengersPresenter(
            this,
            isApisRoute,
            intent.getBooleanExtra("timeout", true),
            intent.getBooleanExtra("imported_flag", false),
            intent.getStringExtra("isArrivingFromScreen") ?: "",
            EJTimeoutManager(this) { presenter.onTimedOut() })

        presenter.onCreate()
    }

    private fun initReauthenticationListener(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    // Broadcasts without the extra are ignored; otherwise its boolean value is
                    // passed on as the reauthentication outcome.
                    if (it.hasExtra("extraReauthenticated")) {
                        presenter.onReaunthenticationSubmit(it.getBooleanExtra("extraReauthenticated", false))
                    }
                }
            }
        }
    }

    private fun replaceFragment(fragment: BaseFragment) {
        //noinspection WrongConstant
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    private fun setupToolbar() {
        binding.appToolbar.toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_button_web_view))
        binding.appToolbar.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
        binding.appToolbar.toolbar.setNavigationOnClickListener { view ->
            ViewUtils.hideKeyboard(view)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        data?.let {
            // Copies the child's check-in selection into this activity's own intent, so the next
            // showPassengerList passes it on. If the extra is absent, false is written.
            intent.putExtra("checkin_selection", it.getBooleanExtra("checkin_selection", false))
            val shouldNavigateToMyItinerary = it.getBooleanExtra("INTENT_EXTRA_NAVIGATE_TO_MY_ITINERARY", false)
            if(shouldNavigateToMyItinerary){
                presenter.navigateToMyItinerary()
            }
        }
        // Only the passenger list fragment receives results, including those with null data; the
        // reauthentication fragment does not.
        if (fragment != null && fragment is PassengerListFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ok.AccessibilityUtils.setupAccessibility(this)
        binding = ActivityPassengersBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The binding must exist before initPresenter, because any View callback made from
        // presenter.onCreate uses the binding or the container.
        setupToolbar()
        initPresenter()
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so broadcasts arriving while the activity is
        // paused are not received.
        unregisterReceiver(reauthenticationListener)
    }

    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(
            this,
            reauthenticationListener,
            IntentFilter("actionReauthentication"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun openApisScreen(apisIntentData: ApisIntentData) {
        val intent = Intent(this, ApisActivity ::class.java)
        intent.putExtra("apisIntentData", apisIntentData)
        // Both child screens use request code 0. onActivityResult does not branch on it and only
        // hands it to the list fragment.
        startActivityForResult(intent,0)
    }

    override fun openContactDetailsScreen(passengerDetails: IndividualContactPassengerDetails) {
        val intent = Intent(this, IndividualContactDetailsActivity ::class.java)
        intent.putExtra("individualContactDetails", passengerDetails)
        startActivityForResult(intent,0)
    }

    override fun openItinerary() {
        val intent = Intent()
        // The caller can read this under the same key that onActivityResult here reads from child
        // screens.
        intent.putExtra("INTENT_EXTRA_NAVIGATE_TO_MY_ITINERARY", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showPassengerList(
        isReaunthenticated: Boolean,
        isFromScreen: String,
        isApisRoute: Boolean
    ) {
        val arguments = Bundle().apply {
            // The pnr and lastname extras are forwarded as they are, and become null when absent.
            putString("pnr", intent.getStringExtra("pnr"))
            putString("lastname", intent.getStringExtra("lastname"))
            putBoolean("imported_flag", intent.getBooleanExtra("imported_flag", false))
            putBoolean("shouldShowRetrievableApi", isReaunthenticated)
            putBoolean("checkin_selection", intent.getBooleanExtra("checkin_selection", false))
            putString("isArrivingFromScreen", isFromScreen)
            putBoolean("isApisRoute",isApisRoute)
        }

        // A new fragment is created on every call and replaces whatever the container holds.
        contentFragment = PassengerListFragment().apply {
            this.arguments = arguments
        }

        replaceFragment(contentFragment)
    }

    override fun showReauthentication(isFromScreen: String, isApisRoute: Boolean) {
        val reAuthTitle = getString(R.string.password_reauthentication_title)
        // The title is set before the swap so the form appears under the reauthentication heading.
        updateToolbarTitle(reAuthTitle)
        val reAuthenticationBundle = Bundle().apply {
            putString("isArrivingFromScreen", isFromScreen)
            putBoolean("isApisRoute",isApisRoute)
        }
        val reAuthenticationFragment = ApisReathenticationFragment()
        reAuthenticationFragment.arguments = reAuthenticationBundle
        replaceFragment(reAuthenticationFragment)
    }

    override fun showTimedOutDialog() {
        // The positive button has a null listener, so it only dismisses the dialog; being
        // cancelable lets back close it as well.
        val timedOutAlert = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setMessage(R.string.retreive_api_timeout_password)
            .setPositiveButton(R.string.dialogue_ok, null)
            .setCancelable(true)
            .create()
        timedOutAlert.show()
    }

    override fun updateToolbarTitle(title: String) {
        // Sets both the window title and the toolbar's own title text view.
        setTitle(title)
        binding.appToolbar.toolbarTitle.text = title
    }
}
