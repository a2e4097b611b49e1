package holidaytrips

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.databinding.CommonTripsFragmentBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.bookings.MyTripsBookingFragment
import com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.holidays.MyTripsHolidaysFragment
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchBar

/**
 * The combined trips screen (flight-holiday toggle on): a search bar over two tabs, the flight bookings
 * (MyTripsBookingFragment) and the holidays (MyTripsHolidaysFragment), each loading its own trips. The
 * children read the load state here: the first load (isInitialLoad) and, once cards were bound, a reload
 * on each return to the screen (isDataLoaded).
 */
class CommonTripsFragment : BaseFragment() {

    private var binding: CommonTripsFragmentBinding? = null

    /** True until a tab has bound its cards. */
    var isInitialLoad = true
        private set

    /** True once a tab has bound its cards: a tab coming back to the screen loads its trips again. */
    var isDataLoaded = false
        private set

    private var isHolidayTrip = false

    val searchBar: CustomSearchBar
        get() = binding!!.searchBar

    val inputMethodManager: InputMethodManager
        get() = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun layoutId() = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CommonTripsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == FLIGHTS_TAB) MyTripsBookingFragment.newInstance() else MyTripsHolidaysFragment.create()
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(if (position == FLIGHTS_TAB) R.string.my_trips_tab_flights else R.string.my_trips_tab_holidays)
        }.attach()
        showTab()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** After a booking was added: a holiday opens the holidays tab, a flight the flights tab. */
    fun setHolidayTrip(isHolidayTrip: Boolean) {
        this.isHolidayTrip = isHolidayTrip
        showTab()
    }

    private fun showTab() {
        binding?.pager?.setCurrentItem(if (isHolidayTrip) HOLIDAYS_TAB else FLIGHTS_TAB, false)
    }

    fun isLoading() = isInitialLoad

    fun isRefreshing() = isDataLoaded

    /** Whether a swipe moves between the tabs (the cards' own carousel takes horizontal swipes once bound). */
    fun setPagerEnabled(enabled: Boolean) {
        binding?.pager?.isUserInputEnabled = enabled
    }

    fun setTabsEnabled(enabled: Boolean) = setPagerEnabled(enabled)

    fun setSearchEnabled(enabled: Boolean) {
        binding?.searchBar?.isEnabled = enabled
    }

    /** Whether the trips are loaded again when a tab comes back to the screen. */
    fun setRefreshEnabled(enabled: Boolean) {
        isDataLoaded = enabled
    }

    /** A tab has bound its cards (or found none): the first load is over. */
    fun notifyBookingsBound() {
        isInitialLoad = false
        isDataLoaded = true
    }

    enum class ErrorType { AUTH_ERROR, NETWORK_ERROR, GENERIC_ERROR }

    /** What a trip card or the add-booking button asks for. */
    sealed class Event {
        object AddBooking : Event()
        data class Itinerary(val booking: Booking, val isOffline: Boolean, val showHolidayDetails: Boolean) : Event()
        data class CheckIn(val booking: Booking, val regId: String?, val isOnline: Boolean) : Event()
    }

    companion object {
        private const val FLIGHTS_TAB = 0
        private const val HOLIDAYS_TAB = 1

        fun newInstance() = CommonTripsFragment()
    }
}
