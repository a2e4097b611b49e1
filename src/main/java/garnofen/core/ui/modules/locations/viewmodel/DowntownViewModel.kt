package garnofen.core.ui.modules.locations.viewmodel

import androidx.lifecycle.ViewModel
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase
import javax.inject.Inject

/**
 * The downtown places' view model that the locations search's component maps; no screen asks
 * anything of it yet.
 */
class DowntownViewModel @Inject constructor(private val downtownLocationsUseCase: DowntownLocationsUseCase) : ViewModel()
