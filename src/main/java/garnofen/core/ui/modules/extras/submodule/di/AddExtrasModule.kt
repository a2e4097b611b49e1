/*
 * Creates the AddExtras presenter from session, tagging and event-tracking objects, and exposes
 * the wrapped fragment's context; both methods carry the AddExtras scope annotation.
 */
package garnofen.core.ui.modules.extras.submodule.di

import android.content.Context
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter
import garnofen.core.utils.tagging.Tagging

class AddExtrasModule(private val fragment: AddExtrasFragment) {

    @AddExtrasScope
    fun provideAddExtrasPresenter(sessionData: SessionData, tagging: Tagging, extrasTrackEventUseCase: ExtrasTrackEventUseCase) = AddExtrasPresenter(sessionData, tagging, extrasTrackEventUseCase)

    /**
     * requireContext throws if the fragment is not attached, so this must only be called while it
     * is.
     */
    @AddExtrasScope
    fun provideContext(): Context = fragment.requireContext()
}
