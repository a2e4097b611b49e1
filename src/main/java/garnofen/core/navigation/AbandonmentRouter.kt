/*
 * Starts this router's flow by running the standalone router's start, tagging the step as
 * searchcars, starting the rental timer and opening the results screen.
 */
package garnofen.core.navigation

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.vehicle.list.ResultsFragment
import garnofen.core.utils.AbandonTagging
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging

class AbandonmentRouter(
        garnofenActivity: GarnofenActivity,
        val sessionData: SessionData,
        val reporting: Reporting,
        val tagging: Tagging,
        val abandonTagging: AbandonTagging,
        val languages: Languages,
        zeroExcessDialogHelper: ZeroExcessDialogHelper
) : RentalStandaloneRouter(garnofenActivity, sessionData, reporting, tagging, abandonTagging, languages, zeroExcessDialogHelper) {
    override fun start() {
        // The base router's start runs first, so its setup is in place before tagging and
        // navigation.
        super.start()

        tagging.addTag("1", "step", "searchcars")

        // The timer starts before the results screen opens.
        sessionData.rentalCore().startTimer()

        open(ResultsFragment())
    }
}
