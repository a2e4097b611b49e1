/*
 * Drives an image search for the loading view. handleSharedImage lets an upload start only when
 * the CMS toggle is enabled for the current language. uploadImage sends the bytes and passes the
 * returned id to the view, and getSearchData fetches the result for an id, retrying failed
 * attempts. The result is kept in searchImageData and handed to the view for navigation only if
 * onAnimationsFinished runs after it is stored. Every subscription goes into one
 * CompositeDisposable that finish disposes.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.loading

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.cms.FeaturedDestinationsFallbackToggle
import com.ixrerex.droid.easyjet.data.model.cms.FeaturedDestinationsResponse
import com.ixrerex.droid.easyjet.data.model.cms.LookBookEnabledResponse
import com.ixrerex.droid.easyjet.data.model.cms.LookBookWorldwideLinks
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData
import com.ixrerex.droid.easyjet.domain.repository.LooknBookRepository
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.RxUtil
import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class LooknBookPresenter(
        val looknBookView: LooknBookContract.View,
        val looknBookRepo: LooknBookRepository,
        val schedulers: Rx2Schedulers,
        val cms: Cms,
        val locale: Language
) : LooknBookContract.Presenter {

    /**
     * This is disposed by finish, and RxJava disposes anything added to it after that at once, so
     * later subscriptions are cancelled immediately.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null until a fetch succeeds or a parse error stores the empty placeholder;
     * onAnimationsFinished reads it.
     */
    private var searchImageData: SearchImageData? = null

    override fun requestCms() {
        cms.requestUpdate(FeaturedDestinationsFallbackToggle::class.java)
        cms.requestUpdate(FeaturedDestinationsResponse::class.java)
        cms.requestUpdate(LookBookWorldwideLinks::class.java)
    }

    override fun handleSharedImage() {
        val cmsLookBookResponse = cms[LookBookEnabledResponse::class.java]
        // Picks the enabled flag from the CMS toggle using the language code of the injected
        // locale.
        val linkStatus = cmsLookBookResponse.getLinkByLocale(locale.code)

        if (linkStatus.enabled) {
            looknBookView.startUploadWithPermissions()
        } else {
            looknBookView.showUnsupportedLanguageMessage()
        }
    }

    override fun uploadImage(imageData: ByteArray) {
        // The view gets the id from the upload response, which may be null; any failure is logged
        // and shown as an error.
        val disposable = RxUtil(schedulers)
                .observe(looknBookRepo.uploadSearchImage(imageData, "YOUR_LOOKNBOOK_TOKEN", locale.code))
                .subscribe(
                        { data -> looknBookView.finishUploading(data.id) },
                        {
                            Logger.logException(it)
                            looknBookView.showError()
                        }
                )
        disposables.add(disposable)
    }

    override fun getSearchData(searchImageId: String) {
        // Wrapping the inner request in Single.create lets its errors fail this outer Single, so
        // retry(20) resubscribes and sends a fresh request up to 20 more times. setDisposable ties
        // the inner subscription to the outer one, so disposing the outer one cancels it.
        val disposable = Single.create<SearchImageData> { emitter ->
            emitter.setDisposable(RxUtil(schedulers)
                    .observe(looknBookRepo.getSearchData(searchImageId))
                    .subscribe(
                    { response ->
                        if (response.isSuccessful && response.body() != null) {
                            searchImageData = response.body()
                            looknBookView.finishSearching()
                        } else {
                            // An unsuccessful response or one with no body counts as a failure, so it is retried.
                            emitter.onError(RuntimeException())
                        }
                    },
                    { throwable ->
                        // A body that cannot be parsed is treated as an empty search result
                        if (throwable is JsonSyntaxException) {
                            searchImageData = SearchImageData("",0.0,0.0,"","", null, listOf(), listOf(), listOf(), listOf())
                            looknBookView.finishSearching()
                        } else {
                            // Other errors become a bare RuntimeException, so the original cause
                            // is lost before retry and logging.
                            emitter.onError(RuntimeException())
                        }
                    }))
        }
                .retry(20)
                .subscribe(
                        {
                            searchImageData = it
                            looknBookView.finishSearching()
                        },
                        {
                            // Runs once every retry has failed.
                            Logger.logException(it)
                            looknBookView.showError()
                        }
                )
        disposables.add(disposable)
    }

    override fun onAnimationsFinished(){
        // Does nothing while no result is stored.
        searchImageData?.let { looknBookView.navigateToResultsScreen(it) }
    }

    override fun finish() {
        disposables.dispose()
    }
}
