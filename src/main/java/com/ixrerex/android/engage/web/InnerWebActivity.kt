/*
 * Hosts a full-screen web page whose URL arrives as an intent extra. onCreate builds the view and
 * model, passes both with the URL to the presenter, sets the view as content, then calls
 * presenter.onCreate. onDestroy forwards to the presenter so its subscriptions are released.
 */
package com.ixrerex.android.engage.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class InnerWebActivity : AppCompatActivity() {

    lateinit var view: InnerWebView

    lateinit var model: InnerWebModel

    lateinit var presenter: InnerWebPresenter

    fun getUrl(bundle: Bundle): String {
        return bundle.getString(KEY_EXTRA_URL) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = InnerWebView(this)
        model = InnerWebModel(this)
        // The launching intent must carry extras, or !! throws; a missing or null URL extra
        // becomes an empty string.
        val url = getUrl(intent.extras!!)
        presenter =
            InnerWebPresenter(model = model, view = view, url = url)
        setContentView(view)
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    companion object {
        val KEY_EXTRA_URL = "extraUrl"

        /**
         * Builds the intent without starting it; a null url is stored as-is, and getUrl reads it
         * back as "".
         */
        @JvmStatic
        fun getIntent(context: Context, url: String?): Intent {
            with(Intent(context, InnerWebActivity::class.java)) {
                setClass(context, InnerWebActivity::class.java)
                putExtra(KEY_EXTRA_URL, url)
                return this
            }
        }

        @JvmStatic
        fun start(context: Context, url: String) {
            with(Intent(context, InnerWebActivity::class.java)) {
                putExtra(KEY_EXTRA_URL, url)
                context.startActivity(this)
            }
        }

    }

}
