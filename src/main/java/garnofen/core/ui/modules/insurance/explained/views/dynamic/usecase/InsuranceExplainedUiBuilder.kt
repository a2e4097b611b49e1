package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

import garnofen.core.data.session.SessionData
import garnofen.core.utils.Constants
import javax.inject.Inject

/**
 * Builds a dynamic insurance explanation (an AWN quote that carries its own texts) from the
 * session's quote: its title and paragraphs in their order, and its documents' links.
 */
class InsuranceExplainedUiBuilder @Inject constructor(
    private val sessionData: SessionData
) {

    private fun quoteData() = sessionData.insurance().insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()

    fun build(): List<InsuranceExplainedUiData> {
        val data = quoteData() ?: return emptyList()
        val titles = data.title.orEmpty().mapNotNull { it.text?.takeIf(String::isNotBlank) }.map { InsuranceExplainedUiData.Title(it) }
        val paragraphs = data.paragraph.orEmpty().sortedBy { it.orderId ?: 0 }.mapNotNull { paragraph ->
            val text = paragraph.text?.takeIf(String::isNotBlank) ?: return@mapNotNull null
            if (paragraph.type?.contains("WARNING", ignoreCase = true) == true) InsuranceExplainedUiData.Warning(text)
            else InsuranceExplainedUiData.Paragraph(text)
        }
        return titles + paragraphs
    }

    fun buildLinks(): List<InsuranceExplainedLinkUiData> =
        quoteData()?.linkGroups.orEmpty().flatMap { it.links }.mapNotNull { link ->
            link.url?.takeIf(String::isNotBlank)?.let { InsuranceExplainedLinkUiData(it, link.orderID == Constants.INSURANCE_IPID_LINK_ORDER) }
        }
}
