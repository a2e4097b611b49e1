/*
 * Shows the sports equipment selection screen as a passive view that a presenter drives.
 * newInstance packs a booking model and a flow flag into the arguments, and onCreate unpacks them
 * to build the presenter. onViewCreated has the presenter initialise the UI and load the FAQ link,
 * and onStart asks it to refresh. The presenter then pushes prices, counts and limits back through
 * the setter overrides. Each picker list shares a mutable form map with the presenter and calls
 * back into it whenever a count changes or a plus button is pressed.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.EJSportsEquipmentItem
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.SportsEquipmentContract
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.SportsEquipmentPresenter
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsEquipmentActivity
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.ui.widget.EJButton
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.util.extension.capitalizeAllWords

class SportsEquipmentFragment : BaseFragment(), SportsEquipmentContract.View {

    /**
     * Read from the arguments in onCreate, this decides which host activity the submit button
     * casts to and closes through.
     */
    private var isAncillariesFlow: Boolean = false

    /**
     * Assigned in onCreate, so any view callback that arrives before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SportsEquipmentContract.Presenter

    override fun layoutId(): Int = R.layout.fragment_sports_equipment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are absent or hold no BookingModel, the non-null cast throws; newInstance
        // is what fills both keys.
        val bookingModel = arguments?.getSerializable(EXTRA_BOOKING_MODEL) as BookingModel
        // getBoolean returns false when the key is missing, so this cast only fails when there is
        // no arguments bundle at all.
        isAncillariesFlow = arguments?.getBoolean(EXTRA_IS_ANCILLARIES_FLOW) as Boolean
        presenter = SportsEquipmentPresenter(this, bookingModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.announceForAccessibility(getString(R.string.accessibility_sportsequipment_screen_title))
        // The presenter answers through setters that call requireView, so this must run here
        // rather than in onCreate, where the view does not exist yet.
        presenter.initializeUI()

        val language = MainApplication.getInstance().lowerPackageName
        presenter.loadSportFAQsLink(language)

        val titleScreen = requireView().findViewById<CustomTextView>(R.id.titleScreen)!!
        // The cast assumes the layout text is a plain String and would throw if it were styled
        // text.
        titleScreen.text = (titleScreen.text as String).capitalizeAllWords()

        // The host must match the flag, otherwise the cast inside the click listener throws
        // ClassCastException when the button is tapped.
        if (isAncillariesFlow) {
            requireView().findViewById<EJButton>(R.id.submitButton)!!.setOnClickListener {
                (requireActivity() as AncillariesActivity).onNavigationBackPressed()
            }
        } else {
            requireView().findViewById<EJButton>(R.id.submitButton)!!.setOnClickListener {
                (requireActivity() as SportsEquipmentActivity).finishWithResult()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // This is sent on every onStart, so returning to the screen records another view.
            EJAnalyticsTracker.trackScreenView(it, "SportsEquipmentPostBooking")
        }
        // This refreshes on every start so that counts, prices and limits match the shared form
        // maps.
        presenter.updateUI()
    }

    /**
     * This sets only the bar's maximum; setAllItemsProgressBar sets its progress separately.
     */
    override fun setAllItemsProgressBarMax(maxItemsPerBooking: Int) {
        val pbProgressBar = requireView().findViewById<View>(R.id.allItemsProgress) as ProgressBar
        pbProgressBar.max = maxItemsPerBooking
    }

    override fun setLargeItemsProgressBarVisibility(visibility: Boolean) {
        val lareProgressBarSection = requireView().findViewById<View>(R.id.largeProgressBarSection) as Group
        // Changing the section always resets the maximum-reached label to hidden;
        // setLargeItemsMaxReached may show it again only while this section is visible.
        lareProgressBarSection.visibility = if (visibility) View.VISIBLE else View.GONE
        val largeItemsMaximumReached = requireView().findViewById<View>(R.id.largeItemsMaximumReached) as CustomTextView
        largeItemsMaximumReached.visibility = View.GONE
    }

    override fun setItemPrices(smallItemsPrice: String, largeItemsPrice: String) {
        val smallItems = requireView().findViewById<View>(R.id.smallItemCost) as CustomTextView
        // Through context?, the label text becomes null while the fragment is detached.
        smallItems.text = context?.getString(R.string.ancillaries_sports_price_each, smallItemsPrice)
        val largeItems = requireView().findViewById<View>(R.id.largeItemCost) as CustomTextView
        largeItems.text = context?.getString(R.string.ancillaries_sports_price_each, largeItemsPrice)
    }

    override fun setSmallItemPickers(smallSportItems: List<EJSportsEquipmentItem>, smallItemsForm: MutableMap<String, Int>) {
        val smallItemsLayout = requireView().findViewById<View>(R.id.smallItemsLayout) as SportsEquipmentListOfPickersView
        // The pickers edit smallItemsForm in place, call updateUI after a count change and
        // onPlusButtonClicked when plus is tapped.
        smallItemsLayout.populateWithPickers(smallSportItems, smallItemsForm, { presenter.updateUI() }, { presenter.onPlusButtonClicked() })
    }

    override fun showWorldwidePopup() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(resources.getString(R.string.worldwide_luggage_advisory_title))
        builder.setMessage(resources.getString(R.string.wordlwide_luggage_advisory_popup))
        // The only button just closes the advisory; nothing else happens.
        builder.setPositiveButton(R.string.dialogue_continue)
        { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    override fun setLargeItemPickers(largeSportItems: List<EJSportsEquipmentItem>, largeItemsForm: MutableMap<String, Int>) {
        val smallItemsLayout = requireView().findViewById<View>(R.id.largeItemsLayout) as SportsEquipmentListOfPickersView
        smallItemsLayout.populateWithPickers(largeSportItems, largeItemsForm, { presenter.updateUI() }, { presenter.onPlusButtonClicked() })
    }

    override fun setSportFaqsButton(linkText: String) {
        // An empty link leaves the FAQ button without a click listener, so tapping it does
        // nothing.
        if (linkText.isNotEmpty()) {
            val faqButton = requireView().findViewById<ImageButton>(R.id.faqButton)!!
            faqButton.setOnClickListener {
                // The page opens with an empty title and the link as its content.
                GenericWebviewActivity.loadContent(context, "", linkText)
            }
        }
    }

    override fun setAdditionalPriceValue(totalPriceText: String) {
        val priceText = requireView().findViewById<View>(R.id.priceText) as CustomTextView
        priceText.text = totalPriceText
    }

    override fun setAllItemsProgressBar(totalItemCount: Int) {
        val pbProgressBar = requireView().findViewById<View>(R.id.allItemsProgress) as ProgressBar
        pbProgressBar.progress = totalItemCount
    }

    override fun setLargeItemsProgressBar(totalLargeSelected: Int, limitLargeItems: Int) {
        val pbProgressBar = requireView().findViewById<View>(R.id.largeItemsProgress) as ProgressBar
        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current maximum. For example, with an old maximum of 2, setting progress 4 first would
        // store 2 before the maximum rose to 5.
        pbProgressBar.max = limitLargeItems
        pbProgressBar.progress = totalLargeSelected
    }

    override fun showTotalItems(totalItems: Int, maxItemsReached: Boolean) {
        val totalItemsText = requireView().findViewById<View>(R.id.totalItemsText) as CustomTextView
        if (maxItemsReached)
            // When the maximum is reached, the text shows that string instead of the count.
            totalItemsText.setText(R.string.ancillaries_sports_progress_maximum)
        else
            totalItemsText.text = totalItems.toString()
    }

    override fun setLargeItemsMaxReached(visibility: Boolean) {
        val lareProgressBarSection = requireView().findViewById<View>(R.id.largeProgressBarSection) as Group
        // This is true only while the large-items section is shown. For example, visibility=true
        // with the section GONE still hides the label.
        val newVisibility = lareProgressBarSection.visibility == View.VISIBLE
        val largeItemsMaximumReached = requireView().findViewById<View>(R.id.largeItemsMaximumReached) as CustomTextView
        largeItemsMaximumReached.visibility = if (visibility && newVisibility) View.VISIBLE else View.GONE
    }

    override fun updatePickers(smallItemsPlusEnabled: Boolean, largeItemsPlusEnabled: Boolean) {
        (requireView().findViewById<View>(R.id.smallItemsLayout) as SportsEquipmentListOfPickersView).setPlusButtonsEnabled(smallItemsPlusEnabled)
        (requireView().findViewById<View>(R.id.largeItemsLayout) as SportsEquipmentListOfPickersView).setPlusButtonsEnabled(largeItemsPlusEnabled)
    }

    companion object {
        val TAG = SportsEquipmentFragment::class.java.simpleName
        const val EXTRA_BOOKING_MODEL = "bookingModelExtra"
        const val EXTRA_IS_ANCILLARIES_FLOW = "isAncillariesFlowExtra"
        /**
         * This fills both argument keys that onCreate requires.
         */
        fun newInstance(bookingModel: BookingModel, isAncillariesFlow: Boolean): SportsEquipmentFragment {
            val fragment = SportsEquipmentFragment()
            val data = Bundle()
            data.putSerializable(EXTRA_BOOKING_MODEL, bookingModel)
            data.putBoolean(EXTRA_IS_ANCILLARIES_FLOW, isAncillariesFlow)
            fragment.arguments = data
            return fragment
        }
    }
}
