/*
 * Loads the current user's cached boarding passes and publishes them as a loading, error or
 * success DataState whose payload groups passes that share a flight and booking under one sorted
 * string key. The same view model also gives per-booking passenger counts from the booking cache,
 * and loads airport header images through the injected Picasso instance.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.model.DataState
import com.ixrerex.droid.easyjet.domain.model.booking.BoardingPassHelper
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kh.ImageUrlTransformation
import com.squareup.picasso.Callback
import com.google.common.base.Joiner
import com.google.common.collect.Ordering
import com.google.common.collect.TreeMultimap

class BoardingPassListViewModel @Inject constructor(
    private val userService: EJUserService,
    private val bookingCache: BookingCache,
    private val boardingPassCacheManager: BoardingPassCacheManager,
    @param:Named("CmsPicasso")
    private val picasso: Picasso): ViewModel() {


    /**
     * Only refreshBoardingPasses writes this. setValue must run on the main thread, so the refresh
     * and the cache callbacks have to run there.
     */
    private val boardingPassMutableListLiveData =
        MutableLiveData<DataState<TreeMultimap<String, BoardingPass>>>()
    val notificationSubscriptionLiveData: LiveData<DataState<TreeMultimap<String, BoardingPass>>>
        get() = boardingPassMutableListLiveData

    fun getTotalNumberOfPassengers(pnr: String): Int {
        // Delegates to BookingHelper with whatever booking the cache holds for this PNR.
        return BookingHelper.getTotalNumberOfAdultsAndChildren(bookingCache.get(pnr))
    }

    fun onLoadImage(cmsBaseUrl: String, imageView: ImageView, iataCode: String) {
        val fallbackImageUrl = cmsBaseUrl + "client.countdown.image.fallback.355"
        // Lowercasing with Locale.ROOT keeps the key the same whatever the device locale is. For
        // example, "LGW" yields cmsBaseUrl + "client.lookbook.image.airport.lgw.355".
        val url = String.format(
            "client.lookbook.image.airport.%s.355",
            iataCode.lowercase(Locale.ROOT)
        )
        val imageUrl = cmsBaseUrl + url
        // If the airport image fails, onError starts one more load, of the shared fallback image,
        // into the same view. That load has no callback, so a failed fallback is not retried.
        picasso
            .load(imageUrl)
            .placeholder(R.drawable.airport_image_placeholder)
            .transform(ImageUrlTransformation(imageUrl))
            .into(imageView, object : Callback {
                override fun onSuccess() {}
                override fun onError(e: Exception?) {
                    picasso.load(fallbackImageUrl)
                        .placeholder(R.drawable.airport_image_placeholder)
                        .transform(
                            ImageUrlTransformation(
                                fallbackImageUrl
                            )
                        ).into(imageView)
                }
            })
    }

    fun refreshBoardingPasses() {
        boardingPassMutableListLiveData.value = DataState.loading()
        try {
            // Requests every pass whose "username" property equals the current user's name. The
            // try turns exceptions thrown by this call into an error state, while failures the
            // cache reports arrive through failure().
            boardingPassCacheManager.getAllForProperty(
                object : CacheCallback<BoardingPass> {
                    override fun failure(e: Any?) {
                        boardingPassMutableListLiveData.value = DataState.error(
                            Throwable("Failed to get Boarding Passes")
                        )
                    }

                    override fun success(
                        objects: Collection<BoardingPass>,
                        authErrorResponse: ErrorResponse?
                    ) {
                        // Keys sort in natural String order, so the leading departure date and
                        // time drive the ordering. Values use Ordering.arbitrary(), which gives
                        // distinct passes a consistent but meaningless order.
                        val groupedBoardingPasses: TreeMultimap<String, BoardingPass> = TreeMultimap.create(Ordering.natural(), Ordering.arbitrary())
                        val list = ArrayList<BoardingPass>()
                        objects.forEach { list.add(it) }

                        val bpWithPriorityPassengerKey: MutableList<String> = mutableListOf()

                        list.forEach { boardingPass ->
                            val departureDate = boardingPass.departureDate
                            val departureTime = boardingPass.departureTime
                            val pnr = boardingPass.pnr
                            val flightNumber = boardingPass.flightNumber
                            val departureIata = boardingPass.departureIata
                            val arrivalIata = boardingPass.arrivalIata

                            // Only passes the helper reports as neither departed over 24 hours ago
                            // nor corrupted are grouped. All others are left out of the result.
                            if (!BoardingPassHelper.isFlight24HoursDeparted(departureDate,departureTime) && !BoardingPassHelper.isBoardingPassCorrupted(boardingPass)) {
                                // Passes with equal values for all six parts share one key, e.g.
                                // "D T P F LGW AMS". Joiner throws NullPointerException on a null
                                // part, so all six must be set.
                                val keyIdentifier = Joiner.on(' ').join(departureDate, departureTime, pnr, flightNumber, departureIata, arrivalIata)
                                groupedBoardingPasses.put(keyIdentifier, boardingPass)
                            } else {
                                bpWithPriorityPassengerKey.add(boardingPass.key)
                            }

                        }
                        // An empty map is still posted as success, so observers see no groups
                        // rather than an error.
                        boardingPassMutableListLiveData.value = DataState.success(groupedBoardingPasses)
                    }
                },
                "username",
                userService.username
            )
        } catch (e: Exception) {
            boardingPassMutableListLiveData.value = DataState.error(e)
        }
    }

}
