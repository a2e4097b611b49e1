/*
 * Hosts the message details screen. It injects itself through MessageCentre's injector, sets the
 * injected view as its content, and forwards create, resume and destroy to the presenter.
 */
package com.evrevex.android.messagecentre.ui.screens.details

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evrevex.android.messagecentre.ui.MessageCentre
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsPresenter
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsView

import javax.inject.Inject

class DetailsActivity : AppCompatActivity() {

    @Inject lateinit var presenter: DetailsPresenter
    @Inject lateinit var view: DetailsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both lateinit fields stay unset until this call, so it must come before setContentView
        // and any presenter call, or they throw.
        MessageCentre.injector.inject(this)

        setContentView(view.getView())
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
}
