/*
 * Shows a bottom sheet with plus and minus counters for adults, children and infants, and acts as
 * the passive view for AddPassengersBottomSheetPresenter. The starting counts come from the
 * fragment arguments. onViewCreated wires the button listeners, then creates the presenter, links
 * it back to this fragment and hands it those counts. Each counter button forwards to the
 * presenter, which owns the counts and drives the screen back through the enable, disable and text
 * setters, while the fragment announces the new count for accessibility. Submit asks the presenter
 * to report the counts, and they reach the caller through the listener passed to
 * setOnSubmitClickListener.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.addpassenger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout

class AddPassengersBottomSheet : BottomSheetDialogFragment(), AddPassengersBottomSheetView {

    /**
     * Holds the caller's callback for the final counts. It stays null until
     * setOnSubmitClickListener is called, and while it is null notifySubmitClicked silently drops
     * a submit.
     */
    private var onSubmitClickListener: ((adultsNum: Int, childrenNum: Int, infantsNum: Int) -> Unit)? =
        null

    /**
     * Assigned only in onViewCreated. The click listeners read it when a click happens, not when
     * they are attached, so initView can run before it is assigned.
     */
    lateinit var presenter: AddPassengersBottomSheetPresenter

    lateinit var accessibility: EJAccessibilityUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the dialog attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.add_children_bottom_sheet, container, false)
        // The safe call skips the peek-height setup entirely when the fragment has no dialog.
        val bottomSheetDialog = dialog
        // Once shown, peek at the sheet's full height so it opens fully expanded
        bottomSheetDialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the container that BottomSheetDialog wraps the content in.
            // The !! assumes that id is present once the dialog is shown.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val parent = bottomSheet.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // Using the measured height as the peek height makes the collapsed state show the
            // whole sheet. For example, a 600px sheet peeks all 600px instead of a partial strip.
            behaviour.setPeekHeight(bottomSheet.height)
            // Requests a fresh layout pass above the coordinator so the changed peek height takes
            // effect on the sheet that is already showing.
            parent.parent.requestLayout()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For a non-null Bundle, getInt returns 0 when a key is missing, so the defaults after ?:
        // apply only when no arguments bundle is set at all. For example, arguments holding only
        // numChildren=2 start with 0 adults, not 1.
        val numAdults = arguments?.getInt("numAdults") ?: 1
        val numChildren = arguments?.getInt("numChildren") ?: 0
        val numInfants = arguments?.getInt("numInfants") ?: 0

        accessibility = EJAccessibilityUtils(context)

        initView()

        // The view is linked before onCreate so that any callback the presenter makes while
        // handling the starting counts reaches this fragment.
        presenter = AddPassengersBottomSheetPresenter()
        presenter.view = this
        presenter.onCreate(numAdults, numChildren, numInfants)
    }

    private fun initView() {
        val addButton: ImageButton? = view!!.findViewById(R.id.adultsPlus)
        addButton?.setOnClickListener {
            presenter.onAdultPlusClick()
            // The announcement runs after the presenter has handled the click, so it reads the
            // updated count. The two strings are the singular and plural labels offered for that
            // count. The other five counter buttons follow the same pattern.
            accessibility.accessibilityAnnouncements(
                view,
                presenter.numOfAdults,
                getString(R.string.accessibililty_adults_singular),
                getString(R.string.accessibility_adults_plural)
            )
        }

        val adultsMinus: ImageButton? = view!!.findViewById(R.id.adultsMinus)
        adultsMinus?.setOnClickListener {
            presenter.onAdultMinusClick()
            accessibility.accessibilityAnnouncements(
                view,
                presenter.numOfAdults,
                getString(R.string.accessibililty_adults_singular),
                getString(R.string.accessibility_adults_plural)
            )
        }

        val childrenMinus: ImageButton? = view!!.findViewById(R.id.childrenMinus)
        childrenMinus?.setOnClickListener {
            presenter.onChildrenMinusClick()
            accessibility.accessibilityAnnouncements(
                view,
                presenter.numOfChildren,
                getString(R.string.title_CHD),
                getString(R.string.flightsearch_children)
            )
        }

        val childrenPlus: ImageButton? = view!!.findViewById(R.id.childrenPlus)
        childrenPlus?.setOnClickListener {
            presenter.onChildrenPlusClick()
            accessibility.accessibilityAnnouncements(
                view,
                presenter.numOfChildren,
                getString(R.string.title_CHD),
                getString(R.string.flightsearch_children)
            )
        }

        val infantsMinus: ImageButton? = view!!.findViewById(R.id.infantsMinus)
        infantsMinus?.setOnClickListener {
            presenter.onInfantsMinusClick()
            accessibility.accessibilityAnnouncements(
                view,
                presenter.numOfInfants,
                getString(R.string.checkin_common_infant),
                getString(R.string.flightsearch_infants)
            )
        }

        val infantsPlus: ImageButton? = view!!.findViewById(R.id.infantsPlus)
        infantsPlus?.setOnClickListener {
            presenter.onInfantsPlusClick()
            accessibility.accessibilityAnnouncements(
                view,
                presenter.numOfInfants,
                getString(R.string.checkin_common_infant),
                getString(R.string.flightsearch_infants)
            )
        }

        // Submit only notifies the presenter. The counts come back through notifySubmitClicked and
        // then go on to onSubmitClickListener.
        val submitButton: Button? = view!!.findViewById(R.id.submit_button)
        submitButton?.setOnClickListener {
            presenter.onSubmitButtonClick()
        }
    }


    /**
     * Called by the presenter with the counts to hand to the caller.
     */
    override fun notifySubmitClicked(numAdults: Int, numChildren: Int, numInfants: Int) {
        onSubmitClickListener?.invoke(numAdults, numChildren, numInfants)
    }

    fun setOnSubmitClickListener(onDoneClickListener: (adultsNum: Int, childrenNum: Int, infantsNum: Int) -> Unit) {
        this.onSubmitClickListener = onDoneClickListener
    }

    /**
     * Each setter looks up its view by id on every call and uses view!!, so it must run only while
     * the fragment's view exists. If the id is absent from the layout, the setter does nothing.
     */
    override fun setAdultMinusEnabled() {
        val adultMinus: ImageButton? = view!!.findViewById(R.id.adultsMinus)
        adultMinus?.isEnabled = true
    }

    override fun setAdultMinusDisabled() {
        val adultMinus: ImageButton? = view!!.findViewById(R.id.adultsMinus)
        adultMinus?.isEnabled = false
    }

    override fun setChildrenMinusEnabled() {
        val childrenMinus: ImageButton? = view!!.findViewById(R.id.childrenMinus)
        childrenMinus?.isEnabled = true
    }

    override fun setChildrenMinusDisabled() {
        val childrenMinus: ImageButton? = view!!.findViewById(R.id.childrenMinus)
        childrenMinus?.isEnabled = false
    }

    override fun setInfantsMinusEnabled() {
        val infantsMinus: ImageButton? = view!!.findViewById(R.id.infantsMinus)
        infantsMinus?.isEnabled = true
    }

    override fun setInfantsMinusDisabled() {
        val infantsMinus: ImageButton? = view!!.findViewById(R.id.infantsMinus)
        infantsMinus?.isEnabled = false
    }

    override fun setAdultPlusEnabled() {
        val adultPlus: ImageButton? = view!!.findViewById(R.id.adultsPlus)
        adultPlus?.isEnabled = true
    }

    override fun setAdultPlusDisabled() {
        val adultPlus: ImageButton? = view!!.findViewById(R.id.adultsPlus)
        adultPlus?.isEnabled = false
    }

    override fun setChildrenPlusEnabled() {
        val childrenPlus: ImageButton? = view!!.findViewById(R.id.childrenPlus)
        childrenPlus?.isEnabled = true
    }

    override fun setChildrenPlusDisabled() {
        val childrenPlus: ImageButton? = view!!.findViewById(R.id.childrenPlus)
        childrenPlus?.isEnabled = false
    }

    override fun setInfantsPlusEnabled() {
        val infantsPlus: ImageButton? = view!!.findViewById(R.id.infantsPlus)
        infantsPlus?.isEnabled = true
    }

    override fun setInfantsPlusDisabled() {
        val infantsPlus: ImageButton? = view!!.findViewById(R.id.infantsPlus)
        infantsPlus?.isEnabled = false
    }

    /**
     * Shows the string exactly as given, so turning the count into text is up to the caller.
     */
    override fun setAdultNumberText(number: String) {
        val adultNum: TextView? = view!!.findViewById(R.id.numOfAdults)
        adultNum?.text = number
    }

    override fun setChildrenNumberText(number: String) {
        val childrenNum: TextView? = view!!.findViewById(R.id.numOfChildren)
        childrenNum?.text = number
    }

    override fun setInfantsNumberText(number: String) {
        val infantsNum: TextView? = view!!.findViewById(R.id.numOfInfants)
        infantsNum?.text = number
    }

    /**
     * dismiss() removes this dialog fragment, and as the fragment is torn down onDestroy releases
     * the presenter.
     */
    override fun closeSheet() {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter.destroy runs after super.onDestroy. It relies on onViewCreated having assigned
        // the presenter earlier.
        presenter.destroy()
    }
}
