/*
 * Loads legal texts (rental terms, privacy policies, B2B privacy policies, booking terms and
 * rental conditions) through two API objects and hands each result to the presenter, either as a
 * list of titled paragraph groups or as an error message. Every public fetch passes an anonymous
 * subscriber whose onSuccess converts or filters the response body and whose onError logs the
 * exception and forwards its message. setPresenter must run before any response arrives, because
 * every callback writes to the lateinit presenter. Two public retry flags keep state across calls,
 * so a failed localized request for rental terms or B2B policies is repeated once with "en".
 */
package garnofen.core.ui.modules.termsAndConditions.list

import android.text.TextUtils
import android.util.Log

import garnofen.api.ota.rental.rentalConditions.api.RentalConditionsAPI
import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.api.termsAndConditions.api.TermsAndConditionsAPI
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.data.helpers.CountriesHelper
import garnofen.core.data.scope.transport.availability_item.Info

import re.i

import retrofit2.Response

class TermsAndConditionsListInteractor(
    private val tcsAPI: TermsAndConditionsAPI,
    private val rentalConditionsAPI: RentalConditionsAPI
) : TermsAndConditionsListInteractorInterface {

    private val TAG = CountriesHelper::class.java.simpleName
    private lateinit var presenter: TermsAndConditionsListPresenterInterface
    /**
     * True means the next non-successful terms response may trigger one English retry, and
     * b2bretry does the same for B2B policies; as instance fields, both are shared by overlapping
     * calls on this interactor.
     */
    var tcretry = true
    var b2bretry = true


    /**
     * Returns null for a null list, otherwise a new list that keeps only entries with at least one
     * paragraph; for example, entries with 2, 0 and 1 paragraphs leave the first and the third.
     */
    private val filterList = { list: List<TermsAndConditionsData>? ->
        if (list == null) {
            null
        } else {
            val outputList = mutableListOf<TermsAndConditionsData>()
            list.forEach { if (it.paragraphs.isNotEmpty()) outputList.add(it) }
            outputList
        }
    }

    /**
     * Builds a new subscriber for each privacy policy request; it splits every paragraph into its
     * own titled group before handing the list to the presenter.
     */
    private fun singleSubscriber() = object : i<Response<ArrayList<TermsAndConditionsData>>>() {

        // Emits one output entry per paragraph of tcData rather than one per tcData, so an entry
        // with three paragraphs becomes three entries.
        private fun processParagraphItem(tcData: TermsAndConditionsData, outputList: MutableList<TermsAndConditionsData>) {
            tcData.paragraphs.forEach { pd ->
                val list = arrayListOf<ParagraphData>()
                // Splits on blank lines and drops whitespace-only pieces: "A\n\nB\n\n  " gives two
                // ParagraphData with empty titles, holding "A" and "B".
                pd?.paragraphs?.split("\n\n")?.forEach { if (!TextUtils.isEmpty(it.trim())) list.add(ParagraphData("", it)) }
                // A paragraph without its own title takes its parent's title; this writes into the
                // response object itself, and a title that is still null becomes an empty string
                // below.
                if (pd?.title == null)
                    pd?.title = tcData.title

                outputList.add(TermsAndConditionsData(title = (pd?.title ?: ""), paragraphs = list))
            }
        }

        val convertData = { inputList: List<TermsAndConditionsData>? ->
            if (inputList == null) {
                null
            } else {
                val outputList = mutableListOf<TermsAndConditionsData>()
                inputList.forEach {
                    processParagraphItem(it, outputList)
                }
                // Drops groups whose text split into nothing, such as a null paragraph or one
                // holding only whitespace.
                filterList(outputList)
            }
        }

        override fun onSuccess(value: Response<ArrayList<TermsAndConditionsData>>) {
            // An unsuccessful response is reported to the presenter as an error.
            if (value.isSuccessful) {
                presenter.setDataList(convertData(value.body()))
            } else {
                presenter.setError(value.message())
            }
        }

        // A null error is ignored, so in that case the presenter receives neither data nor an
        // error.
        override fun onError(error: Throwable?) {
            error?.let {
                Log.e(TAG, error.message, error)
                presenter.setError(error.message)
            }
        }
    }

    /**
     * Turns a successful rental conditions response into one group per subsection and pushes it
     * straight to the presenter, returning nothing itself.
     */
    private val convertRentalConditionsData = { value: Response<RentalConditionsRS> ->
        run {
            fun processSubSectionItem(tcData: RentalConditionsRS.SubSection, outputList: MutableList<TermsAndConditionsData>) {
                val list = arrayListOf<ParagraphData>()
                // Paragraph text is not split here; each string gets a blank-line suffix and a
                // null title, unlike the empty titles used for terms data.
                tcData.paragraph.forEach { list.add(ParagraphData(null, it + ("\n\n"))) }
                outputList.add(TermsAndConditionsData(title = tcData.title, paragraphs = list))
            }

            val convertData = { inputList: List<RentalConditionsRS.SubSection>? ->
                if (inputList == null) {
                    null
                } else {
                    val outputList = mutableListOf<TermsAndConditionsData>()
                    inputList.forEach {
                        processSubSectionItem(it, outputList)
                    }
                    filterList(outputList)
                }
            }
            // A missing body or a missing rentalConditions list reaches the presenter as null
            // rather than as an error.
            presenter.setDataList(convertData(value.body()?.rentalConditions))
        }
    }

    /**
     * A null language is passed on unchanged; the English retry re-enters this method with "en"
     * and so builds a new subscriber.
     */
    override fun getTermsAndConditions(language: String?) {

        tcsAPI.executeRentalTCs(object : i<Response<ArrayList<TermsAndConditionsData>>>() {
            override fun onError(error: Throwable?) {
                error?.let {
                    Log.e(TAG, error.message, error)
                    presenter.setError(error.message)
                }
            }

            override fun onSuccess(value: Response<ArrayList<TermsAndConditionsData>>) {
                if (value.isSuccessful) {
                    // The body goes through filterList only, without the per-paragraph splitting
                    // used for privacy policies.
                    presenter.setDataList(filterList(value.body()))
                    tcretry = true
                } else {
                    // Retry once in English when the localized request fails
                    if (tcretry) {
                        // Cleared before the English request so that request's own failure cannot
                        // retry again. It is set back to true by a success, or when the English
                        // request also fails and the presenter is told.
                        tcretry = false
                        getTermsAndConditions("en")
                    } else {
                        tcretry = true
                        presenter.setError(value.message())
                    }
                }
            }
        }, language)
    }

    /**
     * Combines the per-paragraph splitting of the privacy policy subscriber with the same one-time
     * English retry as getTermsAndConditions, driven by b2bretry.
     */
    override fun getB2BPrivacyPolicies(language: String?) {

        tcsAPI.executeB2BPrivacyPolicy(object : i<Response<ArrayList<TermsAndConditionsData>>>() {

            private fun processParagraphItem(tcData: TermsAndConditionsData, outputList: MutableList<TermsAndConditionsData>) {
                tcData.paragraphs.forEach { pd ->
                    val list = arrayListOf<ParagraphData>()
                    pd?.paragraphs?.split("\n\n")?.forEach { if (!TextUtils.isEmpty(it.trim())) list.add(ParagraphData("", it)) }
                    if (pd?.title == null)
                        pd?.title = tcData.title

                    outputList.add(TermsAndConditionsData(title = (pd?.title ?: ""), paragraphs = list))
                }
            }

            val convertData = { inputList: List<TermsAndConditionsData>? ->
                if (inputList == null) {
                    null
                } else {
                    val outputList = mutableListOf<TermsAndConditionsData>()
                    inputList.forEach {
                        processParagraphItem(it, outputList)
                    }
                    filterList(outputList)
                }
            }

            override fun onSuccess(value: Response<ArrayList<TermsAndConditionsData>>) {
                if (value.isSuccessful) {
                    presenter.setDataList(convertData(value.body()))
                    b2bretry = true
                } else {
                    // Retry once in English when the localized request fails
                    if (b2bretry) {
                        b2bretry = false
                        getB2BPrivacyPolicies("en")
                    } else {
                        b2bretry = true
                        presenter.setError(value.message())
                    }
                }
            }

            override fun onError(error: Throwable?) {
                error?.let {
                    Log.e(TAG, error.message, error)
                    presenter.setError(error.message)
                }
            }
        }, language)

    }

    /**
     * Booking terms are fetched without a language and without a retry; a failed response goes
     * straight to setError, and a successful one is only filtered, not split.
     */
    override fun getGtBookingTermsAndConditions() {
        tcsAPI.executeBookingTCs(object : i<Response<ArrayList<TermsAndConditionsData>>>() {
            override fun onSuccess(value: Response<ArrayList<TermsAndConditionsData>>) {
                if (value.isSuccessful) {
                    presenter.setDataList(filterList(value.body()))
                } else {
                    presenter.setError(value.message())
                }
            }

            override fun onError(error: Throwable?) {
                error?.let {
                    Log.e(TAG, error.message, error)
                    presenter.setError(error.message)
                }
            }
        })
    }

    override fun getPrivacyPolicies() {
        tcsAPI.executePrivacyPolicy(singleSubscriber())
    }

    /**
     * info is forwarded unchanged to the rental conditions API, and conversion runs only for
     * successful responses.
     */
    override fun getRentalConditions(info: Info) {

        rentalConditionsAPI.execute(info, object : i<Response<RentalConditionsRS>>() {
            override fun onSuccess(value: Response<RentalConditionsRS>) {
                if (value.isSuccessful) {
                    convertRentalConditionsData(value)
                } else {
                    presenter.setError(value.message())
                }
            }

            override fun onError(error: Throwable?) {
                error?.let {
                    Log.e(TAG, error.message, error)
                    presenter.setError(error.message)
                }
            }
        })
    }

    /**
     * Replaces any earlier presenter, so responses to requests already in flight are delivered to
     * the new one.
     */
    override fun setPresenter(termsAndConditionsListPresenter: TermsAndConditionsListPresenterInterface) {
        presenter = termsAndConditionsListPresenter

    }

}
