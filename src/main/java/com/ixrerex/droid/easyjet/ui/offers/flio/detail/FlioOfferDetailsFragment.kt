/*
 * Shows one Flio offer and leaves the decisions to FlioOfferDetailsPresenter, implementing
 * FlioOfferDetailsView so the presenter can fill the image, texts and unlock button through the
 * show and set overrides. The presenter is built in onCreate and then, in onViewCreated, gets the
 * offer, the optional booking info and the from-list flag read from the host activity's intent. A
 * tap on the unlock button goes to the presenter, and navigateToUnlockScreen starts the unlock
 * screen for a result. The request code records whether the user came from the list, and
 * onActivityResult uses it to decide whether to only close or also open the list.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.inject.Inject
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.database.room.VoucherOffer
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillariesApi
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillariesRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.providers.BaseServiceProvider
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.offers.flio.BookingInfo
import com.ixrerex.droid.easyjet.ui.offers.flio.detail.FlioOfferDetailsActivity.Companion.FLIO_OFFER_EXTRA
import com.ixrerex.droid.easyjet.ui.offers.flio.detail.FlioOfferDetailsActivity.Companion.VOUCHER_UNLOCKED_EXTRA
import com.ixrerex.droid.easyjet.ui.offers.flio.list.FlioListActivity
import com.ixrerex.droid.easyjet.ui.offers.flio.unlock.FlioUnlockActivity
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.util.extension.setHtmlText

import ff.u_2

class FlioOfferDetailsFragment : BaseFragment(), FlioOfferDetailsView {

    /**
     * 981 and 982 tell apart the two unlock launches, and 980 is the result that asks this screen
     * to close.
     */
    companion object {
        const val REQUEST_CODE_FOR_NAVIGATION = 981
        const val REQUEST_CODE_FOR_NAVIGATION_TO_LIST = 982
        const val RESULT_CODE_FOR_NAVIGATION = 980
    }

    @Inject lateinit var ejUserService: EJUserService
    override fun layoutId() = R.layout.fragment_flio_offer_details

    private lateinit var presenter: FlioOfferDetailsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ejUserService must already be injected here, or reading the lateinit throws; context()
        // needs the fragment attached, which it is during onCreate.
        presenter = FlioOfferDetailsPresenter(ejUserService, AncillariesRepositoryImpl(BaseServiceProvider(context()).getService(AncillariesApi::class.java)), database())
        presenter.setView(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hard cast means the launching intent must carry a FlioOffer under FLIO_OFFER_EXTRA;
        // otherwise it throws. The other two extras use safe casts and may be absent.
        val flioOffer = activity?.intent?.extras?.getSerializable(FLIO_OFFER_EXTRA) as FlioOffer
        val bookingInfo = activity?.intent?.extras?.getSerializable("INTENT_EXTRA_BOOKING_INFO") as? BookingInfo
        // A missing flag counts as false, so the presenter never receives null.
        val isFromList: Boolean? = activity?.intent?.extras?.getSerializable("IS_FROM_LIST") as? Boolean
        presenter.onCreate(bookingInfo, flioOffer, isFromList ?: false)

        initializeView(view)
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    private fun initializeView(view: View) {
        view.findViewById<Button>(R.id.flioOfferUnlockButton).setOnClickListener {
            presenter.onClickUnlockOffer()
        }
    }

    /**
     * Like every view!! access below, this throws if called while the fragment has no view, before
     * onViewCreated or after the view is destroyed.
     */
    override fun showUnlockThisOfferButton() {
        view!!.findViewById<Button>(R.id.flioOfferUnlockButton).visibility = View.VISIBLE
    }

    override fun hideUnlockThisOfferButton() {
        view!!.findViewById<Button>(R.id.flioOfferUnlockButton).visibility = View.GONE
    }

    override fun setVoucherToViewButton() {
        view!!.findViewById<Button>(R.id.flioOfferUnlockButton).setText(R.string.flio_button_view)
    }

    override fun setVoucherToUnlockButton() {
        view!!.findViewById<Button>(R.id.flioOfferUnlockButton).setText(R.string.flio_button_unlock)
    }

    override fun setOfferImage(url: String) {
        u_2.a(context).a(url).a(view!!.findViewById<ImageView>(R.id.flioOfferImage))
    }

    override fun setOfferTitleText(title: String) {
        view!!.findViewById<TextView>(R.id.flioOfferTitle).text = title
    }

    override fun setOfferSubtitleText(subtitle: String) {
        view!!.findViewById<TextView>(R.id.flioOfferSubTitle).text = subtitle
    }

    override fun setDescriptionText(description: String) {
        view!!.findViewById<TextView>(R.id.flioOfferDesc).setHtmlText(description)
    }

    override fun setTermsAndConditionsText(terms: String) {
        view!!.findViewById<TextView>(R.id.flioOfferTerms).text = terms
    }

    override fun navigateToUnlockScreen(bookingInfo: BookingInfo?, flioOffer: FlioOffer, voucher: VoucherOffer, isFromList : Boolean) {
        val detailIntent = Intent(activity, FlioUnlockActivity::class.java)
        detailIntent.putExtra(FLIO_OFFER_EXTRA, flioOffer)
        detailIntent.putExtra(VOUCHER_UNLOCKED_EXTRA, voucher)
        detailIntent.putExtra("INTENT_EXTRA_BOOKING_INFO", bookingInfo)
        detailIntent.putExtra("IS_FROM_LIST", isFromList)
        // Request code 981 means the user arrived from the list, and 982 means they did not.
        // onActivityResult relies on this to choose its action.
        if (isFromList) {
            startActivityForResult(detailIntent, REQUEST_CODE_FOR_NAVIGATION)
        }
        else if(!isFromList)
        {
            startActivityForResult(detailIntent, REQUEST_CODE_FOR_NAVIGATION_TO_LIST)
        }
        // The label joins the fixed text with the booking IATA and the offer id. A null booking
        // gives, for example, "My Itinerary_null_42".
        EJAnalyticsTracker.trackEvent("FLIO", "FLIOOfferUnlocked",
                "My Itinerary" + "_" + presenter.getBookingInfo()?.iata + "_" + presenter.getFlioOffer().id)
    }


    override fun showErrorMessage(errorMessage :String?) {
        val errorWrapper = Toast.makeText(
                context, errorMessage, Toast.LENGTH_LONG
        )
        errorWrapper.show()
    }

    override fun finishScreen() {
        activity?.apply {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Only result 980 closes this screen. Any other result for either code is passed to
            // super.
            REQUEST_CODE_FOR_NAVIGATION -> when(resultCode) {
                RESULT_CODE_FOR_NAVIGATION -> {
                    finishScreen()
                }
                else -> {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            REQUEST_CODE_FOR_NAVIGATION_TO_LIST -> when(resultCode) {
                RESULT_CODE_FOR_NAVIGATION -> {
                    // Coming from outside the list, the list is opened first and then this screen
                    // closes, so the user lands on the list.
                    presenter.navigateToList()
                    finishScreen()
                }
                else -> {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    override fun navigateToList(bookingInfo: BookingInfo?) {
        val detailIntent = Intent(activity, FlioListActivity::class.java)
        // Starts the list in a new task.
        detailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        detailIntent.putExtra("INTENT_EXTRA_BOOKING_INFO", bookingInfo)
        startActivity(detailIntent)
    }


    override fun context(): Context {
        // This throws if the fragment is not attached. The presenter is built with it in onCreate.
        return getContext()!!
    }
}
