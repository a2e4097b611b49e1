/*
 * Shows the dynamic premium screen as a FrameLayout that inflates its own binding and fills two
 * RecyclerViews, one for explained items and one for links. Both close paths report step -1 to
 * their listener. Each setter builds a new adapter and attaches it before submitting the list, so
 * a repeated call replaces the previous adapter. The visibility hint switches accessibility on the
 * root view to hide or expose the content for screen readers.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.databinding.CtInsuranceExplainedDynamicBinding
import garnofen.core.ui.modules.insurance.explained.views.DynamicPremiumInsuranceExplainedView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.DynamicInsuranceExplainedAdapter
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedLinkUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiData
import garnofen.core.ui.modules.insurance.explained.views.links.adapter.InsuranceExplainedLinksAdapter
import garnofen.core.ui.views.util.navButton

class DynamicInsuranceExplainedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), DynamicPremiumInsuranceExplainedView {

    companion object {
        /**
         * Equals the -1 close step that both click handlers below pass.
         */
        const val UNTRACKED = -1
    }

    /**
     * Created through the binding delegate with the inflate method; every child view below is
     * reached through this binding.
     */
    private val binding: CtInsuranceExplainedDynamicBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    init {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES // aria-hidden false

    }

    override val view: View
        get() = this

    override fun onCloseClick(listener: (closeStep: Int) -> Unit) {
        // Reports -1 rather than a counted step, while the limited screen reports 0.
        binding.closeBtn.onClick { listener(-1) }
    }

    override fun onToolbarClick(listener: (closeStep: Int) -> Unit) {
        binding.toolbar.navButton(R.drawable.ct_close_black_24dp) { listener(-1) }
    }

    /**
     * A new adapter and LinearLayoutManager are set on every call, so calling again discards the
     * previous adapter and layout state.
     */
    override fun setExplainedData(list: List<InsuranceExplainedUiData>) {
        val adapter = DynamicInsuranceExplainedAdapter()

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        adapter.submitList(list)
    }

    override fun setLinksData(list: List<InsuranceExplainedLinkUiData>) {
        val adapter = InsuranceExplainedLinksAdapter()

        // No layout manager is set here, unlike setExplainedData, so this RecyclerView relies on
        // already having one.
        binding.linksRecyclerView.adapter = adapter

        adapter.submitList(list)
    }

    /**
     * rootView is the top of the attached hierarchy, not this view, so the setting covers the
     * whole window content; when hidden, screen readers skip all of its descendants.
     */
    override fun setUserVisibilityHint(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            rootView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS // aria-hidden true
        } else {
            rootView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES // aria-hidden false
        }
    }
}
