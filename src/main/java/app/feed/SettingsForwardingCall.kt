package app.feed

import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata

/** Adds the settings provider's headers to the call's own when it starts. */
class SettingsForwardingCall<ReqT, RespT>(
    val interceptor: GrpcSettingsInterceptor,
    call: ClientCall<ReqT, RespT>?
) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {

    override fun start(responseListener: Listener<RespT>, headers: Metadata) {
        headers.merge(interceptor.grpcSettingsProvider.headers())
        super.start(responseListener, headers)
    }
}
