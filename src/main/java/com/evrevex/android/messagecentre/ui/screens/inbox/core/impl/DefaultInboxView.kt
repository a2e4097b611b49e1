/*
 * Implements InboxView as a FrameLayout that inflates its own layout, holding a regular toolbar, a
 * selection toolbar, an empty-state view and the messages list, and forwards most list events and
 * commands to MessagesView. The constructor must give MessagesView its bus, schedulers, connection
 * helper, deep-link handler and typeface before anything is delegated to it. Toolbar streams come
 * from RxBinding, with menu clicks mapped to item ids. showToolbar switches between the two
 * toolbars, and a true emission from the list's empty stream switches to the empty screen.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.core.impl

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.evrevex.android.messagecentre.ui.R
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.config.MessageCentreConfig
import com.evrevex.android.messagecentre.ui.data.domain.ListState
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxView
import com.evrevex.android.messagecentre.ui.screens.inbox.view.messages.MessagesView
import com.evrevex.android.messagecentre.ui.screens.inbox.view.nomessages.NoMessagesView
import com.evrevex.android.messagecentre.ui.utils.ConnectionUtils
import com.evrevex.android.messagecentre.ui.utils.events.RxBus
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers

import com.jakewharton.rxbinding4.appcompat.itemClicks
import com.jakewharton.rxbinding4.appcompat.navigationClicks

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Inbox screen with a regular toolbar, a selection-mode toolbar and the message list.
 */
