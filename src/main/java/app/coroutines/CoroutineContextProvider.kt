package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Where the radar runs its work: io for network and disk, dispatcher for results shown on the UI. */
open class CoroutineContextProvider {
    open val io: CoroutineContext = Dispatchers.IO
    open val dispatcher: CoroutineContext = Dispatchers.Main
}
