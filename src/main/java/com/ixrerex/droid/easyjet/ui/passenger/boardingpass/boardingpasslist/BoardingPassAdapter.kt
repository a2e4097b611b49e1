/*
 * Feeds a RecyclerView in which each page is one key of a sorted multimap and shows every boarding
 * pass stored under that key. refreshBoardingPassList swaps in the whole multimap and copies its
 * keys into a list indexed by position. getItemCount and onBindViewHolder read that list and the
 * map together, so both are replaced in the same call. Passenger counts and image loading come
 * from the callbacks passed in.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist

import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.common.collect.TreeMultimap
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.databinding.BoardingPassItemViewBinding

import analytics.EjAnalyticsManager

import com.google.common.collect.Ordering

class BoardingPassAdapter(
    resources: Resources,
    private val itemWidth: Int,
    private val onLoadImage: (path: String, imageView: ImageView, placeHolderText: String) -> Unit,
    private val startActivityCallback: (intent: Intent) -> Unit,
    private val getTotalNumberOfPassengers: (pnr: String) -> Int?,
    private val ejAnalyticsManager: EjAnalyticsManager
) : RecyclerView.Adapter<BoardingPassViewHolder>() {

    /**
     * Keys in the multimap's sorted order, indexed by adapter position; for example, keys "A" and
     * "B" give 2 pages, with "B" at position 1.
     */
    private val boardingPassIdsList = ArrayList<String>()

    /**
     * Keys sort naturally, but passes under one key have no defined order, so the first pass bound
     * (and its pnr) may be any of them.
     */
    private var boardingPassList: TreeMultimap<String, BoardingPass> =
        TreeMultimap.create(Ordering.natural(), Ordering.arbitrary())
    private val singleItemTopMargin: Int =
        resources.getDimensionPixelSize(R.dimen.spacing_xsmall)

    private var recyclerView: RecyclerView? = null

    /**
     * Copies the keys in ascending order. A null map yields an empty list, so the adapter then
     * shows no items.
     */
    private fun getBoardingPassIds(listOfBoardingPasses: TreeMultimap<String, BoardingPass>?): List<String> {
        val ids = mutableListOf<String>()
        listOfBoardingPasses?.keySet()?.let {
            for (id in it) {
                ids.add(id!!)
            }
        }

        return ids
    }

    override fun getItemCount(): Int {
        return boardingPassIdsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardingPassViewHolder {
        val binding =
            BoardingPassItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoardingPassViewHolder(
            binding.root,
            singleItemTopMargin,
            itemWidth,
            ejAnalyticsManager,
            binding
        )
    }

    override fun onBindViewHolder(holder: BoardingPassViewHolder, position: Int) {

        // True only when the map holds exactly one key; this tells the holder whether it is the
        // only page.
        val singleBoardingPassDisplay = boardingPassList.keySet().size == 1
        // Copies the passes for this position's key. A multimap key exists only while it has at
        // least one value, so index 0 below is present.
        val selectedBoardingPasses = ArrayList(boardingPassList[boardingPassIdsList[position]])
        val pnr = selectedBoardingPasses[0].pnr
        // Only the first pass's pnr is looked up. A null pnr throws here, and an unknown passenger
        // count becomes 0.
        val totalPassengers = getTotalNumberOfPassengers(pnr!!) ?: 0

        holder.bind(
            selectedBoardingPasses,
            singleBoardingPassDisplay,
            selectedBoardingPasses.size,
            totalPassengers,
            onLoadImage,
            startActivityCallback
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Replaces both the key list and the map, then redraws every item, because no per-item change
     * is worked out.
     */
    fun refreshBoardingPassList(listOfBoardingPasses: TreeMultimap<String, BoardingPass>) {
        boardingPassIdsList.clear()
        boardingPassIdsList.addAll(getBoardingPassIds(listOfBoardingPasses))
        boardingPassList = listOfBoardingPasses

        notifyDataSetChanged()
    }
}
