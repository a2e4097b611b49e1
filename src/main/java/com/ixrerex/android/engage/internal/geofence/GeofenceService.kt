/*
 * Runs a long-lived service that polls the fused location provider and checks each fix against the
 * stored geofences itself, without registering them with the platform. Each fix is logged to
 * geofence storage. On a background task, expired message packs are cleared and every current
 * geofence is tested by straight-line distance. An ENTER geofence fires on the first fix inside
 * it. An EXIT geofence first needs a fix inside, recorded in transition storage, and fires on a
 * later fix outside. A geofence that fires is removed from storage and its id is broadcast to
 * GeofenceReceiver. The service is started by an alarm set in start() and publishes whether it is
 * running through isServiceStarted.
 */
package com.ixrerex.android.engage.internal.geofence

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.external.MessagePackService
import com.ixrerex.android.engage.internal.geofence.model.EngageGeofence
import com.ixrerex.android.engage.internal.geofence.storage.FileEngageGeofenceStorage
import com.ixrerex.android.engage.internal.geofence.storage.FileEngageGeofenceTransitionStorage
import com.ixrerex.android.engage.utils.GeofenceUtils
import com.ixrerex.android.engage.utils.isCurrent
import timber.log.Timber

class GeofenceService : Service(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private lateinit var googleApiClient: GoogleApiClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var engageGeofenceStorage: FileEngageGeofenceStorage
    private lateinit var engageGeofenceTransitionStorage: FileEngageGeofenceTransitionStorage
    private lateinit var messagePackService: MessagePackService

    /**
     * The explicit class keeps the broadcast inside the app and aimed at GeofenceReceiver, which
     * reads the id back from the same extra key.
     */
    private fun broadcastPush(geofenceId: String) {
        val broadcastIntent = Intent(GeofenceReceiver.GEOFENCE_ACTION)
        broadcastIntent.setClass(this, GeofenceReceiver::class.java)
        broadcastIntent.putExtra(GeofenceReceiver.EXTRA_GEOFENCE_ID, geofenceId)
        sendBroadcast(broadcastIntent)
    }

    /**
     * Only geofences passing isCurrent are tested. Each one is logged before it is checked.
     */
    private fun checkGeofences(location: Location) {
        val geofences = engageGeofenceStorage.getAllGeofences().filter { it.isCurrent }
        for (geofence in geofences) {
            Timber.d(geofence.toString())
            isLocationInGeofence(location, geofence)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)
    }

    /**
     * A geofence is skipped when it or its latitude, longitude or radius is null. The !! on
     * geofenceId throws if a geofence has coordinates but no id.
     */
    private fun isLocationInGeofence(location: Location, geofence: EngageGeofence?) {
        geofence ?: return
        val latitude = geofence.latitude ?: return
        val longitude = geofence.longitude ?: return
        val radius = geofence.radius ?: return

        val geofenceLocation = Location("geofence")
        geofenceLocation.latitude = latitude
        geofenceLocation.longitude = longitude

        val distanceToCenter = location.distanceTo(geofenceLocation)

        // Distance is in metres, measured on the platform's ellipsoid model. For example, with
        // radius 100 a fix 80 m from the centre counts as inside and a fix 150 m away as outside.
        // The boundary, 100 m exactly, counts as inside.
        if (distanceToCenter <= radius) {
            if (geofence.transitions?.contains("ENTER") == true) {
                Timber.d("User in geofence")
                engageGeofenceStorage.removeGeofences(listOf(geofence.geofenceId!!))
                broadcastPush(geofence.geofenceId!!)
            }

            // If a geofence lists both ENTER and EXIT, the ENTER branch above has already removed
            // it from storage and broadcast, but this branch still records an inside transition
            // for it.
            if (geofence.transitions?.contains("EXIT") == true) {
                if (!engageGeofenceTransitionStorage.hasEnterTransition(geofence.geofenceId)) {
                    engageGeofenceTransitionStorage.addTransition(geofence.geofenceId)
                    Timber.d("Added enter transition")
                }
            }
        } else {
            // An outside fix fires only after an inside fix was recorded. Removing the transition
            // means a later entry has to be recorded again.
            if (geofence.transitions?.contains("EXIT") == true) {
                if (engageGeofenceTransitionStorage.hasEnterTransition(geofence.geofenceId)) {
                    Timber.d("User not in geofence")
                    engageGeofenceStorage.removeGeofences(listOf(geofence.geofenceId!!))
                    engageGeofenceTransitionStorage.removeTransition(geofence.geofenceId)
                    broadcastPush(geofence.geofenceId!!)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startForegroundNotification() {
        createNotificationChannel()
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
        startForeground(101, notification)
    }

    /**
     * Only disconnects the client and does nothing when it is not connected.
     */
    private fun stopLocationUpdates() {
        if (googleApiClient.isConnected) googleApiClient.disconnect()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Updates are requested only after the client connects: every 300000 ms, and no faster than
     * every 120000 ms, at balanced-power accuracy. If the request throws, for example when
     * location permission is missing, the exception is swallowed and the service keeps running
     * with no updates.
     */
    @SuppressLint("MissingPermission")
    override fun onConnected(bundle: Bundle?) {
        Timber.d("onConnected")
        locationRequest = LocationRequest.create()
        locationRequest.interval = INTERVAL
        locationRequest.fastestInterval = FASTEST_INTERVAL
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

        try { LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this) }
        catch (e: Exception) { Timber.d("Missing Location Permission.") }
    }

    /**
     * The service cannot work without a connected client, so it disconnects and stops itself.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Timber.d("onConnectionFailed")
        stopLocationUpdates()
        stopSelf()
    }

    override fun onConnectionSuspended(i: Int) {
        Timber.d("GoogleApiClient connection has been suspended.")
    }

    /**
     * The storages and message pack service are set before connect() is called, because
     * onLocationChanged uses these lateinit fields and would throw if they were still
     * uninitialised. On Oreo and later the foreground notification is posted first of all.
     */
    override fun onCreate() {
        super.onCreate()
        if (IS_ANDROID_OREO) startForegroundNotification()
        engageGeofenceStorage = Engage.get().engageGeofenceStorage()
        engageGeofenceTransitionStorage = Engage.get().engageGeofenceTransitionStorage()
        messagePackService = Engage.get().messagePackService()
        googleApiClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()

        if (googleApiClient.isConnected && googleApiClient.isConnecting) {
            Timber.d("unable to connect to google play services.")
        } else {
            googleApiClient.connect()
        }
        engageGeofenceStorage.addLocationLogs(LocationLog.from(GEOFENCE_LOG, "BACKGROUND SERVICE STARTED"))

        isServiceStarted = true
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        stopLocationUpdates()
        engageGeofenceStorage.addLocationLogs(LocationLog.from(GEOFENCE_LOG, "BACKGROUND SERVICE DESTROYED"))
        isServiceStarted = false
    }

    /**
     * The log entry is written on the callback thread. Clearing expired packs and checking
     * geofences runs in that order through AsyncTask's shared executor, so a pack cleared as
     * expired is gone before the geofences are compared.
     */
    override fun onLocationChanged(location: Location) {
        location?: return
        val message = String.format("Lat/Long: %s, %s accuracy: %s", location.latitude, location.longitude, location.accuracy)
        Timber.d(message)

        engageGeofenceStorage.addLocationLogs(LocationLog.from(GPS_COORDINATES_LOG, message))


        AsyncTask.execute {
            messagePackService.clearExpired()
            checkGeofences(location)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.v("onStartCommand")
        // Stop the service when Play Services are missing
        val googleAPI = GoogleApiAvailability.getInstance()
        // Without Play Services the service stops itself right away, and the return value has no
        // effect on that.
        if (!GeofenceUtils.isGooglePlayServicesAvailable(this, googleAPI)) {
            Timber.d("no Play Services available")
            stopLocationUpdates()
            stopSelf()
        }
        // START_STICKY asks the system to recreate the service after it kills the process, which
        // runs onCreate and connects again.
        return START_STICKY
    }

    /**
     * Only logs, so the service keeps running after the app's task is swiped away.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        Timber.d("onTaskRemoved")
    }

    companion object {
        /**
         * Set true at the end of onCreate and false in onDestroy. Held only in memory, so it reads
         * false again after the process restarts.
         */
        var isServiceStarted = false
        private val IS_ANDROID_OREO = Build.VERSION_CODES.O <= Build.VERSION.SDK_INT

        /**
         * 1000 * 60 * 5 = 300000 ms, and the fastest interval below is 120000 ms.
         */
        private const val INTERVAL = 1000 * 60 * 5L // desired location update interval
        private const val FASTEST_INTERVAL = 1000 * 60 * 2L // fastest accepted location update interval

        private const val CHANNEL_ID = "com.ixrerex.android.engage.internal.geofence.channel"
        private const val CHANNEL_NAME = "Geofence Channel"

        const val GEOFENCE_LOG = "Geofence log"
        const val GPS_COORDINATES_LOG = "GPS coordinates"

        /**
         * Schedules a one-shot wake-up alarm at triggerAt, in wall-clock milliseconds, that starts
         * the service. FLAG_IMMUTABLE is added only on versions after R, where the platform
         * requires pending intents to declare mutability. Since request code 1 and the intent are
         * always the same, a later call targets the same pending intent.
         */
        fun start(context: Context, triggerAt: Long) {
            val flag = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT
            }
            val pendingIntent = PendingIntent.getService(context, 1, Intent(context, GeofenceService::class.java), flag)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }

        /**
         * Stops a running service, which goes through onDestroy and disconnects the location
         * client.
         */
        fun cancel(context: Context) {
            context.stopService(Intent(context, GeofenceService::class.java))
        }
    }

}
