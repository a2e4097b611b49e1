/*
 * Turns intents from the screen into BrochureState values on one StateFlow. Load looks up the
 * issue and chooses NoBrochure, Ready, Available or ConfirmDownload. Download fills a per-version
 * folder under the given root and emits Processing, and Open finds an index page and emits Ready.
 * language is kept from the last Load and handed on in Processing. Any failure in these steps ends
 * in DownloadFailed.
 */
package be

import analytics.AnalyticsEvent
import analytics.EjAnalyticsManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ce.BrochureIntent
import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.domain.model.BistroAndBoutiqueBrochureInformationModel
import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.repository.BistroAndBoutiqueBrochureApi
import de.BrochureState
import java.io.File
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Bistro and Boutique brochure: looks up the published issue, and either hands its online
 * address to the screen or, with caching on, downloads its archive once into the app's files,
 * unpacks it and hands the local index page over.
 */
class BrochureViewModel(
    private val api: BistroAndBoutiqueBrochureApi,
    private val context: Context,
    private val analyticsManager: EjAnalyticsManager,
) : ViewModel() {

    /**
     * Starts Idle; each transition is a plain assignment, so the screen sees only the latest
     * state.
     */
    private val state = MutableStateFlow<BrochureState>(BrochureState.Idle)
    /**
     * Set by each Load and read only when Download emits Processing; it stays empty if Download
     * comes before any Load.
     */
    private var language = ""

    fun observeState(): StateFlow<BrochureState> = state

    fun dispatch(intent: BrochureIntent) {
        when (intent) {
            is BrochureIntent.Load -> load(intent)
            is BrochureIntent.Download -> download(intent.model, intent.rootDir, intent.folder)
            is BrochureIntent.Open -> open(intent)
        }
    }

    private fun load(intent: BrochureIntent.Load) {
        language = intent.language
        viewModelScope.launch {
            val model = try {
                // Any exception from the lookup gives DownloadFailed, not NoBrochure.
                api.getBrochureInformation()
            } catch (e: Exception) {
                state.value = BrochureState.DownloadFailed
                return@launch
            }
            val folder = folderOf(model)
            state.value = when {
                // Order matters: a blank url or a past expiry wins over every caching choice. Only
                // the uncached branch records the open here; cached issues are recorded in open().
                model.url.isBlank() || isExpired(model.expiryDate) -> BrochureState.NoBrochure
                !intent.cachingEnabled -> {
                    trackOpened(intent.entryPoint, model)
                    BrochureState.Ready(model.url)
                }
                // A brochure already on the device, or a download over Wi-Fi, needs no warning.
                intent.isOnWifi || indexPage(File(context.filesDir, folder)) != null -> BrochureState.Available(model, folder)
                else -> BrochureState.ConfirmDownload(model, folder)
            }
        }
    }

    private fun download(model: BistroAndBoutiqueBrochureInformationModel, rootDir: File, folder: String) {
        viewModelScope.launch {
            // load() checks context.filesDir/folder, while this uses rootDir/folder; the two agree
            // only when the screen passes filesDir as rootDir.
            val dir = File(rootDir, folder)
            try {
                withContext(Dispatchers.IO) {
                    // An index page already unpacked skips the download. Otherwise any leftovers
                    // are wiped and the folder is recreated before unpacking.
                    if (indexPage(dir) == null) {
                        dir.deleteRecursively()
                        dir.mkdirs()
                        api.downloadZIPBrochure(model.url).byteStream().use { unzip(ZipInputStream(it), dir) }
                    }
                }
            } catch (e: Exception) {
                // Removes the half-written folder, so a later Load finds no stray index page and
                // doesn't count the issue as downloaded.
                dir.deleteRecursively()
                state.value = BrochureState.DownloadFailed
                return@launch
            }
            // Changes the model passed in, which Processing also carries.
            model.mainBrochureFolderDirectory = dir.path
            state.value = BrochureState.Processing(model, dir, folder, language)
        }
    }

    private fun open(intent: BrochureIntent.Open) {
        // The page of the user's language where the issue has one, else the issue's own.
        val index = File(File(intent.file, intent.language), INDEX_PAGE).takeIf { it.isFile } ?: indexPage(intent.file)
        // Neither the language folder nor anything under the issue folder has an index page.
        if (index == null) {
            state.value = BrochureState.DownloadFailed
            return
        }
        // The folder holding the chosen page, for example issue/en when the language page was
        // found.
        intent.model.localIndexHtmlDirectory = index.parent
        trackOpened(intent.entryPoint, intent.model)
        // The leading separator is stripped: /data/x/index.html becomes data/x/index.html.
        state.value = BrochureState.Ready(index.absolutePath.removePrefix(File.separator))
    }

    private fun trackOpened(entryPoint: String, model: BistroAndBoutiqueBrochureInformationModel) {
        analyticsManager.track(AnalyticsEvent("Bistro and Boutique brochure", "Opened", entryPoint, text = model.issueName))
    }

    private fun unzip(zip: ZipInputStream, dir: File) {
        // The trailing separator stops a sibling folder whose name merely begins with dir's name
        // (dir2, say) from passing the prefix check.
        val base = dir.canonicalPath + File.separator
        var entry = zip.nextEntry
        while (entry != null) {
            // An entry such as ../x resolves outside base and is skipped by the check below.
            val target = File(dir, entry.name)
            // An entry naming a path outside the folder is not written.
            if (target.canonicalPath.startsWith(base)) {
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    // copyTo stops at the end of the current entry, because ZipInputStream ends
                    // each entry's stream there.
                    target.outputStream().use { zip.copyTo(it) }
                }
            }
            entry = zip.nextEntry
        }
    }

    /**
     * Searches from dir downward and takes the first index.html at any depth; a missing folder
     * gives null.
     */
    private fun indexPage(dir: File): File? =
        if (dir.isDirectory) dir.walkTopDown().firstOrNull { it.isFile && it.name == INDEX_PAGE } else null

    /** An expiry date that can't be read (ISO date or date-time) doesn't end the issue. */
    private fun isExpired(expiryDate: String): Boolean {
        // A value with an offset parses as a date-time. A plain ISO date, or a date-time without
        // an offset, falls through to parsing its first ten characters as a date.
        val expiry = runCatching { OffsetDateTime.parse(expiryDate).toLocalDate() }.getOrNull()
            ?: runCatching { LocalDate.parse(expiryDate.take(10)) }.getOrNull()
            ?: return false
        // An issue that expires today is still shown; only a date before today counts as expired.
        return expiry.isBefore(LocalDate.now())
    }

    /**
     * Any character other than letters, digits, dot, underscore and hyphen becomes an underscore,
     * so version 1.2/b gives the suffix 1.2_b.
     */
    private fun folderOf(model: BistroAndBoutiqueBrochureInformationModel) =
        "bistro_and_boutique_brochure_" + model.version.replace(Regex("[^A-Za-z0-9._-]"), "_")

    private companion object {
        const val INDEX_PAGE = "index.html"
    }
}
