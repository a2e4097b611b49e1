/*
 * Packs one deferred call into an object: the constructor stores two untyped arguments and an
 * action number, and invoke later casts both arguments and forwards them to the static function
 * chosen by that number, returning its result. Callers must pair each number with arguments of the
 * matching types, or a cast fails when invoke runs rather than at construction.
 */
package app.braze

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.communication.dust.h_2
import com.braze.enums.Channel
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.support.ViewUtils
import kotlin.jvm.internal.s_2
import org.json.JSONArray

class BrazeActionDispatcher(
    @JvmField
    val first: Any?,
    @JvmField
    val actionId: Int,
    @JvmField
    val second: Any?,
) : Function0<Any?> {

    /**
     * Stores url as first and the asset as second under action 6, which matches the swapped
     * argument order used in that branch of invoke.
     */
    constructor(zippedAsset: IInAppMessageZippedAssetHtml, url: String) : this(url, 6, zippedAsset)

    override fun invoke(): Any? {
        // Any action number outside 0 to 9 falls through to the else branch, which casts both
        // arguments to the same type.
        return when (actionId) {
            0 -> com.braze.triggers.managers.b_2.a(first as String, second as Map<*, *>)
            1 -> com.braze.triggers.managers.f_2.a(first as com.braze.triggers.events.b_2, second as s_2)
            2 -> UriAction.g(first as Uri, second as Bundle)
            3 -> BrazeActionParser.j(first as Channel, second as Uri)
            4 -> BrazePushReceiver.Companion.y(first as String, second as Intent)
            5 -> StepData.e(first as D8.f_2, second as StepData)
            6 -> BackgroundInAppMessagePreparer.a(second as IInAppMessageZippedAssetHtml, first as String)
            7 -> ViewUtils.f(first as View, second as ViewGroup)
            8 -> Braze.g0(first as Braze, second as Context)
            9 -> BrazeUser.B(first as String, second as JSONArray)
            else -> h_2.a(first as s_2, second as s_2)
        }
    }
}
