/*
 * Shows a bottom sheet asking whether to check in for all flights or just one, and passes the
 * answer to a callback the caller supplies. The fragment inflates the layout and binds the two
 * option rows to a presenter created in onViewCreated. The presenter then calls back through the
 * view interface to log the choice, invoke the callback and dismiss. The title and callback are
 * read later, so callers set them before showing.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.databinding.CheckinallBottomSheetBinding

class CheckInAllBottomSheet : BottomSheetDialogFragment(), CheckInAllBottomSheetView {

    /**
     * Receives true for the all-flights row and false for the one-flight row; with none set, a
     * choice only logs and dismisses.
     */
    private var onSubmitClickListener: ((allFlights: Boolean) -> Unit)? = null

    // The sheet's title when the caller gives one; the layout's own text otherwise.
    private var title: String? = null

    lateinit var presenter: CheckInAllBottomSheetPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.checkinall_bottom_sheet, container, false)

        // Expand the sheet to its full height once shown
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val layout = bottomSheet.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Setting peek height to the sheet's measured height makes the collapsed state show
            // the whole sheet; requesting layout on the coordinator's parent applies it.
            behavior.peekHeight = bottomSheet.height
            layout.parent.requestLayout()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        presenter = CheckInAllBottomSheetPresenter().also { it.view = this }
    }

    private fun initView() {
        val binding = CheckinallBottomSheetBinding.bind(requireView())
        title?.let { binding.checkInAllTitle.text = it }
        binding.allFlightsContainer.setOnClickListener {
            presenter.onAllFlightsClick()
        }

        binding.oneFlightContainer.setOnClickListener {
            presenter.onOneFlightClick()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs on back press or outside tap but not on dismiss() from close(), so a chosen option
        // is never also logged as cancelled.
        presenter.onCancel()
    }

    // listener

    fun setTitle(title: String) {
        // Only read in initView, so a title set after the view exists is not shown.
        this.title = title
    }

    fun setOnSubmitClickListener(onButtonClickListener: (allFlights: Boolean) -> Unit) {
        this.onSubmitClickListener = onButtonClickListener
    }

    override fun navigateToNextStep(allFlights: Boolean) {
        onSubmitClickListener?.invoke(allFlights)
    }

    override fun close() {
        dismiss()
    }

    override fun trackEvent(label: String) {
        EJAnalyticsTracker.trackEvent(
            "Check In",
            "Check-In All Passengers",
            label
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.destroy()
    }
}
