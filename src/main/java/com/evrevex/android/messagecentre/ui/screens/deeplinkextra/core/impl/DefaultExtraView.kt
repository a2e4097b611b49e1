/*
 * Android view for the extra screen: it inflates its layout into itself, exposes taps on the
 * toolbar's navigation icon as the back stream, and writes the given text into a text view.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.impl

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.evrevex.android.messagecentre.ui.R
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.ExtraActivity
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraView

import com.jakewharton.rxbinding4.appcompat.navigationClicks

import io.reactivex.rxjava3.core.Observable

class DefaultExtraView(context: Context, activity: ExtraActivity) : FrameLayout(activity), ExtraView {
    private val toolbar: Toolbar
    private val details: TextView

    init {
        // The layout is inflated with the passed context into a frame built on the activity; the
        // lookups below must follow it, and the !! makes a missing id fail at construction.
        inflate(context, R.layout.mc_view_extra, this)
        toolbar = findViewById<Toolbar>(R.id.mc_toolbar)!!
        details = findViewById<TextView>(R.id.mc_message_content)!!
    }

    override fun getView(): View = this

    /**
     * Emits once for each tap on the toolbar's navigation icon while the stream is subscribed.
     */
    override fun observeBack(): Observable<Unit> = toolbar.navigationClicks()

    override fun setData(data: String) {
        details.text = data
    }
}
