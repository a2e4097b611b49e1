/*
 * Fetches location information for one external location ID and reports the outcome through a
 * Callback. fetchCTUtils builds the request with getRequestBody, passes it to
 * commonService.getLocationInfo, and chains further calls whose handlers turn the outcome into
 * onSuccess or onError. getRequestBody reads settings and engine on each call, so every request
 * carries their current values.
 */
package garnofen.api.ota.common.util

import garnofen.api.WINDOW
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine

import ix.l_2

import ja.a_2

import jc.b_2

internal class UtilAPI(
    private val commonService: CommonService,
    private val settings: Settings,
    private val engine: Engine,
    private val clientId: String,
    private val orderId: String?,
    private val target: String,
) {

    fun fetchCTUtils(
        externalLocId: String,
        callback: Callback<UtilRS>
    ): l_2 {
        return commonService.getLocationInfo(getRequestBody(externalLocId))
            .b(jm.a_2.d())
            .a(a_2.a())
            .a(b_2 {
                callback.onError()
            })
            .a({
                callback.onSuccess(it)
            }, {
                callback.onError()
            })
    }

    private fun getRequestBody(externalLocId: String): UtilRQ {
        // Only externalLocId varies per call; clientId, orderId (which may be null) and target are
        // fixed at construction.
        return UtilRQ(
            target = target,
            language = settings.language,
            pos = Pos(
                currency = settings.currency,
                country = settings.country,
                clientId = clientId,
                orderId = orderId,
                uniqueID = engine.uniqueID,
                engineLoadId = engine.engineLoadID
            ),
            action = Action(externalLocId),
            window = WINDOW
        )
    }
}
