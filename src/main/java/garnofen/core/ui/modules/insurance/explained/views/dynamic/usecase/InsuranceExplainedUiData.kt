package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

/**
 * One row of a dynamic insurance explanation: the plan's title, or one of its paragraphs (a
 * warning paragraph stands out).
 */
sealed class InsuranceExplainedUiData(val text: String) {
    class Title(text: String) : InsuranceExplainedUiData(text)
    class Paragraph(text: String) : InsuranceExplainedUiData(text)
    class Warning(text: String) : InsuranceExplainedUiData(text)
}

/**
 * One of the plan's documents: its address, and whether it is the IPID document (shown by that
 * label; the others show their address).
 */
data class InsuranceExplainedLinkUiData(val url: String, val isIPID: Boolean)
