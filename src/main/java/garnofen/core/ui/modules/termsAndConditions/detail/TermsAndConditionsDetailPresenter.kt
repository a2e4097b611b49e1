/*
 * Fills the terms detail screen by setting the toolbar title and back button and rendering the
 * data's paragraphs as HTML in one text view. The toolbar button and system back both send the
 * same data to the router.
 */
package garnofen.core.ui.modules.termsAndConditions.detail

import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.ui.views.util.navButton

class TermsAndConditionsDetailPresenter(private val router: TermsAndConditionsDetailRouterInterface) :
    TermsAndConditionsDetailPresenterInterface {

    override fun init(
        termsAndConditionsDetailFragment: TermsAndConditionsDetailFragment,
        termsAndConditionsData: TermsAndConditionsData
    ) {

        // view!! throws if called before the fragment's view exists or after it is destroyed, so
        // init must follow onCreateView.
        val toolbar = termsAndConditionsDetailFragment.view!!.findViewById<Toolbar>(R.id.conditionsToolbarDetails)
        toolbar.setTitle(termsAndConditionsData.title)

        toolbar.navButton {

            router.termsAndConditionDetailItemBack(termsAndConditionsData)
        }

        termsAndConditionsDetailFragment.view!!.findViewById<TextView>(R.id.conditionsItemParagraphs)


            .text = HtmlCompat.fromHtml(
                getFlattenedText(termsAndConditionsData.paragraphs),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    /**
     * Builds one HTML string and skips null entries. An entry with title "A" and paragraphs "x"
     * yields "<p><b>A</b></p>\n<p>x</p>", and an empty list yields empty text.
     */
    private fun getFlattenedText(paragraphs: ArrayList<ParagraphData>): String {
        val sb = StringBuilder()

        paragraphs.forEach {

            it?.let {

                if (it.title != null)
                    sb.append("<p>" + "<b>" + it.title + "</b>" + "</p>\n")

                sb.append("<p>" + it.paragraphs + "</p>")

            }
        }

        return sb.toString()

    }


    override fun onBackPressed(termsAndConditionsData: TermsAndConditionsData) {

        router.termsAndConditionDetailItemBack(termsAndConditionsData)
    }
}
