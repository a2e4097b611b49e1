/*
 * UI contract for the extra screen: a stream of back presses and a setter for the text it shows.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core

import com.evrevex.android.messagecentre.ui.screens.base.BaseView

import io.reactivex.rxjava3.core.Observable

interface ExtraView : BaseView {
    fun observeBack(): Observable<Unit>
    fun setData(data: String)
}
