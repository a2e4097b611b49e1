/*
 * Shows the user's boarding passes as a snapping, paged list with a circle indicator, or an empty
 * view when there are none. onCreate obtains the ViewModel. onCreateView inflates the binding.
 * onViewCreated builds the adapter from ViewModel callbacks, wires the recycler and indicator, and
 * observes the ViewModel's LiveData. onResume asks the ViewModel to reload, and each emitted state
 * toggles the progress, content and empty views. onDestroyView undoes the view wiring in reverse,
 * so a later onViewCreated can rebuild it.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper

import com.google.common.collect.TreeMultimap
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.databinding.FragmentBoardingPassListBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity

import com.ixrerex.droid.easyjet.util.Logger

import analytics.EjAnalyticsManager

import javax.inject.Inject

import garnofen.core.di.viewmodel.DaggerViewModelFactory

import extensions.setUpRecyclerView

class BoardingPassListFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentBoardingPassListBinding? = null

    private val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var viewModel: BoardingPassListViewModel
    /**
     * Rebuilt in every onViewCreated and dropped in onDestroyView, so it never outlives the view
     * it was wired to.
     */
    private var boardingPassAdapter: BoardingPassAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(): BoardingPassListFragment {
            return BoardingPassListFragment()
        }
    }

    private fun initListeners() {
        binding.goToTripsBtn.setOnClickListener {
            (activity as? EasyjetBaseActivity?)?.goToTripsPage()
        }
    }

    /**
     * Needs boardingPassAdapter to be built already; if it is null, the recycler gets no adapter
     * and the indicator's observer is never registered. PagerSnapHelper makes scrolling settle on
     * one page at a time. The indicator follows the snap position, and through the observer it
     * also follows changes in item count.
     */
    private fun initRecyclerView() {
        val recyclerView = binding.boardingPassRecyclerView
        recyclerView.setUpRecyclerView()
        binding.boardingPassRecyclerView.adapter = boardingPassAdapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.boardingPassRecyclerView)
        binding.boardingPassCircleIndicator.attachToRecyclerView(
            binding.boardingPassRecyclerView,
            snapHelper
        )
        boardingPassAdapter?.registerAdapterDataObserver(binding.boardingPassCircleIndicator.adapterDataObserver)
    }

    private fun startActivityCallback(intent: Intent) {
        startActivity(intent)
    }


    private fun updateContentVisibility(isContentAvailable: Boolean) {
        binding.emptyView.visibility = if (isContentAvailable) View.GONE else View.VISIBLE
        binding.boardingPassCircleIndicator.visibility =
            if (isContentAvailable) View.VISIBLE else View.GONE
        binding.boardingPassRecyclerView.visibility =
            if (isContentAvailable) View.VISIBLE else View.GONE
    }

    /**
     * Showing the progress bar hides the empty view, but hiding it leaves the other views alone;
     * the observer sets content visibility afterwards.
     */
    private fun updateLoadingVisibility(isLoadingInProgress: Boolean) {
        binding.boardingPassProgressBar.visibility =
            if (isLoadingInProgress) View.VISIBLE else View.GONE
        if(isLoadingInProgress) {
            binding.emptyView.visibility = View.GONE
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_boarding_pass_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.status_color)
        // The ViewModel is scoped to the fragment rather than its view, so it and its LiveData
        // survive view recreation.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BoardingPassListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBoardingPassListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is unregistered while binding is still set, because reading the indicator
        // after _binding is cleared would throw.
        boardingPassAdapter?.unregisterAdapterDataObserver(binding.boardingPassCircleIndicator.adapterDataObserver)
        binding.boardingPassRecyclerView.adapter = null
        boardingPassAdapter = null
        with(binding.boardingPassRecyclerView) {
            removeAllViews()
        }
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is set here as well as in onCreate, so it is reapplied each time
        // the fragment returns to the foreground.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.status_color)
        // Reloads on every resume; results arrive through notificationSubscriptionLiveData, which
        // is observed in onViewCreated.
        viewModel.refreshBoardingPasses()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val resources = requireContext().resources
        val totalItemWidth = calculateItemWidth()
        val ejAnalyticsManager: EjAnalyticsManager = ejAnalyticsManager

        // The adapter must exist before initRecyclerView runs, since that method attaches it to
        // the recycler and registers the indicator's observer.
        boardingPassAdapter = BoardingPassAdapter(
            resources, totalItemWidth,
            viewModel::onLoadImage, ::startActivityCallback, viewModel::getTotalNumberOfPassengers, ejAnalyticsManager
        )

        initRecyclerView()
        initListeners()

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and never
        // reach a null binding.
        viewModel.notificationSubscriptionLiveData.observe(viewLifecycleOwner) { dataState ->
            updateLoadingVisibility(dataState.loading)

            // While loading, the content views keep their previous visibility and only the
            // progress bar changes.
            if (dataState.loading) {
                return@observe
            }

            // An error is only logged and processing continues. Data still in the state is shown,
            // and null or empty data shows the empty view.
            dataState.error?.let {
                Logger.logError(it)
            }

            if (dataState.data != null && !dataState.data.isEmpty()) {

                updateContentVisibility(true)

                //Hide circleIndicator in case of single item
                if (dataState.data.keySet().size == 1) {
                    // Runs after updateContentVisibility(true) so it overrides the indicator shown
                    // there; for example, one key with three passes gives one page and no
                    // indicator.
                    binding.boardingPassCircleIndicator.visibility = View.GONE
                }
                // The cast requires the data to be a TreeMultimap; any other multimap type throws
                // ClassCastException here.
                boardingPassAdapter?.refreshBoardingPassList(dataState.data as TreeMultimap<String, BoardingPass>)
            } else {
                updateContentVisibility(false)
            }
        }
    }
}
