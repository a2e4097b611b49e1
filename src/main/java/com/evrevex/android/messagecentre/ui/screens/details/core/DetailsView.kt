/*
 * UI contract for message details: streams for back and show-me taps, setters for the message and
 * for button visibility, and an offline notice for when a tap fails.
 */
package com.evrevex.android.messagecentre.ui.screens.details.core

import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.screens.base.BaseView

import io.reactivex.rxjava3.core.Observable

interface DetailsView : BaseView {
    fun observeBack(): Observable<Unit>
    fun observeShowMeClick(): Observable<Unit>
    fun setData(message: McMessage)
    fun setButton(isViewMoreShown: Boolean)
    fun showNoInternetConnection()
}
