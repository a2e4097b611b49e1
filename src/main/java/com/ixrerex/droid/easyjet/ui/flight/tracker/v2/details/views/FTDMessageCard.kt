/*
 * Base card for flight-tracker disruption messages. Each subclass supplies the icon, the title id
 * and whether the title is shown, and can override the two heading/message pairs. bind fills every
 * text field from those hooks, then wires two link rows that open web pages in
 * GenericWebviewActivity, with URLs read from the CMS when tapped. bindContent adds the open-jaw
 * rule on top of bind. When accessibility is enabled, the link rows are marked as buttons and
 * given spoken descriptions.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.FlightTrackerDisruptionLinks
import com.ixrerex.droid.easyjet.databinding.FlightTrackerMessageCardBinding
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import extensions.setButtonAccessibilityRole

abstract class FTDMessageCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: FlightTrackerMessageCardBinding? = null

    val binding: FlightTrackerMessageCardBinding
        get() = _binding!!

    init {
        _binding = FlightTrackerMessageCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Calls the overridable hooks while binding, so a subclass's hook must work by this point.
     * FTDRescheduledCardMessageView sets its info first for this reason.
     */
    open fun bind(isAccessibilityEnabled: Boolean) {
        if (isTitleVisible()) {
            binding.title.visibility = View.VISIBLE
            binding.title.text = context.getString(getTitleId())
        } else {
            binding.title.visibility = View.GONE
        }
        // getText rather than getString keeps any styling markup in the heading resource. The
        // other fields get plain strings.
        binding.whatHappensNow.text = context.getText(title1())
        binding.whatHappensNowMessage.text = message1()
        binding.additionalInformation.text = context.getString(title2())
        binding.additionalInformationMessage.text = context.getString(message2())
        // The description is the link label with every ">" removed, then a space, then a hint. For
        // example, a label "Your rights >" becomes "Your rights " + " " + hint, which avoids
        // reading out the arrow glyph.
        if (isAccessibilityEnabled) {
            val title1 = getString(webPageTitle(DisruptionLinkType.DELAYS_AND_CANCELLATIONS)).replace(">", "") +
                " " +
                getString(
                    R.string.flighttracker_templatedinfo_rights_link_hint_accessibility
                )
            val title2 = getString(webPageTitle(DisruptionLinkType.NOTICE_OF_RIGHTS)).replace(">", "") +
                " " +
                getString(
                    R.string.flighttracker_templatedinfo_rights_link2_hint_accessibility
                )
            binding.viewDelaysAndCancellations.apply {
                setButtonAccessibilityRole()
                contentDescription = title1
            }
            binding.viewNoticeOfRights.apply {
                setButtonAccessibilityRole()
                contentDescription = title2
            }
        }
        // The CMS entry and the locale's link are looked up on each tap, not at bind time, so the
        // page follows the content and locale current at that moment. The web page title is the
        // same label with its ">" removed.
        binding.viewDelaysAndCancellations.setOnClickListener {
            val cmsDisruption = Cms.getInstance().get(FlightTrackerDisruptionLinks::class.java)
            val link = cmsDisruption.delaysAndCancellationLinks.getLinkByCurrentLocale()
            GenericWebviewActivity.loadContent(
                context,
                context.getString(webPageTitle(DisruptionLinkType.DELAYS_AND_CANCELLATIONS)).replace(">", ""),
                link
            )
        }
        binding.viewNoticeOfRights.setOnClickListener {
            val cmsDisruption = Cms.getInstance().get(FlightTrackerDisruptionLinks::class.java)
            val link = cmsDisruption.noticeOfYourRightsLinks.getLinkByCurrentLocale()
            GenericWebviewActivity.loadContent(
                context,
                context.getString(webPageTitle(DisruptionLinkType.NOTICE_OF_RIGHTS)).replace(">", ""),
                link
            )
        }
        // Set last, from the subclass's icon().
        binding.timeIcon.setImageResource(icon())
    }

    /**
     * Binds the card for the tracked flight's booking. The "what happens now" steps assume the return leaves
     * from the airport the outbound arrives at, so an open-jaw booking's card leaves them out.
     */
    fun bindContent(bookingHasOpenJawSegment: Boolean) {
        // bind never touches the visibility of the "what happens now" pair. So calling bind on its
        // own afterwards keeps the visibility chosen here, and that pair stays visible only if
        // nothing hid it before.
        bind(EJAccessibilityUtils(context).isEnabled())
        binding.whatHappensNow.visibility = if (bookingHasOpenJawSegment) View.GONE else View.VISIBLE
        // Copies the heading's visibility so the heading and its message are always shown or
        // hidden together.
        binding.whatHappensNowMessage.visibility = binding.whatHappensNow.visibility
    }

    @DrawableRes
    abstract fun icon(): Int

    @StringRes
    open fun title1() = R.string.flighttracker_details_delayed_whatHappensNow

    @StringRes
    open fun title2() = R.string.flighttracker_details_delayed_additionalInformation

    @StringRes
    open fun message2() = R.string.flighttracker_templatedinfo_general_three

    open fun message1(): String = context.getString(R.string.flighttracker_details_delayed_whatHappensNow_message)

    @StringRes
    abstract fun getTitleId(): Int

    abstract fun isTitleVisible(): Boolean

    /**
     * As an expression, the when must be exhaustive, so these two branches cover every
     * DisruptionLinkType. A new type will not compile until it gets a label here.
     */
    @StringRes
    fun webPageTitle(linkType: DisruptionLinkType): Int = when (linkType) {
        DisruptionLinkType.DELAYS_AND_CANCELLATIONS -> R.string.flighttracker_templatedinfo_rights_link
        DisruptionLinkType.NOTICE_OF_RIGHTS -> R.string.flighttracker_templatedinfo_rights_link2
    }
}
