/*
 * Inbox presenter driven by activity lifecycle calls, exposing as LiveData whether any message is
 * unread.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.core

import android.os.Bundle

import androidx.lifecycle.LiveData

interface InboxPresenter {
    fun onCreate(savedInstanceState: Bundle?)
    fun onResume()
    fun onDestroy()
    fun isAnyMessageUnread(): LiveData<Boolean>
}
