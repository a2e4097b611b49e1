package ce

import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.domain.model.BistroAndBoutiqueBrochureInformationModel
import java.io.File

/**
 * What the Bistro and Boutique brochure screen asks of BrochureViewModel.
 */
sealed class BrochureIntent {

    /** Looks up the published brochure. */
    class Load(
        val isOnWifi: Boolean,
        val entryPoint: String,
        val language: String,
        val cachingEnabled: Boolean,
    ) : BrochureIntent()

    /** Fetches the brochure's archive into [folder] under [rootDir], unless it is there already. */
    class Download(
        val model: BistroAndBoutiqueBrochureInformationModel,
        val rootDir: File,
        val folder: String,
    ) : BrochureIntent()

    /** Opens the unpacked brochure in [file], in the given language where it has one. */
    class Open(
        val model: BistroAndBoutiqueBrochureInformationModel,
        val file: File,
        val folder: String,
        val language: String,
        val entryPoint: String,
    ) : BrochureIntent()
}
