/*
 * Turns a push button's action type and optional deeplink codes into an Action by delegating to
 * PushServiceController.
 */
package com.ixrerex.android.engage.utils

import android.os.Bundle

import com.ixrerex.android.engage.error.EngageException
import com.ixrerex.android.engage.internal.fcm.PushServiceController
import com.ixrerex.android.engage.model.action.Action

class PushMessageParser {

    companion object {

        @JvmStatic
        @Throws(EngageException::class)
        fun getButtonActionType(actionType: String, deeplinkCodes: HashMap<String, String>?): Action {
            val deeplinkList = Bundle()
            // A null map leaves the Bundle empty; the same Bundle is passed to both the type
            // lookup and the Action construction.
            deeplinkCodes?.forEach {
                deeplinkList.putString(it.key, it.value)
            }
            return PushServiceController.getAction(
                PushServiceController.getActionType(
                    actionType,
                    deeplinkList
                ), deeplinkList
            )
        }
    }
}
