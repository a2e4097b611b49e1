/*
 * Shows a screen whose main button and toolbar plus button both lead to adding a booking. The view
 * lives in a nullable binding from onCreateView to onDestroyView. onViewCreated builds the
 * toolbar, wires the buttons to showAddBooking, then shows an AddBookingTooltip anchored on the
 * plus button. showAddBooking swaps in an AddBookingFragment within the parent's
 * tripsFragmentContainer and records it on the back stack. A second toolbar button opens
 * CustomPreferencesActivity.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.NoBookingsFragmentBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity

import javax.inject.Inject

import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomHints

import yj.AddBookingTooltip

class NoBookingsFragment : BaseFragment() {

    private var _binding: NoBookingsFragmentBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; outside that
     * window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Read when addBookingTooltip is first built, so it must be injected before onViewCreated
     * first touches the tooltip.
     */
    @Inject lateinit var userService: EJUserService

    /**
     * Kept so onViewCreated can anchor the tooltip on it; cleared in onDestroyView so the fragment
     * holds no reference to a destroyed view.
     */
    private var addBookingToolbarButton: AppCompatImageButton? = null
    /**
     * Built once per fragment instance on first access and needs the fragment attached for
     * requireContext; it survives view recreation, so each later onViewCreated reuses it with the
     * new anchor.
     */
    private val addBookingTooltip by lazy {
        AddBookingTooltip(requireContext(), userService)
    }

    companion object {
        fun create(): NoBookingsFragment {
            return NoBookingsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NoBookingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example while on the back stack after
        // showAddBooking, so the binding is dropped here.
        _binding = null
        addBookingToolbarButton = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the tooltip is shown below, because it assigns addBookingToolbarButton,
        // the tooltip's anchor; otherwise the read below throws.
        initToolbar()
        binding.addBookingButton.setOnClickListener { showAddBooking() }

        binding.addBookingButton.setAccessibilityCustomHints(
            R.string.accessibility_mybookings_addbooking_hint,
            R.string.accessibility_mybookings_addbooking_hint
        )

        addBookingTooltip.show(addBookingToolbarButton!!, binding.toolbar)
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setTitle(R.string.home_mybookings)

            val addBookingIconId = R.drawable.ic_plus
            // Its return value is the only reference kept to the plus button and becomes the
            // tooltip anchor; the settings button's return value is not kept.
            addBookingToolbarButton = addAdditionalButton(
                addBookingIconId,
                { showAddBooking() },
                R.string.mybookings_import_add_booking
            )

            addAdditionalButton(
                R.drawable.menu_icon,
                { startActivity(Intent(requireContext(), CustomPreferencesActivity::class.java)) },
                R.string.accessibility_home_settings_label
            )
        }
    }

    private fun showAddBooking() {
        // Replace current with AddBooking fragment
        val fragmentManager = parentFragmentManager
        val fragment = AddBookingFragment.newInstance(
            isFromMyTrips = true,
            isFromMyTripsNoTrips = true
        )
        // replace removes the fragments currently in tripsFragmentContainer; addToBackStack lets
        // Back undo the swap, and the entry name joins the two classes' simple names.
        fragmentManager.beginTransaction()
            .replace(R.id.tripsFragmentContainer, fragment)
            .addToBackStack(fragmentManager::class.java.simpleName + AddBookingFragment::class.java.simpleName)
            .commit()
    }

    override fun layoutId(): Int {
        return -1
    }
}
