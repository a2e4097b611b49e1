/*
 * A constraint layout that acts as the interstitial screen's view: it inflates its own layout,
 * returns itself as the view and forwards left-toolbar-icon taps to a caller's lambda. showLoading
 * attaches the logo adapter, whose timed progress begins when the adapter is built.
 */
package garnofen.core.ui.modules.interstitial.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View

import garnofen.core.R
import garnofen.core.ui.modules.interstitial.view.adapter.InterstitialAdapter
import garnofen.core.ui.views.basic.Toolbar
import kotlinx.android.synthetic.main.ct_intersitial_view.view.*

class InterstitialViewImpl(context: Context) : ConstraintLayout(context), InterstitialView {

    init {
        // Must run before any other call, because the toolbar and recycler properties are looked
        // up inside this inflated layout.
        inflate(context, R.layout.ct_intersitial_view, this)
    }

    override fun getView(): View {
        return this
    }

    override fun showToolbarIcon() {
        interstitialToolbar.setLeftIconDrawable(R.drawable.ic_arrow_back_black_24dp)
    }

    override fun onLeftToolbarClickEvent(clickListener: () -> Unit) {
        interstitialToolbar.setLeftIconOnClickListener { clickListener() }
    }

    override fun showLoading() {
        loading_recycler.apply {
            // Three columns, so the adapter's twelve logos fill four rows.
            layoutManager = GridLayoutManager(context, 3)
            adapter = InterstitialAdapter()
            setHasFixedSize(true)
        }
    }
}
