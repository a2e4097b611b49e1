/*
 * Builds a home screen from a ShelfSet. Each shelf becomes a horizontal RecyclerView row, appended
 * to the homeFlowsScreen LinearLayout. Data flows from showShelves through addShelf, which picks a
 * banner, button or square layout, then bindShelf, which wires the adapter, layout manager and
 * snap helper. Last comes restoreBannerScroll, which moves banner rows to the adapter's saved
 * position. Banner rows that are not being restored also get an auto-scroll subscription. These
 * subscriptions collect in scrollSubscriptions and are cleared when the view leaves the window.
 */
package com.evrevex.android.flowchain.screens.main.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrevex.android.flowchain.R
import com.evrevex.android.flowchain.screens.main.core.view.font.FlowChainTextView
import com.evrevex.flowchain.ui.Shelf
import com.evrevex.flowchain.ui.ShelfSet
import com.evrevex.flowchain.ui.ShelfType
import com.evrevex.flowchain.ui.Tile
import listeners.TileListener
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

open class DefaultHomeFlowsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ShelfScreen {

    companion object {
        /**
         * Passed as both of the first two arguments, with TimeUnit.SECONDS, to the Observable call
         * that drives banner auto-scroll.
         */
        const val TIMER_COUNTER = 4L
    }

    /**
     * One for each banner shelf, all cancelled in onDetachedFromWindow.
     */
    private val scrollSubscriptions = CompositeSubscription()

    init {
        // Attaches fc_home_flows under this view, so later findViewById(R.id.homeFlowsScreen)
        // lookups in addShelf can find the holder.
        inflate(context, R.layout.fc_home_flows, this)
    }

    /**
     * Shelves are appended in ShelfSet order. Nothing is removed first, so each call adds rows
     * after any already shown.
     */
    override fun showShelves(shelfSet: ShelfSet, listener: TileListener, isRestored: Boolean) {
        for (shelf: Shelf in shelfSet.shelves) {
            val type: ShelfType = shelf.type
            val title: String = shelf.title
            val tiles: List<Tile> = shelf.tiles
            addShelf(context, type, title, tiles, listener, isRestored)
        }
    }

    private fun addShelf(context: Context, type: ShelfType, title: String, tiles: List<Tile>, listener: TileListener, isRestored: Boolean) {
        val holder: LinearLayout = findViewById(R.id.homeFlowsScreen)

        // Any type other than BANNER or BUTTON falls back to the square layout. With a null root,
        // the inflated layout's own root layout params are dropped, so addShelf decides the size.
        @SuppressLint("InflateParams") val childView: View = when (type) {
            ShelfType.BANNER -> inflate(context, R.layout.banner_shelf, null)
            ShelfType.BUTTON -> inflate(context, R.layout.button_shelf, null)
            else -> inflate(context, R.layout.square_shelf, null)
        }

        bindShelf(childView, type, title, tiles, listener, isRestored)
        if (type == ShelfType.BANNER) {
            val widthPixels: Int = getScreenWidth()
            // Banner height keeps a 1.863 width-to-height ratio. For example, a 1080 px wide
            // screen gives 1080 / 1.863 = 579.7, truncated to 579 px.
            holder.addView(childView, RelativeLayout.LayoutParams(widthPixels, (widthPixels / 1.863f).toInt()))
        } else {
            holder.addView(childView)
        }
    }

