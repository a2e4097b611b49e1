/*
 * A fragment whose presenter and view come from its own Dagger component, built from the
 * activity's app component and a provider wrapping this fragment. The presenter's onCreate and
 * onDestroy are tied to the view's lifecycle rather than the fragment's.
 */
package garnofen.core.ui.modules.interstitial

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.interstitial.builder.DaggerIntersitialComponent
import garnofen.core.ui.modules.interstitial.builder.InterstitialProvider
import garnofen.core.ui.modules.interstitial.presenter.InterstitialPresenter
import garnofen.core.ui.modules.interstitial.view.InterstitialView
import javax.inject.Inject

class InterstitialModule : Fragment() {

    @Inject
    lateinit var presenter: InterstitialPresenter

    @Inject
    lateinit var view: InterstitialView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must finish before view.getView() reads the injected field. The cast assumes
        // the host activity is a GarnofenActivity.
        DaggerIntersitialComponent.builder()
                .appComponent((activity as GarnofenActivity).appComponent)
                .interstitialProvider(InterstitialProvider(this))
                .build()
                .inject(this)

        // Returns the layout held by the injected InterstitialView rather than inflating one here.
        return view.getView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with onCreate in onViewCreated, so presenter work ends when the view is torn
        // down, even if the fragment itself remains.
        presenter.onDestroy()
    }
}
