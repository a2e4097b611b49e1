/*
 * Bottom sheet that builds an ItalianConfirmationView in code and hands it to an injected
 * ItalianConfirmationPresenter, which wires its clicks. Injection from the host GarnofenActivity's
 * appComponent happens in onCreateView, so the presenter exists before onViewCreated calls init;
 * back presses go to the presenter too.
 */
package garnofen.core.ui.modules.insurance.axa.bottomSheetIT

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.base.GarnofenActivity
import garnofen.core.utils.onBackPressedHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class ItalianConfirmationFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var presenter: ItalianConfirmationPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        return ItalianConfirmationView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView always returns an ItalianConfirmationView.
        presenter.init(view as ItalianConfirmationView)
        requireActivity().onBackPressedHandler(this) { presenter.onBackPressed() }
    }

}
