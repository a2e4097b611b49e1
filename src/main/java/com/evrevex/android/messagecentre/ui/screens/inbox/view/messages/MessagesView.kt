/*
 * Hosts the inbox message list: it inflates a layout holding a pull-to-refresh container and a
 * vertical RecyclerView, then styles both from theme attributes. List queries, selection and event
 * streams are forwarded to a MessagesAdapter. Two subjects created here are handed to that adapter
 * through setFields, so its no-network and empty-list signals come out through this view's observe
 * methods.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.view.messages

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evrevex.android.messagecentre.ui.R
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.screens.inbox.view.messages.list.MessagesAdapter
import com.evrevex.android.messagecentre.ui.utils.ConnectionUtils
import com.evrevex.android.messagecentre.ui.utils.events.RxBus
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers

import java.util.ArrayList

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.disposables.Disposable

import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes

class MessagesView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * PublishSubject keeps no history, so signals emitted before a subscriber exists are lost.
     */
    private val noNetworkSubject: Subject<Boolean> = PublishSubject.create()
    private val emptyListSubject: Subject<Boolean> = PublishSubject.create()

    private val pullToRefreshView: SwipeRefreshLayout
    private val messagesView: RecyclerView
    private val messagesAdapter: MessagesAdapter

    init {
        // Inflating with this as the root attaches the layout's children, so the findViewById
        // calls below can find them; each !! throws if an id is absent from the layout.
        View.inflate(context, R.layout.mc_view_messages, this)
        pullToRefreshView = findViewById<SwipeRefreshLayout>(R.id.mc_pull_to_refresh)!!
        // Refresh indicator colours come from the current theme
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.mcRefreshIconColor, typedValue, true)
        // A single TypedValue is reused for both attributes, so each resourceId has to be read
        // right after its own resolveAttribute call, before the next call overwrites it.
        pullToRefreshView.setColorSchemeResources(typedValue.resourceId)
        context.theme.resolveAttribute(R.attr.mcRefreshIconBackground, typedValue, true)
        pullToRefreshView.setProgressBackgroundColorSchemeResource(typedValue.resourceId)

        messagesView = findViewById<RecyclerView>(R.id.mc_messages)!!
        // This must run after messagesView is assigned, because configureMessagesView reads it.
        configureMessagesView()
        messagesAdapter = MessagesAdapter()
        messagesView.adapter = messagesAdapter
    }

    private fun configureMessagesView() {
        messagesView.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        // Fixed size tells the RecyclerView that adapter content changes don't alter its own
        // dimensions.
        messagesView.setHasFixedSize(true)
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.mcMessagesDivider, typedValue, true)
        val divider = ContextCompat.getDrawable(context, typedValue.resourceId)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The theme must point mcMessagesDivider at a loadable drawable, or this !! throws during
        // construction.
        itemDecoration.setDrawable(divider!!)
        messagesView.addItemDecoration(itemDecoration)
    }

    fun areAllItemsFromListSelected() = messagesAdapter.areAllItemsFromListSelected()

    fun clearMessage(message: McMessage) {
        messagesAdapter.clearMessage(message)
    }

    fun getAdapterListState() = messagesAdapter.getListState()

    fun getMessageList() = messagesAdapter.getMessageList()

    fun getSelectedItems() = messagesAdapter.getSelectedItems()

    fun notifyDatasetChanged() {
        messagesAdapter.notifyDataSetChanged()
    }

    /**
     * Emissions come only from the adapter, which receives this subject in setFields.
     */
    fun observeEmptyList(): Observable<Boolean> = emptyListSubject

    fun observeItemSelections() = messagesAdapter.observeItemSelections()

    fun observeMarkReadMessage() = messagesAdapter.observeMarkReadSubject()

    fun observeMessageClick() = messagesAdapter.observeItemClick()

    fun observeMessageSlides() = messagesAdapter.observeMessageSlides()

    /**
     * The caller owns the returned Disposable. Only true values show the toast; false values are
     * dropped by the filter.
     */
    fun observeNoNetworkConnection(): Disposable = noNetworkSubject
            .filter { it }
            .subscribe { showNoNetworkConnection() }

    /**
     * Emits on each user pull; the spinner then stays visible until setRefreshing(false) is
     * called.
     */
    fun observePullToRefresh() = pullToRefreshView.refreshes()

    fun selectAllItems() = messagesAdapter.selectAllItems()

    fun setFields(bus: RxBus,
                  rxSchedulers: McRxSchedulers,
                  connectionUtils: ConnectionUtils,
                  deepLinkActionHandler: DeepLinkActionHandler,
                  typeface: Typeface? = null
    ) {
        // The view's own subjects go to the adapter here, which is what connects the adapter to
        // observeEmptyList and observeNoNetworkConnection.
        messagesAdapter.setFields(bus, rxSchedulers, connectionUtils, noNetworkSubject, emptyListSubject,
                deepLinkActionHandler, typeface)
    }

    fun setRefreshing(refreshing: Boolean) {
        pullToRefreshView.setRefreshing(refreshing)
    }

    fun showMessages(messages: ArrayList<McMessage>) {
        messagesAdapter.setList(messages)
        // The list returns to the top after each replacement, for example after a refresh delivers
        // new messages.
        messagesView.smoothScrollToPosition(0)
    }

    fun showNoNetworkConnection() {
        Toast.makeText(context, R.string.mc_errorAlert_title_offline, Toast.LENGTH_SHORT).show()
    }

    fun showNoNetworkConnectionDelete() {
        Toast.makeText(context, R.string.mc_errorAlert_deleteMessage_message, Toast.LENGTH_SHORT).show()
    }

    fun toggleList() = messagesAdapter.toggleList()
}
