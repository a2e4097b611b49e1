/*
 * Wraps one gRPC call so that the GrpcChannelFactory's logger records its start and its close,
 * tagged with callId. start logs, then forwards with a listener that logs the close status code
 * before passing the close on to the caller's listener.
 */
package app.feed

import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.Status

/** Logs the start and the close of one call under its id. */
class LoggingTransport<ReqT, RespT>(
    val interceptor: GrpcChannelFactory,
    val callId: Int,
    call: ClientCall<ReqT, RespT>?
) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {

    override fun start(responseListener: Listener<RespT>, headers: Metadata) {
        interceptor.fr24Logger.d("grpc call $callId started")
        super.start(
            object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                override fun onClose(status: Status, trailers: Metadata) {
                    // Logging comes before super.onClose, so this line precedes whatever the
                    // caller does on close.
                    interceptor.fr24Logger.d("grpc call $callId closed: ${status.code}")
                    super.onClose(status, trailers)
                }
            },
            headers
        )
    }
}
