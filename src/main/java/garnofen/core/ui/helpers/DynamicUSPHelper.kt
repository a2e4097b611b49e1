/*
 * Turns USP settings into the ordered list of landing page items and fills URL placeholders in
 * their texts. buildDynamicUSPs reads the item counts, which arrive as strings, caps each count at
 * its maximum and emits items that all share one LandingUSPUrlData. getContent later looks up a
 * string by key and replaces the client ID, base URL and language tokens from that same kind of
 * data.
 */
package garnofen.core.ui.helpers

import android.content.Context

import garnofen.api.ota.rental.dynamicUSPs.UspSpecs
import garnofen.core.ui.modules.landing.model.LandingDynamicUSP
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPFootnoteData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPHeaderData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPItemData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPTermsPrivacyData
import garnofen.core.ui.modules.landing.model.LandingUSPUrlData
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.replacePlaceholders

import java.util.Locale

@SuppressWarnings("LongParameterList")
object DynamicUSPHelper {

  /**
   * Each position key gets a 1-based index appended, so USP items are keyed landing.usp.position1
   * up to landing.usp.position10.
   */
  private const val USP_POSITION = "landing.usp.position"
  private const val MAX_USP_POSITION = 10

  private const val USP_SALE_POSITION = "landing.usp.sale.position"
  private const val MAX_USP_SALE_POSITION = 5

  private const val USP_FOOTNOTE_POSITION = "landing.usp.footnote.position"
  private const val MAX_USP_FOOTNOTE_POSITION = 5

  /*
   * Method to build dynamic usp items list from the USP specs settings
   */
  fun buildDynamicUSPs(
      uspSpecs: UspSpecs,
      clientId: String,
      locale: Locale,
      isSalesOn: Boolean = false
      ): List<LandingDynamicUSP> {

    // The list order is fixed: a header, then USP items, then sale items, then footnotes, and last
    // an optional terms and privacy item.
    return mutableListOf<LandingDynamicUSP>().apply {

      // URL data used to fill placeholders in the usp, sales and terms items
      val uspUrlData = LandingUSPUrlData(
          uspSpecs.baseURL,
          locale.toLanguageTag(),
          clientId
      )

      // The header is added every time, so the list is never empty even when every count fails to
      // parse.
      add(LandingDynamicUSPHeaderData())

      // A count that is not an integer skips this section entirely, and a zero or negative count
      // gives an empty range and adds nothing.
      uspSpecs.usps.toIntOrNull()?.let { numberOfItems ->
        addAll(buildUSPItems(
            numberOfItems,
            uspSpecs.iconColour,
            uspUrlData,
            MAX_USP_POSITION,
            USP_POSITION
        ))
      }

      // Sale items appear only when the caller turns sales on, whatever the sales count in the
      // specs says.
      if (isSalesOn) {
        uspSpecs.sales.toIntOrNull()?.let { numberOfItems ->
          addAll(buildUSPItems(
              numberOfItems,
              uspSpecs.iconColour,
              uspUrlData,
              MAX_USP_SALE_POSITION,
              USP_SALE_POSITION
          ))
        }
      }

      // Footnotes are capped at 5; for example "7" yields keys landing.usp.footnote.position1
      // through landing.usp.footnote.position5.
      uspSpecs.footnotes.toIntOrNull()?.let { numberOfFootnotes ->
        (0 until
            if (numberOfFootnotes > MAX_USP_FOOTNOTE_POSITION) MAX_USP_FOOTNOTE_POSITION else numberOfFootnotes)
            .forEach { index ->
              val footnotePositionString = USP_FOOTNOTE_POSITION + (index + 1).toString()
              // The flag is false for the first footnote and true for every later one.
              add(LandingDynamicUSPFootnoteData(footnotePositionString, index > 0))
            }
      }

      /*
       * This is the last item and its optional to add it
       */
      buildTermsAndConditions(uspSpecs, uspUrlData)?.let {
        add(it)
      }
    }
  }

  fun getContent(
    context: Context,
    languages: Languages,
    stringKey: String,
    uspUrlData: LandingUSPUrlData? = null
  ): String? {
    // Returns null when the languages lookup finds no string for the key; otherwise the text goes
    // through placeholder replacement.
    return languages.getDynamicStringOrNull(context, stringKey)?.run {
      removeUrlPlaceholders(this, uspUrlData)
    }
  }

  //region - Private methods
  private fun buildUSPItems(
    numberOfItems: Int,
    iconColor: String,
    uspUrlData: LandingUSPUrlData,
    maxItems: Int,
    baseString: String
  ): List<LandingDynamicUSP> {

    // Example: 12 items with a maximum of 10 give positions baseString1 to baseString10, all
    // sharing the same icon colour and URL data.
    return (0 until if (numberOfItems > maxItems) maxItems else numberOfItems)
        .map { index ->
          LandingDynamicUSPItemData(
              position = baseString + (index + 1).toString(),
              iconColor = iconColor,
              uspUrlData = uspUrlData
          )
        }
  }

  /*
   * Method to build terms & conditions or/and privacy policy usp item, if not available it will return a null object
   *
   */
  private fun buildTermsAndConditions(
      uspSpecs: UspSpecs,
      landingUSPUrlData: LandingUSPUrlData
  ): LandingDynamicUSP? {
    val showTermsAndConditions = uspSpecs.showTermsAndConditions
    val showPrivacyPolicy = uspSpecs.showPrivacyPolicy

    // Returns null only when both flags are off, so the caller adds no terms item; if either flag
    // is on, both flags pass through to the item.
    return if (!showTermsAndConditions && !showPrivacyPolicy) {
      null
    } else {
      LandingDynamicUSPTermsPrivacyData(
          showTermsAndConditions,
          showPrivacyPolicy,
          landingUSPUrlData
      )
    }
  }

  private fun removeUrlPlaceholders(content: String, uspUrlData: LandingUSPUrlData?): String {


    // Without URL data there is nothing to substitute, so the text is returned untouched.
    return if (uspUrlData == null) {
      content
    }  else {

      // Only tokens that actually occur in the text enter the map; for example
      // "${baseURL}/terms?lang=${lang}" gives two entries, and the client ID is left out.
      mutableMapOf<String, String>().apply {

        // Client ID
        if (content.contains("\${clientId}")) {
          put("\${clientId}", uspUrlData.clientId)
        }

        // Base URL
        if (content.contains("\${baseURL}")) {
          put("\${baseURL}", uspUrlData.baseUrl)
        }

        // Language code
        if (content.contains("\${lang}")) {
          put("\${lang}", uspUrlData.deviceLocale)
        }
      }.run { if (isNotEmpty()) {
          // Runs only when at least one token was found; otherwise the original string is returned
          // as is.
          content.replacePlaceholders(this)
      } else { /*no data to replace*/content } }
    }
  }
  //endregion
}
