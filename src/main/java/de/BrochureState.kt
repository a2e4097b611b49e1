package de

import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.domain.model.BistroAndBoutiqueBrochureInformationModel
import java.io.File

/**
 * What the Bistro and Boutique brochure screen shows, as BrochureViewModel reports it.
 */
sealed class BrochureState {

    /** Nothing loaded yet. */
    object Idle : BrochureState()

    /** No brochure is published now (none, or the current one has expired). */
    object NoBrochure : BrochureState()

    /** The brochure can be fetched into [folder] without asking; a null model closes the screen. */
    class Available(val model: BistroAndBoutiqueBrochureInformationModel?, val folder: String) : BrochureState()

    /** The brochure must be downloaded over a mobile network: the user is asked first. */
    class ConfirmDownload(val model: BistroAndBoutiqueBrochureInformationModel, val folder: String) : BrochureState()

    /** The brochure stands unpacked in [file] (the folder [folder] of the files directory). */
    class Processing(
        val model: BistroAndBoutiqueBrochureInformationModel,
        val file: File,
        val folder: String,
        val language: String,
    ) : BrochureState()

    /** The page to show: a local file path when caching, the online address otherwise. */
    class Ready(val path: String) : BrochureState()

    /** The brochure information or its download could not be had. */
    object DownloadFailed : BrochureState()
}
