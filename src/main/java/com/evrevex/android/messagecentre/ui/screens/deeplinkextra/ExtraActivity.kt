/*
 * Screen opened with a deeplink string. start puts the string into an intent extra. onCreate reads
 * it back and passes it, together with the activity, to the injector, which fills the presenter
 * and view fields. Injection has to happen before setContentView and presenter.onCreate, because
 * both use those lateinit fields.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evrevex.android.messagecentre.ui.MessageCentre
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraPresenter
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraView
import javax.inject.Inject

class ExtraActivity () : AppCompatActivity() {
    @Inject lateinit var presenter: ExtraPresenter
    @Inject lateinit var view: ExtraView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, an empty string is passed.
        MessageCentre.injector.inject(intent.getStringExtra(EXTRA_DEEPLINK_DATA) ?: "", this)

        setContentView(view.getView())
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    companion object {
        /**
         * The same key is used by start to write the extra and by onCreate to read it.
         */
        private val EXTRA_DEEPLINK_DATA = "extraDeeplinkData"

        @JvmStatic fun start(context: Context, content: String) {
            val intent = Intent(context, ExtraActivity::class.java)
            intent.putExtra(EXTRA_DEEPLINK_DATA, content)
            context.startActivity(intent)
        }
    }
}
