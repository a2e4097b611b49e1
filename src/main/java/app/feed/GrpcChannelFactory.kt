/*
 * Intercepts each gRPC call, gives it a number from a counter that starts at 1 and is shared by
 * all instances, and wraps the next channel's new call in a LoggingTransport; a null next channel
 * gives a null inner call.
 */
package app.feed

import app.map2.Fr24Logger

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.MethodDescriptor

import java.util.concurrent.atomic.AtomicInteger

class GrpcChannelFactory(
    val fr24Logger: Fr24Logger
) : ClientInterceptor {

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel?
    ): ClientCall<ReqT, RespT> {
        val callId = nextId.getAndIncrement()
        return LoggingTransport(this, callId, next?.newCall(method, callOptions))
    }

    companion object {
        private val nextId = AtomicInteger(1)
    }
}
