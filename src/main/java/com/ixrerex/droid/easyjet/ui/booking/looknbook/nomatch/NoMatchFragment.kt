/*
 * Shows destination suggestions for a look-and-book search with no match or only a partial one.
 * onCreate builds the presenter from the fragment arguments, along with a Picasso instance backed
 * by the injected OkHttp client. onViewCreated then asks the presenter to load data. Each View
 * callback here appends a new list section to the contentView layout, and choosing an airport in
 * any section forwards its IATA code to the host activity.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.looknbook.DestinationsManager
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.ui.widget.HorizontalRecyclerView
import com.ixrerex.droid.easyjet.ui.widget.VerticalStaticRecyclerView
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import javax.inject.Inject

class NoMatchFragment : BaseFragment(), NoMatchContract.View {

    lateinit var picasso: Picasso

    override fun layoutId() = R.layout.fragment_no_match

    @Inject
    lateinit var okHttpClient: OkHttpClient

    lateinit var presenter: NoMatchContract.Presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing, the partial-match flag defaults to false and
        // searchImageData is null. Both keys match the ones written by newInstance.
        presenter = NoMatchPresenter(this, DestinationsManager(Cms.getInstance(), MainApplication.getInstance().lowerPackageName), arguments?.getBoolean(PARTIAL_MATCH_TARGET) ?: false, arguments?.getParcelable("searchImageData"))
        picasso = Picasso.Builder(requireContext())
            .downloader(OkHttp3Downloader(okHttpClient))
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the view exists, because the add methods below dereference
        // view!! and would throw before it is created.
        presenter.loadData()
    }

    override fun addSimilarDestinationsList(destinations: List<DestinationModel>) {
        val verticalStaticRecyclerView = VerticalStaticRecyclerView(requireContext())
        // The cast requires the host activity to be a LooknBookResultsActivity. Each call appends
        // another section, so the order of calls sets the order on screen.
        verticalStaticRecyclerView.setTitleAndAdapter(this.getString(R.string.lookandbook_popup_partial_header1),
                DestinationsAdapter(SIMILAR_DESTINATION_TYPE, destinations, picasso) { (activity as LooknBookResultsActivity)?.onAirportSelected(it) })
        view!!.findViewById<LinearLayout>(R.id.contentView)!!.addView(verticalStaticRecyclerView)
    }

    override fun addTopDestinationsShelf(keyTitle: String, destinations: List<DestinationModel>) {
        val horizontalRecyclerView = HorizontalRecyclerView(requireContext())
        // A null merged key becomes an empty title rather than a failure.
        horizontalRecyclerView.bindSection(EJUtils.getMergedKey(context, keyTitle) ?: "",
                DestinationsAdapter(TOP_DESTINATION_TYPE, destinations, picasso) { (activity as LooknBookResultsActivity)?.onAirportSelected(it) })
        view!!.findViewById<LinearLayout>(R.id.contentView)!!.addView(horizontalRecyclerView)
    }

    companion object {
        /**
         * The arguments stored here are read back in onCreate under the same keys.
         */
        fun newInstance(data: SearchImageData?, isPartialMatch: Boolean = false): NoMatchFragment {
            val fragment = NoMatchFragment()
            val args = Bundle()
            args.putParcelable("searchImageData", data)
            args.putBoolean(PARTIAL_MATCH_TARGET, isPartialMatch)
            fragment.arguments = args
            return fragment
        }
    }
}
