/*
 * Implements BookingRepository by delegating to BookingApi, adding logic only where a reply needs
 * interpreting. Commit calls pick the body from whether a ThreeDS-one result exists, and pick the
 * path and device header from the change-flow flag. The Rx forms then turn each Retrofit Response
 * into success, or into an error built from the parsed error body, through a Single emitter. The
 * suspend forms go through MainRepository's handleRequest instead. Airports are read from
 * AirportListCache first and saved back after a network load. Availability yields a placeholder
 * instead of failing on a challenge response, and its Rx form blocks on the suspend version.
 */
package com.ixrerex.droid.easyjet.data.remote.booking

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.ixrerex.droid.easyjet.data.local.cache.airport.AirportListCache
import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJAirportData
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.EJSeatMapDetailsPO
import com.ixrerex.droid.easyjet.data.model.PassengerDetailsForm
import com.ixrerex.droid.easyjet.data.model.PassengerDetailsPO
import com.ixrerex.droid.easyjet.data.model.SeatMapDetailsForm
import com.ixrerex.droid.easyjet.data.model.SelectFlightReq
import com.ixrerex.droid.easyjet.data.model.ViewBookingsPO
import com.ixrerex.droid.easyjet.data.model.WorldwideDeepLink
import com.ixrerex.droid.easyjet.data.model.WorldwideSearchCriteria
import com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown.PriceBreakdownResponse
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.AppConfig
import com.ixrerex.droid.easyjet.data.model.AppInfo
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingSimpleRequest
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest
import com.ixrerex.droid.easyjet.data.model.payment.FingerprintData
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorRequest
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorResponse
import com.ixrerex.droid.easyjet.data.remote.InAuthService
import com.ixrerex.droid.easyjet.domain.model.AvailabilityFlightRequest
import com.ixrerex.droid.easyjet.domain.model.AvailableFlightsResponse
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.MainRepository
import com.ixrerex.droid.easyjet.domain.repository.exception.BookingException

import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.RxUtil

import com.ixrerex.droid.easyjet.app.Rx2Schedulers

import kotlin.jvm.JvmSuppressWildcards

import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import utils.AccessibilityUtils

import com.ixrerex.droid.easyjet.util.features.FeatureManager

import retrofit2.HttpException
import retrofit2.Response

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import com.ixrerex.droid.easyjet.data.model.AvailabilityQuery
import io.reactivex.SingleEmitter

/**
 * ChangeBookingApi builds its paths from REST_PATH_CHANGE_BOOKING, and getPath returns the same
 * two strings.
 */
const val REST_PATH_BOOKING = "booking"
const val REST_PATH_CHANGE_BOOKING = "changebooking"

/**
 * cacheStorage may be null; in that case getAirports goes to the network on every call and saves
 * nothing. errorHandler is only handed on to MainRepository.
 */
