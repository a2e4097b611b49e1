/*
 * Calls the flight feed's LiveFeed method over a gRPC channel as a suspending function. The
 * companion's LIVE_FEED descriptor names the method and serialises queries and responses with
 * protobuf-lite marshallers built from each message's default instance. liveFeed hands that
 * descriptor, the request, the stub's call options and the headers to ClientCalls.unaryRpc.
 */
package app.feed

import app.flight.FlightQuery
import app.flight.FlightSearchResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

/** Coroutine stub of the flight feed service: one unary call from a query to the flights in view. */
class FeedServiceStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
    AbstractCoroutineStub<FeedServiceStub>(channel, callOptions) {

    /**
     * The base stub calls this when call options change (e.g. a deadline), so each copy keeps the
     * same channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions) = FeedServiceStub(channel, callOptions)

    /**
     * Suspends until the one response arrives; a non-OK status is thrown rather than returned.
     * Headers default to an empty Metadata.
     */
    suspend fun liveFeed(request: FlightQuery, headers: Metadata = Metadata()): FlightSearchResponse =
        ClientCalls.unaryRpc(channel, LIVE_FEED, request, callOptions, headers)

    companion object {
        const val SERVICE_NAME = "feed.Feed"

        // The full name is "feed.Feed/LiveFeed", since generateFullMethodName joins service and
        // method with a slash.
        val LIVE_FEED: MethodDescriptor<FlightQuery, FlightSearchResponse> =
            MethodDescriptor.newBuilder<FlightQuery, FlightSearchResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "LiveFeed"))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(FlightQuery.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(FlightSearchResponse.getDefaultInstance()))
                .build()
    }
}
