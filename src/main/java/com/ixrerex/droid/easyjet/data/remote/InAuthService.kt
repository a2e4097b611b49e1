/*
 * Singleton wrapper around MMEController that registers the device in the background and later
 * sends logs tagged with a fresh UUID. setUp must run first to store the Application and read the
 * endpoint URL; without it, inAuthCall does nothing because application stays null. A successful
 * registration sets hasRegistered, which sendLogs checks before doing any work. sendLogs then
 * stores the UUID it used so that getGuid can return it. All state lives in private vars of this
 * object.
 */
package com.ixrerex.droid.easyjet.data.remote

import android.app.Application
import com.belnevio.InMobileException
import com.belnevio.InMobileStringObjectMapCallback
import com.belnevio.MMEController
import com.belnevio.MMEUtilities
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import java.util.UUID
import io.reactivex.Completable

object InAuthService {
    private var inAuthUrl: String = ""
    private var guid: String = ""
    private var hasRegistered: Boolean = false
    private var application: Application? = null

    private const val SERVER_KEYS_MESSAGE_FILE_NAME = "server_keys_message_hosted.json"

    /**
     * Reads the server keys file and passes it to initiate. If reading fails, the callback gets a
     * null map and an exception carrying the original message, and initiate is not called.
     */
    private fun doWork(application: Application, inAuthUrl: String, callback: InMobileStringObjectMapCallback) {

        val serverKeysMessage: ByteArray
        try {
            serverKeysMessage = MMEUtilities.readServerKeysMessage(application, SERVER_KEYS_MESSAGE_FILE_NAME)
        } catch (e: Exception) {
            Logger.log("InAuth ServerKey Error: ", e)
            val inMobileException = InMobileException(e.message ?: "", null, null)
            callback.onComplete(null, inMobileException)
            return
        }

        MMEController.getInstance().initiate(application, "INAUTH_APPLICATION_ID", serverKeysMessage, null, inAuthUrl) {map:Map<String, Any?>?, mobileException:InMobileException? ->
            hasRegistered = true
            if (mobileException != null) {
                Logger.log("InAuth doWork Initiate registration Error: ", mobileException)
                hasRegistered = false
            }
            callback.onComplete(map, mobileException)
        }
    }

    @JvmStatic
    fun getGuid(): String {
        return guid
    }

    @JvmStatic
    fun inAuthCall(isEnabled: Boolean) {
        if (isEnabled) {
            val runner = RxUtil(DefaultRx2Schedulers())
            // Runs doWork through RxUtil with DefaultRx2Schedulers; exceptions thrown while
            // starting it are logged rather than passed on.
            runner.observe(Completable.create { _ ->
                try {
                    application?.let {
                        doWork(it, inAuthUrl) {_:Map<String, Any?>?, mobileException:InMobileException? ->
                            if (mobileException != null) {
                                Logger.log("InAuthCall registration Error: ", mobileException)
                            }
                        }
                    }
                }catch (e: Exception) {
                    Logger.log("InAuthCall registration catch exception: ", e)
                }
            }).subscribe()
        }
    }

    private fun logAndSaveUuid(inAuthUuid: String, callback: InMobileStringObjectMapCallback) {
        try {

            MMEController.getInstance().sendLogs(inAuthUuid, inAuthUrl) { map: Map<String, Any?>?, mobileException:InMobileException? ->
                if(mobileException != null) {
                    callback.onComplete(null, mobileException)
                } else {
                    callback.onComplete(map, null)
                }
            }

        } catch (e: Exception) {
            Logger.log("InMobile log and Save exception: ", e)
        }
        // Assigned after the sendLogs call whether or not that call threw, so getGuid returns the
        // UUID of the latest attempt.
        guid = inAuthUuid
    }

    @JvmStatic
    fun sendLogs() {
        // Before any successful registration, or after initiate reported an error, this call does
        // nothing and guid keeps its earlier value.
        if (hasRegistered) {
            val inAuthUuid = UUID.randomUUID().toString() //Generate random UUID to use
            logAndSaveUuid(inAuthUuid) { _:Map<String, Any?>?, mobileException:InMobileException? ->
                if (mobileException is InMobileException) {
                    Logger.log("InAuth registration Error: ", mobileException)
                }
            }
        }
    }

    @JvmStatic
    fun setUp(application: Application) {
        this.application = application
        this.inAuthUrl = application.getString(R.string.in_auth_endpoint)
    }

}
