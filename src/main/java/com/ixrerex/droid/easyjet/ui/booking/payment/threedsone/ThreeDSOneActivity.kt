/*
 * Full-screen host for the 3-D Secure 1 challenge. onCreate builds a BookingConfirmationInteractor
 * from the change-flow flag and the injected repository, then creates a ThreeDSChallengeView and
 * wires it up. It loads the ThreeDSOneModel passed in by newIntent. The activity is the view's
 * listener: success returns RESULT_OK with the result under EXTRA_CHALLENGE_RESULT and finishes. A
 * challenge error shows a notification, returns RESULT_CANCELED and finishes. Back navigation does
 * not close the screen directly; it asks the presenter to submit the challenge, and the outcome
 * arrives through the listener methods.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedsone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.BookingConfirmationInteractor
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSOneModel
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult
import com.ixrerex.droid.easyjet.databinding.ThreeDsActivityBinding
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails
import com.ixrerex.droid.common.Notifications
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import javax.inject.Inject
import ok.handleViewClick

class ThreeDSOneActivity : BaseActivity(), ThreeDSOneViewAuthorizationListener {
  private lateinit var binding: ThreeDsActivityBinding
  private lateinit var d3sView: ThreeDSChallengeView
  private lateinit var threeDSChallenge: ThreeDSOneModel

  private lateinit var accessibility: EJAccessibilityUtils

  @Inject
  lateinit var bookingModel: BookingModel

  @Inject
  lateinit var bookingRepository: BookingRepository

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    accessibility = EJAccessibilityUtils(context())
    binding = ThreeDsActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Spoken only when accessibility services are on, so screen-reader users learn a payment
    // challenge has opened.
    if (accessibility.isEnabled()) {
      announceChallengeMessage()
    }

    val interactor = BookingConfirmationInteractor(isChangeFlow(), bookingRepository)

    // initialize and setCallback must both run before loadChallenge, because the view uses the
    // presenter and the listener as soon as loading starts.
    d3sView = ThreeDSChallengeView(this).apply {
      initialize(interactor)
      setCallback(this@ThreeDSOneActivity)
    }

    binding.webView.addView(d3sView)

    setupToolbar()

    // Throws if the extra is missing; newIntent always supplies it.
    threeDSChallenge = intent?.getParcelableExtra<ThreeDSOneModel>(EXTRA_ONE_CHALLENGE_MODEL)!!
    d3sView.loadChallenge(threeDSChallenge)
  }

  /**
   * Car hire details are sent only outside the change flow and only when bookingModel holds them;
   * otherwise the result is null.
   */
  private fun getCarHireBookingDetails(): CarHireBookingDetails? {
    var carHireBookingDetails: CarHireBookingDetails? = null
    bookingModel.carHireDetails?.let {
      carHireBookingDetails = if (isChangeFlow()) null else it.requestDetails
    }
    return carHireBookingDetails
  }

  private fun setupToolbar() {
    binding.appToolbar.apply {
      toolbarTitle.text = getString(R.string.payment_authorise_title)
      toolbar.navigationContentDescription = getString(R.string.accessibility_back_button_web_view)

      toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
      toolbar.setNavigationOnClickListener {
        it.handleViewClick()
        onBackPressed()
      }
    }
  }

  /**
   * Defaults to false when the intent has no flag.
   */
  private fun isChangeFlow() = intent.getBooleanExtra(EXTRA_CHANGE_FLOW, false)

  /**
   * The result is set to cancelled, but the activity stays open, so the user can still go back and
   * trigger submitChallenge.
   */
  override fun onWebError(errorCode: Int, description: String, failingUrl: String) {
    setResult(Activity.RESULT_CANCELED)
    // Combined into one exception message for logging, while the user sees only a generic toast.
    val errorMessage = "$errorCode $failingUrl $description"
    Toast.makeText(applicationContext, getString(R.string.payment_sdk_error_popup_message), Toast.LENGTH_LONG).show()
    Logger.logException(Exception(errorMessage))
  }

  override fun onChallengeSuccess(result: ThreeDsChallengeAuthResult) {
    val extra = Intent().apply {
      putExtra(EXTRA_CHALLENGE_RESULT, result)
    }
    setResult(Activity.RESULT_OK, extra)
    finish()
  }

  override fun onChallengeError(message: String) {
    Notifications.show(message, Notifications.Style.ERROR, true)
    setResult(Activity.RESULT_CANCELED)
    finish()
  }

  /**
   * super is not called, so back never closes the screen by itself; finishing happens only through
   * onChallengeSuccess or onChallengeError.
   */
  override fun onBackPressed() {
    d3sView.submitChallenge(threeDSChallenge, getCarHireBookingDetails(), bookingModel.paymentDetails)
  }

  private fun announceChallengeMessage() {
    accessibility.announce(
      getString(R.string.accessibility_payment_challenge_message)
    )
  }

  companion object {
    private const val EXTRA_ONE_CHALLENGE_MODEL = "ThreeDsChallengeRequest"
    private const val EXTRA_CHANGE_FLOW = "isChangeFlow"
    const val EXTRA_CHALLENGE_RESULT = "ThreeDsChallengeResult"
    /**
     * Packs the challenge model and the change-flow flag read back in onCreate and by
     * isChangeFlow.
     */
    fun newIntent(context: Context, threeDSChallengeSecure: ThreeDSOneModel, isChangeFlow: Boolean): Intent =
      Intent(context, ThreeDSOneActivity::class.java).apply {
        putExtra(EXTRA_ONE_CHALLENGE_MODEL, threeDSChallengeSecure)
        putExtra(EXTRA_CHANGE_FLOW, isChangeFlow)
      }
  }
}
