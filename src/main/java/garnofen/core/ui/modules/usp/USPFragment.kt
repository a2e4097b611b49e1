/*
 * Shows a carousel of selling points. onCreateView builds the USP component on top of the host
 * activity's app component and injects the view factory and carousel view. onViewCreated then asks
 * the view model to initialise and subscribes to its list, handing each emitted list to the view
 * to rebuild the pager.
 */
package garnofen.core.ui.modules.usp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.usp.di.DaggerUSPComponent
import garnofen.core.ui.modules.usp.di.USPModule
import garnofen.core.ui.modules.usp.view.USPView
import garnofen.core.ui.modules.usp.viewmodel.USPViewModel
import javax.inject.Inject

class USPFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var view: USPView

    /**
     * The delegate is lazy, so it first reads viewModelFactory after inject has set it; any
     * earlier access would throw UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<USPViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Injection runs here so the returned view exists; the host activity must be a
        // GarnofenActivity or this cast throws.
        DaggerUSPComponent.builder().
            uSPModule(USPModule(this))
            .appComponent((activity as GarnofenActivity).appComponent)
            .build()
            .inject(this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.init()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; each
        // emitted list rebuilds the adapter and dots from scratch.
        viewModel.uspLiveData.observe(viewLifecycleOwner, Observer { uspList ->
            view.initAdapter(uspList)
        })
    }

}
