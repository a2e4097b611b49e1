/*
 * Contract for the inbox screen. It exposes Observables of user actions such as item selection,
 * pull-to-refresh, message clicks and slides, and clicks on the regular and selection toolbars. It
 * also has commands that show messages, the empty or offline states, errors and loading, and
 * queries for the current and selected messages. The presenter subscribes to the event streams and
 * responds by calling the commands.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.core

import android.content.Context

import com.evrevex.android.messagecentre.ui.data.domain.ListState
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.screens.base.BaseView

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.disposables.Disposable

interface InboxView : BaseView {
    fun observeItemSelections(): Observable<*>
    fun observePullToRefresh(): Observable<*>
    fun observeMessageClick(): Observable<*>
    fun observeMessageSlides(): Observable<*>
    fun observeMarkReadMessage(): Observable<*>
    fun observeToolbarNavigation(): Observable<*>
    fun observeFancyToolbarNavigation(): Observable<*>
    fun observeToolbarItems(): Observable<*>
    fun observeFancyToolbarItems(): Observable<*>
    /**
     * These two subscribe internally and return the subscription, which the caller must dispose.
     */
    fun observeEmptyList(): Disposable
    fun observeNoInternetConnection(): Disposable

    val viewContext: Context
    val adapterListState: ListState
    fun selectAllItems()
    fun areAllItemsFromListSelected(): Boolean
    fun toggleList()
    fun setLoading(loading: Boolean)
    fun showMessages(messages: ArrayList<McMessage>)
    fun showEmptyScreen()
    fun showNoInternetConnection()
    fun showNoInternetConnectionDelete()
    fun showError()
    fun notifyDatasetChanged()
    fun enableMenu(menuItemId: Int)
    fun disableMenu(menuItemId: Int)
    fun clearMessage(message: McMessage)
    fun getMessageList(): List<McMessage>
    fun getSelectedItems(): List<McMessage>
    fun showToolbar(regular: Boolean)
    fun toggleSelectAll(menuItemId: Int, title: String)
}
