/*
 * A card for a cancelled flight that offers a refund action and two disruption links, each of
 * which opens in a web view. Construction inflates the layout, paints the card white and gives it
 * full-width layout params with margins. bind wires the click listeners and, when accessibility is
 * on, spoken descriptions; bindDetails also hides the refund action for open-jaw bookings. The
 * refund path shows a progress dialog and hands the flight info to the callback. openWebView and
 * showError both dismiss that dialog, so it stays up until one of them runs.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.app.ProgressDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.cms.FlightTrackerDisruptionLinks
import com.ixrerex.droid.easyjet.databinding.FlightTrackerCancelledMessageCardBinding
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import ok.setupAccessibility
import com.ixrerex.cmsandroid.Cms
import kotlin.jvm.JvmOverloads

class FTDCancelledCardMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Must be set before the refund button is tapped, because openRefund dereferences it with !!.
     */
    var ftdCancelledMessageCallback: FTDCancelledMessageCallback? = null
    /**
     * ProgressDialog.show creates and shows the dialog in one step, so the first access from
     * openRefund, openWebView or showError puts it on screen.
     */
    val dialog: ProgressDialog by lazy {
        ProgressDialog.show(
            context, "",
            context.getString(R.string.request)
        )
    }

    val errorHandler by lazy { ErrorHandler(context) }

    val language: String = MainApplication.getInstance().lowerPackageName

    private var _binding: FlightTrackerCancelledMessageCardBinding? = null
    val binding get() = _binding!!

    init {
        _binding =
            FlightTrackerCancelledMessageCardBinding.inflate(LayoutInflater.from(context), this, true)

        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))

        // Sets a default size of match-parent width, wrap-content height and large margins on
        // every side; if a parent adds the card with its own params, those take the place of
        // these.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val margin = resources.getDimensionPixelSize(R.dimen.spacing_large)
            setMargins(margin, margin, margin, margin)
        }
    }

    /**
     * Each call replaces the click listeners; content descriptions are set only when accessibility
     * is enabled, and otherwise whatever was there before stays.
     */
    fun bind(info: FightTrackerDetailsInfo, isAccessibilityEnabled: Boolean) {
        with(binding) {
            whatHappensNow.setActionButtonOnClickListener {
                openRefund(info)
            }

            if (isAccessibilityEnabled) {
                // Strips every ">" from the link title and appends a hint, so a title "Delays >"
                // would be read as "Delays " followed by a space and the hint.
                val acc1 = getString(webPageTitle(DisruptionLinkType.DELAYS_AND_CANCELLATIONS)).replace(">", "") +
                        " " + getString(R.string.flighttracker_templatedinfo_rights_link_hint_accessibility)
                val acc2 = getString(webPageTitle(DisruptionLinkType.NOTICE_OF_RIGHTS)).replace(">", "") +
                        " " + getString(R.string.flighttracker_templatedinfo_rights_link2_hint_accessibility)
                viewDelaysAndCancellations.run {
                    setupAccessibility()
                    contentDescription = acc1
                }
                viewNoticeOfRights.run {
                    setupAccessibility()
                    contentDescription = acc2
                }
            }

            viewNoticeOfRights.setOnClickListener {
                // The URL is looked up from the CMS on each tap, not at bind time, so the link
                // follows the current locale and CMS content at the moment of the click.
                val url = Cms.getInstance()
                    .get(FlightTrackerDisruptionLinks::class.java).noticeOfYourRightsLinks.getLinkByCurrentLocale()
                GenericWebviewActivity.Companion.loadContent(getContext(), getContext().getString(webPageTitle(DisruptionLinkType.NOTICE_OF_RIGHTS))
                    .replace(">",""), url)
            }

            viewDelaysAndCancellations.setOnClickListener {
                val url = Cms.getInstance()
                    .get(FlightTrackerDisruptionLinks::class.java).delaysAndCancellationLinks.getLinkByCurrentLocale()
                GenericWebviewActivity.Companion.loadContent(getContext(), getContext().getString(webPageTitle(DisruptionLinkType.DELAYS_AND_CANCELLATIONS))
                    .replace(">",""), url)
            }
        }
    }

    /**
     * The cancelled flight's card for the tracked flight's booking: the refund step ("what happens now")
     * assumes the return leaves from the outbound's arrival airport, so an open-jaw booking's card leaves it out.
     */
    fun bindDetails(info: FightTrackerDetailsInfo, bookingHasOpenJawSegment: Boolean) {
        // Checks the accessibility state afresh on every call.
        bind(info, EJAccessibilityUtils(context).isEnabled())
        // Set after bind, so this visibility is the final state even if bind has run before.
        binding.whatHappensNow.visibility = if (bookingHasOpenJawSegment) GONE else VISIBLE
    }

    /** @throws NullPointerException if no [ftdCancelledMessageCallback] is set */
    private fun openRefund(info: FightTrackerDetailsInfo) {
        // Calling show again on an already showing dialog leaves it on screen.
        dialog.show()
        ftdCancelledMessageCallback!!.onOpenRefundClicked(info)
    }

    /**
     * Closes the refund progress dialog before the web view opens; title is a string resource id.
     */
    fun openWebView(url: String, title: Int) {
        dialog.dismiss()
        GenericWebviewActivity.Companion.loadContent(context, context.getString(title), url)
    }

    /**
     * With no argument it reports a plain Exception through the error handler.
     */
    fun showError(t: Throwable = Exception()) {
        dialog.dismiss()
        errorHandler.process(t)
    }

    @StringRes
    fun webPageTitle(linkType: DisruptionLinkType): Int {
        // Used as an expression, this when must cover every enum value, so a new
        // DisruptionLinkType will not compile until it is given a title here.
        return when (linkType) {
            DisruptionLinkType.DELAYS_AND_CANCELLATIONS -> R.string.flighttracker_templatedinfo_rights_link
            DisruptionLinkType.NOTICE_OF_RIGHTS -> R.string.flighttracker_templatedinfo_rights_link2
        }
    }
}
