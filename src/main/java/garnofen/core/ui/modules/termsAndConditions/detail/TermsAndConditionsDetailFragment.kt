/*
 * Shows one terms-and-conditions entry passed in through the arguments bundle, with the toolbar
 * showing its title and the body showing its paragraphs rendered from HTML. getInstance stores the
 * entry under TERMS_ITEM_KEY, onAttach injects the view-model factory, and onViewCreated reads the
 * entry back and passes it to bind. The toolbar navigation button and the system back press both
 * close the fragment, but only the toolbar path first records a close event through the view
 * model.
 */
package garnofen.core.ui.modules.termsAndConditions.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.databinding.CtTermsAndConditionsDetailBinding
import garnofen.core.ui.modules.termsAndConditions.detail.di.DaggerTermsAndConditionsDetailComponent
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.ArrayList
import javax.inject.Inject

class TermsAndConditionsDetailFragment : Fragment(R.layout.ct_terms_and_conditions_detail) {

    /**
     * Set by the Dagger component in onAttach; the viewModels delegate reads it lazily, so
     * viewModel must not be used before attachment.
     */
    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    private val viewModel: TermsAndConditionsDetailViewModel by viewModels(
        factoryProducer = { viewModelFactoryModule }
    )

    private val binding: CtTermsAndConditionsDetailBinding by viewBinding(CtTermsAndConditionsDetailBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must finish before viewModel is first accessed, because the factoryProducer returns this
        // lateinit field.
        DaggerTermsAndConditionsDetailComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The assertion throws if the fragment was built without getInstance or the bundle lacks
        // this key.
        val termsAndConditionsItem = arguments?.getParcelable<TermsAndConditionsData>(TERMS_ITEM_KEY)!!

        bind(termsAndConditionsItem) {
            // The entry title becomes the event label, and it is sent before the fragment closes.
            viewModel.trackItemCloseEvent(termsAndConditionsItem.title)
            closeFragment()
        }

        // Back press closes without any tracking, unlike the toolbar button.
        requireActivity().onBackPressedHandler(this) {
            closeFragment()
        }
    }

    // Joins the paragraphs into one HTML string, each title in bold.
    private fun getFlattenedText(paragraphs: ArrayList<ParagraphData?>): String {
        val stringBuilder = StringBuilder()

        paragraphs.forEach {
            // Null entries are skipped, and a null title drops only the bold header, so the body
            // is still appended; e.g. title Fees and body X give <p><b>Fees</b></p>\n<p>X</p>.
            it?.apply {
                title?.let { title ->
                    stringBuilder.append("${HEADER_NODE_OPEN}${title}${HEADER_NODE_CLOSE}\n")
                }
                // Body text is inserted unescaped, so any markup it contains is rendered by
                // fromHtml.
                stringBuilder.append("${BODY_NODE_OPEN}${this.paragraphs}${BODY_NODE_CLOSE}")
            }
        }

        return stringBuilder.toString()
    }

    fun bind(
        termsAndConditionsData: TermsAndConditionsData,
        callback: () -> Unit
    ) {
        with(binding) {
            conditionsToolbarDetails.title = termsAndConditionsData.title
            conditionsToolbarDetails.navButton { callback() }
            // Legacy mode separates the p blocks built by getFlattenedText with blank lines.
            conditionsItemParagraphs.text =
                HtmlCompat.fromHtml(
                    getFlattenedText(
                        termsAndConditionsData.paragraphs
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        }
    }

    companion object {

        /**
         * Shared by getInstance and onViewCreated; changing only one side breaks the argument
         * lookup.
         */
        private const val TERMS_ITEM_KEY = "termsAndConditionsItem"
        private const val HEADER_NODE_OPEN = "<p><b>"
        private const val HEADER_NODE_CLOSE = "</b></p>"
        private const val BODY_NODE_OPEN = "<p>"
        private const val BODY_NODE_CLOSE = "</p>"

        /**
         * Use this factory to create the fragment, since onViewCreated requires the entry in its
         * arguments.
         */
        fun getInstance(
            termsAndConditionsData: TermsAndConditionsData
        ): TermsAndConditionsDetailFragment {
            return TermsAndConditionsDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TERMS_ITEM_KEY, termsAndConditionsData)
                }
            }
        }
    }
}