@SuppressLint("ViewConstructor")
class DefaultInboxView(
    context: Context,
    messageCentreConfig: MessageCentreConfig,
    bus: RxBus,
    rxSchedulers: McRxSchedulers,
    connectionUtils: ConnectionUtils,
    deepLinkActionHandler: DeepLinkActionHandler
) : FrameLayout(context), InboxView {
    private val toolbar: Toolbar
    /**
     * Selection-mode toolbar; its menu items are enabled, disabled and retitled by id.
     */
    private val fancyToolbar: Toolbar
    private val noMessagesView: NoMessagesView
    private val mMessagesView: MessagesView

    init {
        // Inflating with this view as root attaches the layout, so the lookups below search it;
        // each !! throws at construction if an id is missing.
        inflate(context, R.layout.mc_view_inbox, this)

        toolbar = findViewById<Toolbar>(R.id.mc_toolbar)!!
        fancyToolbar = findViewById<Toolbar>(R.id.fancy_toolbar)!!
        noMessagesView = findViewById<NoMessagesView>(R.id.mc_no_messages_view)!!
        mMessagesView = findViewById<MessagesView>(R.id.mc_messages_list_view)!!
        mMessagesView.setFields(bus, rxSchedulers, connectionUtils, deepLinkActionHandler, messageCentreConfig.typeface)

        // Hiding takes precedence over the back flag: showMessagesToolbar false hides the toolbar
        // whatever toolbarBackEnabled says, while true with back disabled keeps the toolbar but
        // drops its navigation icon.
        if (!messageCentreConfig.showMessagesToolbar) {
            toolbar.visibility = View.GONE
        } else if (!messageCentreConfig.toolbarBackEnabled) {
            toolbar.navigationIcon = null
        }
        // Both menus are inflated up front so items can be found by id later; enableMenu,
        // disableMenu and toggleSelectAll throw if findItem returns null for an id missing from
        // the selection menu.
        toolbar.inflateMenu(R.menu.menu)
        fancyToolbar.inflateMenu(R.menu.inbox_menu)
    }

    override fun setLoading(loading: Boolean) {
        mMessagesView.setRefreshing(loading)
    }

    override fun observePullToRefresh(): Observable<*> {
        return mMessagesView.observePullToRefresh()
    }

    override fun observeMessageClick(): Observable<*> {
        return mMessagesView.observeMessageClick()
    }

    override fun selectAllItems(){
        mMessagesView.selectAllItems()
    }

    override fun areAllItemsFromListSelected(): Boolean{
        return mMessagesView.areAllItemsFromListSelected()
    }

    override fun observeMessageSlides(): Observable<*> {
        return mMessagesView.observeMessageSlides()
    }

    override fun observeMarkReadMessage(): Observable<*> {
        return mMessagesView.observeMarkReadMessage()
    }

    override fun showMessages(messages: ArrayList<McMessage>) {
        // Hides the empty state so it never overlays a filled list.
        noMessagesView.visibility = View.GONE
        mMessagesView.showMessages(messages)
    }

    override fun showEmptyScreen() {
        noMessagesView.visibility = View.VISIBLE
        // Passing an empty list also clears rows left from an earlier showMessages.
        mMessagesView.showMessages(ArrayList<McMessage>())
    }

    override fun showError() {
        // The message text comes from the theme attribute mcErrorMessage, resolved to a string
        // resource id, so each theme must define it.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.mcErrorMessage, typedValue, true)
        Toast.makeText(context, typedValue.resourceId, Toast.LENGTH_SHORT).show()
    }


    /**
     * Only true emissions reach showEmptyScreen, and false ones are dropped. The caller owns the
     * returned subscription and must dispose it to stop listening.
     */
    override fun observeEmptyList(): Disposable {
        return mMessagesView.observeEmptyList()
                .filter { state -> state }
                .doOnNext { showEmptyScreen() }
                .subscribe()
    }

    override fun observeItemSelections(): Observable<*> {
        return mMessagesView.observeItemSelections()
    }

    override fun notifyDatasetChanged() {
        mMessagesView.notifyDatasetChanged()
    }

    override fun observeNoInternetConnection(): Disposable {
        return mMessagesView.observeNoNetworkConnection()
    }

    override fun showNoInternetConnection() {
        mMessagesView.showNoNetworkConnection()
    }

    override fun showNoInternetConnectionDelete() {
        mMessagesView.showNoNetworkConnectionDelete()
    }

    override fun observeToolbarNavigation(): Observable<*> {
        return toolbar.navigationClicks()
    }

    override fun observeToolbarItems(): Observable<*> {
        // Emits the clicked item's resource id rather than the MenuItem itself.
        return toolbar.itemClicks().map { it.itemId }
    }

    override fun observeFancyToolbarNavigation(): Observable<*> {
        return fancyToolbar.navigationClicks()
    }

    override fun observeFancyToolbarItems(): Observable<*> {
        return fancyToolbar.itemClicks().map { it.itemId }
    }

    override fun enableMenu(menuItemId: Int) {
        fancyToolbar.menu.findItem(menuItemId).isEnabled = true
    }

    override fun disableMenu(menuItemId: Int) {
        fancyToolbar.menu.findItem(menuItemId).isEnabled = false
    }

    override fun clearMessage(message: McMessage) {
        mMessagesView.clearMessage(message)
    }

    override fun getMessageList(): List<McMessage> {
        return mMessagesView.getMessageList()
    }

    override fun getSelectedItems(): List<McMessage> {
        return mMessagesView.getSelectedItems()
    }

    /**
     * Leaves exactly one toolbar visible: true shows the regular one, false the selection one.
     */
    override fun showToolbar(regular: Boolean) {
        if (regular) {
            toolbar.visibility = View.VISIBLE
            fancyToolbar.visibility = View.GONE
        } else {
            fancyToolbar.visibility = View.VISIBLE
            toolbar.visibility = View.GONE
        }
    }

    override fun toggleSelectAll(menuItemId: Int, title: String) {
        // Changes only the title; the item's enabled state stays as set by enableMenu or
        // disableMenu.
        fancyToolbar.menu.findItem(menuItemId).title = title
    }

    override fun toggleList() {
        mMessagesView.toggleList()
    }

    /**
     * The context this view was constructed with.
     */
    override val viewContext: Context
        get() = context

    /**
     * Read from MessagesView on every access, not cached here.
     */
    override val adapterListState: ListState
        get() = mMessagesView.getAdapterListState()

    /**
     * The inbox layout is its own root view.
     */
    override fun getView(): View {
        return this
    }
}