internal class BookingRepositoryImpl(
    private val bookingApi: BookingApi,
    private val cacheStorage: AirportListCache?,
    errorHandler: ErrorHandler,
    val rx2Schedulers: Rx2Schedulers,
    val featureManager: FeatureManager
) : MainRepository(errorHandler), BookingRepository {

    override fun clearAllSeats(): Completable = bookingApi.setSeatMapDetails(SeatMapDetailsForm())

    @SuppressLint("CheckResult")
    @Throws(BookingException::class)
    override fun commitBooking(isChangeFlow: Boolean, threeDsRequest: CommitBookingThreeDsRequest, commitBookingSimpleRequest: CommitBookingSimpleRequest): Single<BookingConfirmationDetails> {
        // A null threeDsOneAuthResult sends the simple request; otherwise the whole threeDsRequest
        // is posted and commitBookingSimpleRequest is not used. Single.create starts the API call
        // only when the returned Single is subscribed, and each subscription sends a new request.
        // The inner subscription's Disposable is not kept, which is why the CheckResult lint is
        // suppressed. The handlers check isDisposed instead.
        return if (threeDsRequest.threeDsOneAuthResult == null) {
            Single.create { singleEmitter ->
                RxUtil(rx2Schedulers).observe(
                    bookingApi.commitBooking(
                        getInAuthGuid(isChangeFlow),
                        getPath(isChangeFlow),
                        commitBookingSimpleRequest
                    )
                )
                    .subscribe( { response -> commitResponse(response, singleEmitter) },
                        { commitResponseException(it, singleEmitter) })
            }
        } else {
            Single.create { singleEmitter ->
                RxUtil(rx2Schedulers).observe(
                    bookingApi.commitBookingThreeDSOne(
                        getInAuthGuid(isChangeFlow),
                        getPath(isChangeFlow),
                        threeDsRequest
                    )
                )
                    .subscribe( { response -> commitResponse(response, singleEmitter) },
                        { commitResponseException(it, singleEmitter) })
            }
        }
    }

    /**
     * This follows the same branch on threeDsOneAuthResult as commitBooking. Here the API returns
     * the bare body, so a non-2xx reply is thrown as HttpException inside handleRequest, which
     * gives back a Result. What the true argument changes is defined in MainRepository.
     */
    override suspend fun commitBookingCoroutines(
        isChangeFlow: Boolean,
        threeDsRequest: CommitBookingThreeDsRequest,
        commitBookingSimpleRequest: CommitBookingSimpleRequest
    ): Result<BookingConfirmationDetails> {
        return if (threeDsRequest.threeDsOneAuthResult == null) {
            handleRequest(true) {
                bookingApi.commitBookingCoroutines(
                    inAuthHeader = getInAuthGuid(isChangeFlow),
                    path = getPath(isChangeFlow),
                    commitBookingSimpleRequest = commitBookingSimpleRequest
                )
            }
        } else {
            handleRequest(true) {
                bookingApi.commitBookingThreeDSOneCoroutines(
                    inAuthHeader = getInAuthGuid(isChangeFlow),
                    path = getPath(isChangeFlow),
                    threeDsRequest = threeDsRequest
                )
            }
        }
    }

    /**
     * The ThreeDS-two challenge has a single body type, so there is no branch; the change-flow
     * flag still decides the path and header.
     */
    override suspend fun commitBookingThreeDSTwoChallengeCoroutines(
        isChangeFlow: Boolean,
        challengeData: ChallengeData
    ): Result<BookingConfirmationDetails> {
        return handleRequest(true) {
            bookingApi.commitBookingThreeDSTwoChallengeCoroutines(
                inAuthHeader = getInAuthGuid(isChangeFlow),
                path = getPath(isChangeFlow),
                challengeRequest = challengeData
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun commitBookingThreeDSTwoError(isChangeFlow: Boolean,
        errorRequest: ThreeDSTwoErrorRequest
    ): Single<ThreeDSTwoErrorResponse> {
        // Every reply that arrives in the success handler ends in onError. The error body is
        // parsed into ThreeDSTwoErrorResponse, and its errorMessage becomes the BookingException
        // message.
        return Single.create { singleEmitter ->
            RxUtil(rx2Schedulers).observe(
                bookingApi.commitBookingThreeDSTwoError(getPath(isChangeFlow),
                    errorRequest
                )
            )
                .subscribe( { response ->
                    try {
                        // When the error body is absent, Gson.fromJson returns null, and assigning
                        // that to the non-null error type throws. An unparseable body throws as
                        // well. In either case, the catch emits a plain Exception instead.
                        if (!singleEmitter.isDisposed) {
                            val error: ThreeDSTwoErrorResponse = Gson().fromJson(
                                response.errorBody()?.string(),
                                ThreeDSTwoErrorResponse::class.java)
                            val cause = Throwable()
                            singleEmitter.onError(BookingException(error.errorMessage, cause))
                            // The logged exception carries the SDK error text from the request,
                            // not the server's message emitted just above.
                            Logger.logException(BookingException(errorRequest.threeDsTwoSDKError.toString(), cause))
                        }
                    } catch (e: Exception) {
                        if (!singleEmitter.isDisposed) {
                            singleEmitter.onError(Exception())
                            Logger.logException(e)
                        }
                    }
                }, {
                    // Transport and other failures are always logged, but they are passed on
                    // unchanged only while the Single is still subscribed.
                    Logger.logException(it)
                    if (!singleEmitter.isDisposed)
                        singleEmitter.onError(it)
                })
        }
    }

    @SuppressLint("CheckResult")
    override fun commitBookingThreeDSTwoChallenge(
        isChangeFlow: Boolean,
        challengeData: ChallengeData
    ): Single<BookingConfirmationDetails> {
        // The challenge commit shares commitResponse and commitResponseException with the simple
        // and ThreeDS-one commits.
        return Single.create { singleEmitter ->
            RxUtil(rx2Schedulers).observe(
                bookingApi.commitBookingThreeDSTwoChallenge(
                    getInAuthGuid(isChangeFlow),
                    getPath(isChangeFlow),
                    challengeData
                )
            )
                .subscribe( { response -> commitResponse(response, singleEmitter) },
                    { commitResponseException(it, singleEmitter) })
        }
    }

    /**
     * The ThreeDS-two fingerprint step follows the same emitter pattern and error handling as the
     * other commits.
     */
    override fun commitBookingThreeDSTwoFingerprint(
        isChangeFlow: Boolean,
        fingerprintData: FingerprintData
    ): Single<BookingConfirmationDetails> {
        return Single.create { singleEmitter ->
            RxUtil(rx2Schedulers).observe(
                bookingApi.commitBookingThreeDSTwoFingerprint(
                    getInAuthGuid(isChangeFlow),
                    getPath(isChangeFlow),
                    fingerprintData
                )
            )
                .subscribe( { response -> commitResponse(response, singleEmitter) },
                    { commitResponseException(it, singleEmitter) })
        }
    }

    @SuppressLint("CheckResult")
    override fun getAirports(): Single<EJAirportData> {
        // A cache hit returns at once with no network call, and that list stays in use as long as
        // getAirportList returns it.
        val cachedList = cacheStorage?.getAirportList()
        return if (cachedList != null) {
            Single.just(cachedList)
        } else {
            // The save runs as a side effect. doOnSuccess starts a separate write on the network
            // scheduler and does not wait for it. The data therefore reaches the caller even if
            // saving fails, and that failure is only logged.
            bookingApi.getFullAirportsData(featureManager.fullAirportsDataOption()).doOnSuccess { data ->
                Single.fromCallable {
                    cacheStorage?.cleanAirportList()
                    cacheStorage?.saveAirportList(data)
                }
                    .subscribeOn(rx2Schedulers.network())
                    .observeOn(rx2Schedulers.network())
                    .subscribe( { /*no OP*/ }, {
                        Logger.logError("Error while saving airport on db", it)
                    })
            }
        }
    }

    /**
     * The methods from here through getViewBookings delegate directly to BookingApi, with no
     * threading or error mapping added.
     */
    override fun getBookingOptions(enrichWithExternalPricingData: Boolean): Observable<EJBookingOptionsPO> =
        bookingApi.getBookingOptions(enrichWithExternalPricingData)

    override fun getBookingSpecialAssistance(
        pnr: String,
        lastName: String,
        isGuestCheckin: Boolean,
        idsUuid: String
    ): Single<String?> =
        bookingApi.getBookingSpecialAssistance(pnr, lastName, isGuestCheckin, idsUuid)

    override fun getPassengerDetails(): Single<PassengerDetailsPO> =
        bookingApi.getPassengerDetails()

    override fun getSearchCriteria(): Single<EJSearchCriteriaPO> =
        bookingApi.getSearchCriteria()

    override fun getSeatMapDetails(): Single<EJSeatMapDetailsPO> =
        bookingApi.getSeatMapDetails()

    override fun getViewBookings(bookings: Map<String, Any?>): Single<ViewBookingsPO> =
        bookingApi.getViewBookings(bookings)


    /**
     * This bridges the suspend call into Rx. runBlocking holds the subscribing thread until the
     * request finishes, and getOrThrow turns a failed Result into the Single's error. A null date
     * is sent as 0 and a null currency code as an empty string; for example, seq 1 with no date
     * requests date=0.
     */
    override fun loadAvailabilityDetails(availabilityQuery: AvailabilityQuery): Single<AvailabilityDetailsPO> =
        Single.fromCallable {
            runBlocking {
                loadAvailabilityDetailsWithCardFeeCoroutines(
                    availabilityQuery.seq,
                    availabilityQuery.date?.date ?: 0,
                    availabilityQuery.minusDays,
                    availabilityQuery.plusDays,
                    availabilityQuery.currencyCode.orEmpty()
                )
            }.getOrThrow()
        }

    override suspend fun loadAvailabilityDetailsWithCardFeeCoroutines(
        sequenceOfFlight: Int,
        date: Int,
        minusDays: Int,
        plusDays: Int,
        currencyCode: String
    ): Result<AvailabilityDetailsPO> {
        // The body is returned only when the status is successful and a body is present. A 200
        // reply with an empty body therefore takes the else branch. Unless it is a challenge
        // response, it throws HttpException inside handleRequest.
        return handleRequest {
            val response = bookingApi.loadAvailabilityDetailsWithCardFeeCoroutines(
                sequenceOfFlight,
                date,
                minusDays,
                plusDays,
                currencyCode
            )
            if (response.isSuccessful && response.body() != null) {
                response.body()!!
            } else {
                // On a challenge response the call does not fail. It returns a placeholder with
                // cacheSize = 0 and akamaiChallengeContext taken from the challenge-context header,
                // which is null if the header is absent.
                if (AccessibilityUtils.isChallengeResponse(response)) {
                    val cabinant = response.headers()["Akamai-BM-Challenge-Context"]
                    AvailabilityDetailsPO(
                        cacheSize = 0,
                        akamaiChallengeContext = cabinant
                    )
                } else {
                    throw HttpException(response)
                }
            }
        }
    }

    override fun loadAvailableFlightDates(request: AvailabilityFlightRequest): Single<AvailableFlightsResponse> =
        bookingApi.loadAvailableFlightDates(request)

    /**
     * The body is a GenericCredentialRequestModel built with its default values.
     */
    override fun priceBreakdownList(): Observable<PriceBreakdownResponse> =
        bookingApi.loadPriceBreakdownList(GenericCredentialRequestModel())

    override fun retrieveWorldwideDeepLink(worldwideSearchCriteria: WorldwideSearchCriteria): Single<WorldwideDeepLink> =
        bookingApi.retrieveWorldwideDeepLink(worldwideSearchCriteria)

    override fun selectFlight(selectFlight: SelectFlightReq): Completable =
        bookingApi.selectFlight(selectFlight)

    override fun setBookingOptions(form: EJBookingOptionsForm): Completable =
        bookingApi.setBookingOptions(form)

    /**
     * andThen subscribes to getPaymentDetails only after setBookingOptions completes. If the first
     * call fails, the pricing request is never sent.
     */
    override fun getPaymentDetailsAfterBookingOptions(form: EJBookingOptionsForm): Single<EJPaymentDetailsPO> =
        bookingApi.setBookingOptions(form).andThen(bookingApi.getPaymentDetails())

    override fun loadApplicationConfig(appInfo: AppInfo): Single<AppConfig> =
        bookingApi.loadApplicationConfig(appInfo)

    override fun setPassengerDetails(form: PassengerDetailsForm): Completable =
        bookingApi.setPassengerDetails(form)

    /**
     * The Response is handed back unchanged, so the caller checks the HTTP status; there is no
     * handleRequest wrapping here.
     */
    override suspend fun setPassengerDetailsCoroutines(form: PassengerDetailsForm): Response<Unit> =
        bookingApi.setPassengerDetailsCoroutines(form)

    override fun setSearchDetails(form: EJAvailabilityForm): Completable =
        bookingApi.setSearchCriteria(form)

    override suspend fun setSearchDetailsCoroutines(form: EJAvailabilityForm): Response<Unit> =
        bookingApi.setSearchCriteriaCoroutines(form)

    override fun setSeatMapDetails(form: SeatMapDetailsForm): Completable =
        bookingApi.setSeatMapDetails(form)

    /**
     * Success needs three things: a 2xx status, no error body, and a non-null body. Otherwise,
     * while the Single is still subscribed, the error body is parsed and its errorMessage becomes
     * the error. A missing or unparseable error body reaches the catch, which emits a bare
     * Exception.
     */
    private fun commitResponse(
        it: Response<BookingConfirmationDetails>,
        singleEmitter: SingleEmitter<BookingConfirmationDetails>
    ) {
        val response = it.body()
        if (it.isSuccessful && it.errorBody() == null && response != null)
            singleEmitter.onSuccess(response)
        else if (!singleEmitter.isDisposed) {
            try {
                val error: ThreeDSTwoErrorResponse =
                    Gson().fromJson(
                        it.errorBody()?.string(),
                        ThreeDSTwoErrorResponse::class.java
                    )
                // These are plain Exceptions, unlike the BookingException that
                // commitBookingThreeDSTwoError emits.
                singleEmitter.onError(Exception(error.errorMessage, Throwable()))

            } catch (e: Exception) {
                singleEmitter.onError(Exception())
                Logger.logException(e)
            }
        }
    }

    /**
     * The throwable is logged even after disposal, but it is emitted only while the Single is
     * still subscribed.
     */
    private fun commitResponseException(
        it: Throwable,
        singleEmitter: SingleEmitter<BookingConfirmationDetails>
    ) {
        Logger.logException(it)
        if (!singleEmitter.isDisposed)
            singleEmitter.onError(it)
    }

    /**
     * The device GUID is sent only outside the change flow. Returning null makes Retrofit omit the
     * header.
     */
    private fun getInAuthGuid(isChangeFlow: Boolean): String? {
        return (if (isChangeFlow) null else InAuthService.getGuid())
    }

    /**
     * The result fills the {path} segment, so true gives changebooking/commit and false gives
     * booking/commit.
     */
    private fun getPath(changeFlow: Boolean): String {
        return if (changeFlow) "changebooking" else "booking"
    }
}