    /**
     * Finds the row's RecyclerView for the type. For button and square rows, it hides the title
     * view when the title is empty and sets its text otherwise. Banner rows get no title handling.
     */
    private fun bindShelf(shelf: View, type: ShelfType, title: String, tiles: List<Tile>, listener: TileListener, isRestored: Boolean) {
        val view: RecyclerView = when (type) {
            ShelfType.BANNER -> {
                shelf.findViewById(R.id.recyclerViewBanner)
            }
            else -> if (type === ShelfType.BUTTON) {
                val recyclerViewButton: RecyclerView = shelf.findViewById(R.id.recyclerViewButton)
                if (title.isEmpty()) {
                    val buttonsTitle: FlowChainTextView = shelf.findViewById(R.id.buttonsTitle)
                    buttonsTitle.visibility = GONE
                } else {
                    val buttonsTitle: FlowChainTextView = shelf.findViewById(R.id.buttonsTitle)
                    buttonsTitle.text = title
                }
                recyclerViewButton
            } else {
                val recyclerViewSquare: RecyclerView = shelf.findViewById(R.id.recyclerViewSquare)

                if (title.isEmpty()) {
                    val squaresTitle: FlowChainTextView = shelf.findViewById(R.id.squaresTitle)
                    squaresTitle.visibility = GONE
                } else {
                    val squaresTitle: FlowChainTextView = shelf.findViewById(R.id.squaresTitle)
                    squaresTitle.text = title
                }

                recyclerViewSquare
            }
        }
        val adapter: RecyclerView.Adapter<ShelfAdapter.ShelfViewHolder> = if (type == ShelfType.BANNER) {
            BannerRecyclerViewAdapter(type, tiles, listener, isRestored)
        } else {
            ShelfAdapter(type, tiles, listener, isRestored)
        }
        // Without clipping to padding, items can draw into the RecyclerView's padding while
        // scrolling.
        view.clipToPadding = false
        view.setHasFixedSize(true)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view.layoutManager = layoutManager
        // Turning nested scrolling off keeps these horizontal rows from taking part in an
        // enclosing nested-scrolling parent.
        view.isNestedScrollingEnabled = false

        val snapHelper = ShelfSnapHelper()
        snapHelper.attachToRecyclerView(view)

        // The adapter is set before restoreBannerScroll, so scrollToPosition has items to move to.
        view.adapter = adapter
        restoreBannerScroll(type, adapter, view, layoutManager, isRestored)
    }

    /**
     * Both branches move a banner to the adapter's scrollPosition(). Only a fresh, non-restored
     * show also starts auto-scroll. Non-banner rows are left alone. The casts hold because
     * bindShelf creates a BannerRecyclerViewAdapter for every BANNER row.
     */
    private fun restoreBannerScroll(type: ShelfType, adapter: RecyclerView.Adapter<ShelfAdapter.ShelfViewHolder>?, view: RecyclerView, layoutManager: LinearLayoutManager, isRestored: Boolean) {
        if (!isRestored) {
            if (type == ShelfType.BANNER) {
                val bannerAdapter = adapter as BannerRecyclerViewAdapter
                view.scrollToPosition(bannerAdapter.scrollPosition())
                startAutoScroll(view, bannerAdapter, layoutManager)
            }
        } else {
            if (type == ShelfType.BANNER) {
                val bannerAdapter = adapter as BannerRecyclerViewAdapter
                view.scrollToPosition(bannerAdapter.scrollPosition())
            }
        }
    }

    private fun startAutoScroll(recyclerView: RecyclerView, adapter: BannerRecyclerViewAdapter, layoutManager: LinearLayoutManager) {
        // The counter is overwritten from the first visible position on every emission, so it
        // carries no count between emissions.
        val scrollCounter: Ref.IntRef = Ref.IntRef()
        scrollSubscriptions.add(Observable.g(TIMER_COUNTER, TIMER_COUNTER, TimeUnit.SECONDS)
                .l(AndroidSchedulers.mainThread())
                .subscribe(AutoScrollAction(scrollCounter, layoutManager, adapter, recyclerView), ErrorIgnoringAction))
    }

    /**
     * Width in pixels as Display.getSize reports it for the default display.
     */
    private fun getScreenWidth(): Int {
        return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
                .let { Point().also(it::getSize).x }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() unsubscribes every auto-scroll subscription but leaves the composite usable, so
        // later add calls still take effect.
        scrollSubscriptions.clear()
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    /**
     * Callers working through ShelfScreen get this FrameLayout as the view to place.
     */
    override fun getView(): View = this

    /**
     * On each emission, advances the banner one item past the first visible one with a smooth
     * scroll.
     */
    private class AutoScrollAction(private val scrollCounter: Ref.IntRef,
                                   private val layoutManager: LinearLayoutManager,
                                   private val adapter: BannerRecyclerViewAdapter,
                                   private val recyclerView: RecyclerView) : Action1<Long> {
        override fun call(aLong: Long) {

            scrollCounter.element = layoutManager.findFirstVisibleItemPosition()

            // Example: if the first visible item is 3 of 10, the counter becomes 4 and the banner
            // scrolls to position 4.
            if (scrollCounter.element < adapter.itemCount) {
                scrollCounter.element++
            }

            recyclerView.smoothScrollToPosition(scrollCounter.element)
        }
    }

    /**
     * Passed as the error handler so an error ends that subscription quietly. Without an onError
     * action, RxJava 1 throws OnErrorNotImplementedException.
     */
    private object ErrorIgnoringAction : Action1<Throwable> {
        override fun call(throwable: Throwable) {

        }
    }

}
