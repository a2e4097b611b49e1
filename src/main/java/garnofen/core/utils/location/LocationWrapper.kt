package garnofen.core.utils.location

import android.annotation.SuppressLint
import android.location.Location

import androidx.annotation.WorkerThread

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Tasks

class LocationWrapper(private val locationClient: FusedLocationProviderClient) {

    /**
     * One token is shared by every pending request from this wrapper, so cancelling stops whichever
     * search is pending; later requests then use a new token.
     */
    @Volatile
    private var cancellationToken = CancellationTokenSource()

    fun cancelCurrentLocationSearch() {
        cancellationToken.cancel()
        cancellationToken = CancellationTokenSource()
    }

    /**
     * Get the current location of the user. Blocks until the location is available.
     * Returns null when unable to retrieve the location or when failing due to lack of permissions.
     */
    @SuppressLint("MissingPermission")
    @WorkerThread
    fun getCurrentLocation(): Location? {
        try {
            val currentLocation =
                // 102 = balanced power accuracy priority
                locationClient.getCurrentLocation(102, cancellationToken.token)
            // Tasks.await blocks the calling thread until the task finishes, and throws if called
            // on the main thread.
            return Tasks.await(currentLocation)
        } catch (e: Exception) { }
        return null
    }
}
