/*
 * Shows one offer card in the carousel. onCreate reads the position, the offer and the BookingInfo
 * from the arguments, then builds a FlioPresenter pointed at this fragment. onViewCreated hands
 * the offer to the presenter, which calls back through FlioView to fill in the title, description
 * and image. A tap on the root container goes through the presenter to navigateToOfferDetails.
 * That method starts the details activity and records an analytics event. onDestroy detaches the
 * presenter.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.offers.flio.detail.FlioOfferDetailsActivity
import com.ixrerex.droid.easyjet.ui.widget.EJTextView
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import ff.u_2

class FlioFragment : BaseFragment(), FlioView {
    var position: Int = 0
    /**
     * Set only from the arguments in onCreate, and must be set before onViewCreated passes it to
     * the presenter.
     */
    lateinit var tour: FlioOffer
    var bookingInfo: BookingInfo? = null
    private lateinit var presenter: FlioPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        args?.let {
            position = it.getInt(EXTRA_POSITION)
            tour = it.getSerializable(EXTRA_TOUR) as FlioOffer
            // A safe cast, so a missing or mistyped extra leaves bookingInfo null; tour uses a
            // hard cast instead.
            bookingInfo = it.getSerializable("INTENT_EXTRA_BOOKING_INFO") as? BookingInfo
        }
        // The presenter keeps this fragment as its view until destroy clears it.
        presenter = FlioPresenter().apply { view = this@FlioFragment }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's view reference, so any later presenter call skips the fragment.
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter calls the setters below straight away, which look up child views, so this
        // must run after the layout exists.
        presenter.onCreate(tour)
        val rootContainer : LinearLayout = this.view!!.findViewById(R.id.root_container)
        rootContainer.setOnClickListener{
            presenter.onClickOffer()
        }
    }

    override fun setTitleText(title: String) {
        val titleText: EJTextView = view!!.findViewById(R.id.tourTitle)
        titleText.text = title
    }

    override fun setDescriptionText(description: String) {
        val descriptionText: EJTextView = view!!.findViewById(R.id.tourDescription)
        // The description is treated as HTML markup and rendered as styled text.
        descriptionText.setText(Html.fromHtml(description))
    }

    override fun layoutId(): Int {
        return R.layout.flio_card
    }

    override fun setImage(imageUrl: String) {
        u_2
                .a(context)
                .a(imageUrl)
                .a(view!!.findViewById(R.id.tourImg) as ImageView)
    }

    override fun navigateToOfferDetails(offer: FlioOffer?) {
        // Forwards both the offer and bookingInfo so the details screen gets the same context as
        // the card.
        startActivity(Intent(activity, FlioOfferDetailsActivity::class.java).apply {
            putExtra(FlioOfferDetailsActivity.FLIO_OFFER_EXTRA, offer)
            putExtra("INTENT_EXTRA_BOOKING_INFO", bookingInfo)
        })

        // The label ends in the IATA code; a null bookingInfo is interpolated as the text null.
        EJAnalyticsTracker.trackEvent("FLIO","FLIOCarouselAccessed", "My Itinerary_${bookingInfo?.iata}")
    }
}
