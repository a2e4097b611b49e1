/*
 * Shows a compact extras view with a view-all button that opens ExtrasListFragment. onAttach
 * builds a dedicated Dagger component from AddExtrasModule and the child app component, then
 * injects the presenter. onViewCreated gives the presenter the AddExtrasView, wires the button and
 * observes the presenter's extras provider data to refresh the adapter. When the parent fragment
 * is detached or being removed, the exit animation is replaced by a slide to the right.
 */
package garnofen.core.ui.modules.extras.submodule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button

import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.ui.modules.extras.module.ExtrasListFragment
import garnofen.core.ui.modules.extras.submodule.di.AddExtrasModule
import garnofen.core.ui.modules.extras.submodule.di.DaggerAddExtrasComponent
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView
import garnofen.core.utils.extensions.appComponentForChild
import garnofen.core.utils.extensions.navigate

import javax.inject.Inject

class AddExtrasFragment : Fragment(R.layout.ct_extras_main) {

    @Inject
    lateinit var addExtrasPresenter: AddExtrasPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The module receives this fragment, so the component must be built per instance and
        // before any view callback uses the presenter.
        DaggerAddExtrasComponent.builder()
            .addExtrasModule(AddExtrasModule(this))
            .appComponent(appComponentForChild())
            .build()
            .inject(this)
    }

    /**
     * The null check comes first because requireParentFragment throws when the fragment is not
     * nested.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Slide out to the right while the parent is being detached or removed
        return if (parentFragment != null && (requireParentFragment().isDetached || requireParentFragment().isRemoving)) {
            AnimationUtils.loadAnimation(context, R.anim.ct_exit_to_right)
        } else super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AddExtrasView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView always returns an AddExtrasView.
        addExtrasPresenter.init(view as AddExtrasView)

        view.findViewById<Button>(R.id.extras_view_all)!!.setOnClickListener {
            addExtrasPresenter.trackShowList()
            // The list opens on the parent's own fragment manager, one level above this fragment.
            // Without a parent, the safe calls make the click only track.
            parentFragment?.parentFragmentManager?.navigate(
                ExtrasListFragment.newInstance(),
                R.anim.ct_slide_in_up,
                R.anim.ct_slide_out_down
            )
        }

        // Each provider change redraws the adapter. The observer is tied to the view's
        // lifecycle, not the fragment's.
        addExtrasPresenter.extras().providerLiveData.observe(viewLifecycleOwner, {
            (view as AddExtrasView).onAdapterDataSetChanges()
        })
    }
}
