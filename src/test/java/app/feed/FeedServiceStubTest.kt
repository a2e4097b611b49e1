package app.feed

import app.flight.AircraftPosition
import app.flight.FlightQuery
import app.flight.FlightSearchResponse
import app.map2.Fr24Logger
import app.settings.GrpcSettingsProvider
import app.user.UserTokenProvider
import com.google.protobuf.CodedOutputStream
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.ServerCalls
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** A feed call goes out through the stub factory's interceptors and its answer comes back. */
class FeedServiceStubTest {
    private val name = InProcessServerBuilder.generateName()
    private var apiKey: String? = null
    private val logged = mutableListOf<String>()

    private val feed = ServerServiceDefinition.builder(FeedServiceStub.SERVICE_NAME)
        .addMethod(FeedServiceStub.LIVE_FEED, ServerCalls.asyncUnaryCall<FlightQuery, FlightSearchResponse> { query, reply ->
            // One selected flight whose id echoes the requested limit.
            val flight = ByteArrayOutputStream()
            CodedOutputStream.newInstance(flight).apply {
                writeUInt32(AircraftPosition.FLIGHT_ID_FIELD_NUMBER, query.limit)
                flush()
            }
            val response = ByteArrayOutputStream()
            CodedOutputStream.newInstance(response).apply {
                writeByteArray(FlightSearchResponse.SELECTED_FLIGHTS_FIELD_NUMBER, flight.toByteArray())
                flush()
            }
            reply.onNext(FlightSearchResponse.parser().parseFrom(response.toByteArray()))
            reply.onCompleted()
        })
        .build()

    private val headerReader = object : ServerInterceptor {
        override fun <ReqT, RespT> interceptCall(
            call: ServerCall<ReqT, RespT>, headers: Metadata, next: ServerCallHandler<ReqT, RespT>
        ): ServerCall.Listener<ReqT> {
            apiKey = headers.get(Metadata.Key.of("x-api-key", Metadata.ASCII_STRING_MARSHALLER))
            return next.startCall(call, headers)
        }
    }

    private val server = InProcessServerBuilder.forName(name).directExecutor()
        .addService(ServerInterceptors.intercept(feed, headerReader)).build().start()
    private val channel = InProcessChannelBuilder.forName(name).directExecutor().build()

    private val stub = GrpcFeedServiceStubFactory(UserTokenProvider(), GrpcSettingsProvider(mapOf("x-api-key" to "k1")))
        .create(channel, GrpcChannelFactory(object : Fr24Logger() {
            override fun d(message: String) {
                logged += message
            }
        }))

    @After
    fun stop() {
        channel.shutdownNow()
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    }

    private fun query(limit: Int): FlightQuery =
        (FlightQuery.newBuilder().buildPartial() as FlightQuery).also { FlightQuery.applyLimit(it, limit) }

    @Test
    fun feedCallCarriesSettingsHeadersAndReturnsFlights() = runBlocking {
        val response = stub.liveFeed(query(300))

        assertEquals(300, response.getSelectedFlights(0).flightId)
        assertEquals("k1", apiKey)
        assertEquals(2, logged.size)
        assertEquals(true, logged[1].endsWith("closed: OK"))
    }
}
