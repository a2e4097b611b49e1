package garnofen.core.ui.modules.interstitial.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View

import garnofen.core.R
import garnofen.core.ui.modules.interstitial.view.adapter.InterstitialAdapter
import garnofen.core.ui.views.basic.Toolbar
import androidx.recyclerview.widget.RecyclerView

class InterstitialViewImpl(context: Context) : ConstraintLayout(context), InterstitialView {

    init {
        // Attaches the layout's children directly to this layout, so toolbar and recycler exist
        // before any other method runs.
        inflate(context, R.layout.ct_intersitial_view, this)
    }

    private val interstitialToolbar: Toolbar = findViewById<Toolbar>(R.id.interstitialToolbar)!!
    private val loading_recycler: RecyclerView = findViewById<RecyclerView>(R.id.loading_recycler)!!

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
            // Three columns; the adapter's twelve logos fill four rows.
            layoutManager = GridLayoutManager(context, 3)
            // Each call makes a new adapter, which starts its own timed sequence.
            adapter = InterstitialAdapter()
            setHasFixedSize(true)
        }
    }
}
