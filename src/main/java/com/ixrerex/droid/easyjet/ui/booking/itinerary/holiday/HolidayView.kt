/*
 * Fills an itinerary card for a holiday booking: the holiday reference, the first hotel, the
 * transfer card, an ATOL notice and a help text. `bind` is the only entry point. It fills every
 * section once and registers a callback with `EJAccessibilityUtils` that re-renders the ATOL and
 * help sections. Each linked text has two modes, chosen by `accessibilityHelper.isEnabled()`. In
 * accessible mode the whole view takes a click listener and the movement method is cleared.
 * Otherwise a highlighted span is made clickable and handled by `LinkMovementMethod`. Link URLs
 * are read from the `Cms` singleton.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.holiday

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.cms.HelpCentreLink
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayTransfersUrl
import com.ixrerex.droid.easyjet.data.model.holiday.Hotel
import com.ixrerex.droid.easyjet.databinding.ItineraryHolidayViewBinding
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.util.extension.applyUrlLinks
import com.ixrerex.droid.easyjet.util.extension.clickableSegment
import com.ixrerex.droid.easyjet.util.extension.colorSubstring
import com.squareup.picasso.Picasso
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.atol.AtolDialog
import com.ixrerex.droid.easyjet.util.extension.OnLinkClickListener
import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomDescription
import ok.SpannableClickListener
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.cmsandroid.Cms
import links.Link

class HolidayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Resolved once at construction and used as the colour of every highlighted segment in this
     * view.
     */
    private val primaryColor = ContextCompat.getColor(context, R.color.primary)

    private val accessibilityHelper: EJAccessibilityUtils by lazy { EJAccessibilityUtils(context) }

    /**
     * Inflated with attachToParent true, so the layout becomes the child of this FrameLayout and
     * needs no addView call.
     */
    private val binding: ItineraryHolidayViewBinding =
        ItineraryHolidayViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the dialog is only built the first time the ATOL text or its span is clicked.
     */
    private val atolDialog by lazy { AtolDialog(context) }

    fun bind(booking: Booking, moreDetailsClickListener: () -> Unit) {
        // Shows an empty reference when the booking has no holiday.
        binding.holidayReference.text = booking.holiday?.holidayID ?: ""
        binding.moreDetails.setOnClickListener { moreDetailsClickListener.invoke() }

        // Only the ATOL and help sections are re-run here. The transfer info keeps the click mode
        // chosen when `bind` ran.
        accessibilityHelper.addStateChangeListener({
            bindHelpSection()
            bindAtolText()
        })
        bindHotel(booking)
        bindTransfers(booking)
        bindAtolText()
        bindHelpSection()
    }

    private fun bindHotel(booking: Booking) {
        // Only the first hotel is shown. With no hotel the hotel views keep whatever the layout
        // already holds.
        val hotel = booking.holiday?.hotels?.firstOrNull()
        hotel?.let{
            binding.hotelName.setText(hotel.name)
            setHotelImage(hotel)
            setHotelStars(hotel.starRating)
            setHotelAddress(hotel)
            setHotelRooms(hotel)
        }
    }

    private fun bindTransfers(booking: Booking) {
        val transfers = booking.holiday?.transfers
        // A null or empty list hides the card and stops before any transfer text is set.
        if (transfers.isNullOrEmpty()) {
            binding.transferCard.setVisible(false)
            return
        }
        // Past the early return the list is non-empty, so this always makes the card visible.
        binding.transferCard.setVisible(transfers.isNullOrEmpty().not())
        binding.transferHeader.text = this.getString(R.string.viewmybooking_transfers_title)

        val transferType = transfers?.firstOrNull()?.type
        // Case-insensitive, and only the first transfer's type counts. A null type becomes "" and
        // so falls through to the shuttle branch.
        if (transferType.orEmpty().equals("PRIVATE", true)) {
            // Private Taxi
            binding.transferIcon.setImageResource(R.drawable.ic_transfer_private)
            binding.transferType.text = this.getString(R.string.viewmybooking_transfers_taxi_title)
        } else {
            // Shuttle Bus
            binding.transferIcon.setImageResource(R.drawable.ic_transfer_shared)
            binding.transferType.text = this.getString(R.string.viewmybooking_transfers_shuttle_title)
        }

        // Must run before the content description is built, because that description reads the
        // text this call sets on `transferInfo`.
        bindTransferInfo()
        //set up accessibility
        binding.transferInfo.contentDescription =
            binding.transferType.text.toString() + ". " + binding.transferInfo.text.toString()
        binding.transferInfo.setAccessibilityCustomDescription(
            context.getString(R.string.accessibility_viewmybooking_transfers_bodytext_link)
        )
    }

    private fun bindAtolText() {
        val atolHighlighted = getString(R.string.viewmybooking_ATOL_protected_highlighted)
        val atolFull = getString(R.string.viewmybooking_ATOL_protected)

        binding.atolTitle.apply {
            // In accessible mode the highlight is only coloured and the whole TextView opens the
            // dialog. Clearing the movement method keeps spans from reacting to touch.
            if (accessibilityHelper.isEnabled()) {
                //accessible mode
                movementMethod = null
                setOnClickListener { atolDialog.show() }
                setText(
                    atolFull.colorSubstring(
                        atolHighlighted,
                        primaryColor,
                        true
                    )
                )
                binding.atolTitle.setAccessibilityCustomDescription(R.string.accessibility_ATOL_hint)
            } else {
                //normal mode
                setOnClickListener(null)
                // Removing the listener first matters because this method re-runs on accessibility
                // changes. Otherwise a listener from an earlier accessible pass would stay and the
                // whole text would open the dialog.
                movementMethod = LinkMovementMethod.getInstance()
                setText(
                    atolFull.clickableSegment(atolHighlighted, primaryColor, true,
                        object : SpannableClickListener {
                            override fun onSpanClicked() {
                                atolDialog.show()
                            }
                        })
                )
            }
        }
    }

    private fun bindHelpSection() {
        if (accessibilityHelper.isEnabled()) {
            bindAccessibleHelp()
        } else {
            bindStandardHelp()
        }
    }

    private fun bindAccessibleHelp() {
        // The help-centre URL for the current locale is read once and captured by the click
        // listener below.
        val linkServiceUrl = Cms.getInstance().get(HelpCentreLink::class.java).getLinkByCurrentLocale()

        binding.helpTitle.apply {
            text = getString(R.string.accessibility_viewmybooking_holidays_help_bodytext)
            movementMethod = null
        }
        //display extra links
        binding.accessibilityHelpLinksSection.show()
        // The extra links section is shown only in this mode. Its help-centre entry gets its own
        // hint and opens the URL.
        binding.holidaysCustomerHelpCentre.apply {
            setAccessibilityCustomDescription(getString(R.string.accessibility_viewmybooking_holidays_help_bodytext_customerservice_hint))
            setOnClickListener {
                ExternalLinkLauncher.openUrl(context, linkServiceUrl)
            }
        }
    }

    private fun bindStandardHelp() {
        //normal mode
        binding.helpTitle.text = getString(R.string.viewmybooking_holidays_help_bodytext)
        // The same string is fetched again as the plain base text that `applyUrlLinks` decorates
        // with links.
        val helpTitle = getString(R.string.viewmybooking_holidays_help_bodytext)
        val customerService =
            getString(R.string.viewmybooking_holidays_help_bodytext_customerservice_highlighted)
        val linkServiceUrl = Cms.getInstance().get(HelpCentreLink::class.java).getLinkByCurrentLocale()
        // Pairs the highlighted customer-service phrase with its URL. The click callback receives
        // the link string and opens it.
        val urlLinks = listOf(Link(customerService, linkServiceUrl))
        //hide extra links
        binding.accessibilityHelpLinksSection.hide()
        binding.helpTitle.apply {
            // Clears any whole-view listener left from an accessible pass, so only the link span
            // reacts.
            setOnClickListener(null)
            movementMethod = LinkMovementMethod.getInstance()
            text = helpTitle.applyUrlLinks(
                primaryColor,
                true,
                urlLinks,
                object : OnLinkClickListener {
                    override fun onLinkClick(link: String) {
                        ExternalLinkLauncher.openUrl(context, link)
                    }
                })
        }
    }

    private fun bindTransferInfo() {
        val transferMessage = getString(R.string.viewmybooking_transfers_bodytext)
        val transferHighlighted = getString(R.string.viewmybooking_transfers_bodytext_link)
        // Falls back to the English code when the package name is null. `Language.map` turns the
        // name into a `Language` whose code selects the CMS locale.
        val currentPackageName =
            MainApplication.getInstance().lowerPackageName ?: Language.EN.code
        val transferMoreInfoUrl =
            Cms.getInstance().get(HolidayTransfersUrl::class.java).getLinkByLocale(
                Language.map(currentPackageName).code
            )
        binding.transferInfo.apply {

            // Only the click handling differs by mode. The clickable span below is built the same
            // way in both, and the movement method is not cleared here.
            if (accessibilityHelper.isEnabled()) {
                //accessible mode
                setOnClickListener {
                    ExternalLinkLauncher.openUrl(
                        context,
                        transferMoreInfoUrl
                    )
                }
            } else {
                //normal mode
                setOnClickListener(null)
                movementMethod = LinkMovementMethod.getInstance()
            }

            setText(
                transferMessage.clickableSegment(
                    transferHighlighted,
                    primaryColor,
                    true,
                    object : SpannableClickListener {
                        override fun onSpanClicked() {
                            ExternalLinkLauncher.openUrl(context, transferMoreInfoUrl)
                        }
                    })
            )
        }
    }

    private fun setHotelAddress(hotel: Hotel) {
        // A null location gives a null address, and null or blank hides the whole address
        // container.
        val hotelAddress = hotel.location?.getFullAddress()
        if (!hotelAddress.isNullOrBlank()) {
            binding.hotelAddressContainer.show()
            binding.hotelAddress.text = hotelAddress
        } else {
            binding.hotelAddressContainer.hide()
        }
    }

    private fun setHotelImage(hotel: Hotel) {
        // A new Picasso instance is built on each call. The placeholder is shown while loading and
        // also replaces the image if the load fails.
        val picasso = Picasso.Builder(context).build()
        picasso.load(
            hotel.images?.firstOrNull()?.medium
        )
            .placeholder(R.drawable.airport_image_placeholder)
            .error(R.drawable.airport_image_placeholder)
            .into(binding.hotelImage)
    }

    private fun setHotelRooms(hotel: Hotel) {
        val rooms = hotel.rooms
        // A non-empty list shows the container even when every description is blank, in which case
        // the text is empty.
        if (rooms.isNullOrEmpty().not()) {
            //remove null descr and group them
            val roomsGroup = rooms?.filter { it.codeDescription.isNullOrBlank().not() }
                ?.groupBy { it.codeDescription }
            // count rooms objects by description
            val roomsGroupCount = roomsGroup?.mapValues { room -> room.value.size }

            //build room lists based on its counter
            val formattedText = StringBuilder()
            roomsGroupCount?.let {
                it.keys.forEachIndexed { index, room ->
                    if (index != 0) {
                        // The separator goes before every entry but the first, so the text has no
                        // trailing newline.
                        formattedText.append("\n")
                    }
                    formattedText.append(
                        String.format(
                            "%d x %s",
                            roomsGroupCount.get(room),
                            room
                        )
                    )
                }
            }
            val finalText = formattedText.toString()

            binding.hotelRoomsContainer.show()
            binding.hotelRooms.text = finalText
        } else {
            binding.hotelRoomsContainer.hide()
        }
    }

    private fun setHotelStars(starRating: Int?) {

        // A null, zero or negative rating hides the stars instead of showing an empty row.
        if (starRating == null || starRating <= 0) {
            binding.hotelStars.hide()
            return
        }

        binding.hotelStars.show()
        binding.hotelStars.starsNumber = starRating
    }
}
