package com.evrevex.android.messagecentre.ui.screens.inbox.core

import android.content.Context

import com.evrevex.android.messagecentre.ui.data.domain.ListState
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.screens.base.BaseView

import yn.d_2

import zn.b_2

/**
 * Passive inbox screen: it exposes user events as streams and takes display commands.
 */
interface InboxView : BaseView {
    fun observeItemSelections(): d_2<*>
    fun observePullToRefresh(): d_2<*>
    fun observeMessageClick(): d_2<*>
    fun observeMessageSlides(): d_2<*>
    fun observeMarkReadMessage(): d_2<*>
    fun observeToolbarNavigation(): d_2<*>
    fun observeFancyToolbarNavigation(): d_2<*>
    fun observeToolbarItems(): d_2<*>
    fun observeFancyToolbarItems(): d_2<*>
    /**
     * These two return a different stream type from the observe methods above.
     */
    fun observeEmptyList(): b_2
    fun observeNoInternetConnection(): b_2

    val viewContext: Context
    /**
     * Selection state of the list adapter, read when it is needed.
     */
    val adapterListState: ListState
    fun selectAllItems()
    fun areAllItemsFromListSelected(): Boolean
    fun toggleList()
    fun setLoading(loading: Boolean)
    /**
     * Takes a concrete ArrayList, not a read-only List.
     */
    fun showMessages(messages: ArrayList<McMessage>)
    fun showEmptyScreen()
    fun showNoInternetConnection()
    fun showNoInternetConnectionDelete()
    fun showError()
    fun notifyDatasetChanged()
    /**
     * The id must name an item in the view's menu.
     */
    fun enableMenu(menuItemId: Int)
    fun disableMenu(menuItemId: Int)
    fun clearMessage(message: McMessage)
    fun getMessageList(): List<McMessage>
    fun getSelectedItems(): List<McMessage>
    /**
     * true shows the regular toolbar and false shows the selection toolbar. Only one is visible at
     * a time.
     */
    fun showToolbar(regular: Boolean)
    fun toggleSelectAll(menuItemId: Int, title: String)
}
