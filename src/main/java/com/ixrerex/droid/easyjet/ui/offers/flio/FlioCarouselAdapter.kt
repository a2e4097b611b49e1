/*
 * Feeds a paging carousel with one FlioFragment per page, each built from a Bundle holding the
 * page's offer, its index and the shared BookingInfo. The offer list is repeated LOOPS_COUNT
 * times, so the carousel can keep paging in either direction, and getItem folds each page back
 * onto a real offer with a modulo. getInitialItem gives the starting page in the middle of that
 * range.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.j_2
import android.support.v4.app.m_2
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer

/**
 * Bundle keys written here and read back in FlioFragment.onCreate; both sides must use the same
 * strings.
 */
const val EXTRA_POSITION = "position"
const val EXTRA_TOUR = "offer"

class FlioCarouselAdapter(val bookingInfo: BookingInfo, val fragmentManager: j_2, private val offers: MutableList<FlioOffer>) : m_2(fragmentManager){

    /**
     * Number of times the offer list is repeated to fill the page count.
     */
    private val LOOPS_COUNT = 1000

    // Repeats the offers so the carousel appears to loop endlessly
    override fun getCount(): Int = if (offers.size == 1) offers.size else offers.size * LOOPS_COUNT

    override fun getItem(position: Int): Fragment {
        // Maps a looped page back to its offer; for example, with 3 offers page 3001 gives 3001 %
        // 3 = 1, the second offer.
        val realPosition = position % offers.size
        val args = Bundle()
        args.putInt(EXTRA_POSITION, realPosition)
        args.putSerializable(EXTRA_TOUR, offers[realPosition])
        // A bare literal that FlioFragment repeats verbatim, both when it reads its arguments and
        // when it starts the details screen.
        args.putSerializable("INTENT_EXTRA_BOOKING_INFO", bookingInfo)
        val fragment = FlioFragment()
        fragment.arguments = args
        return fragment
    }

    private fun getAmountOfTours(): Int = offers.size

    /**
     * The middle of the looped range lets the user swipe both ways. With 3 offers it is 3 * 1000 /
     * 2 = 1500, and because n * 500 is always a multiple of n, it maps to the first offer.
     */
    fun getInitialItem(): Int {
        return getAmountOfTours() * LOOPS_COUNT / 2
    }

}
