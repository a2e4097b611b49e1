/*
 * Client interceptor that wraps each outgoing call in a SettingsForwardingCall holding this
 * interceptor and, through it, its GrpcSettingsProvider.
 */
package app.feed

import app.settings.GrpcSettingsProvider
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.MethodDescriptor

class GrpcSettingsInterceptor(
    val grpcSettingsProvider: GrpcSettingsProvider
) : ClientInterceptor {
    /**
     * If next is null, no call is created and null is passed to SettingsForwardingCall.
     */
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        next: Channel?
    ): ClientCall<ReqT, RespT> =
        SettingsForwardingCall(
            this,
            next?.newCall(
                method,
                callOptions
            )
        )
}
