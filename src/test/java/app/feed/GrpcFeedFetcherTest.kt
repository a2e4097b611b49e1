package app.feed

import app.apikey.ApiKeyProvider
import app.coroutines.CoroutineContextProvider
import app.feedmodel.AgeSettings
import app.filters.FilterSettings
import app.flight.AircraftInfo
import app.flight.AircraftPosition
import app.flight.DataSource
import app.flight.FlightQuery
import app.flight.FlightSearchResponse
import app.flight.SourceCount
import app.flight.SourceCountReport
import app.grpc.GrpcAddressProvider
import app.map2.Fr24Logger
import app.mobilesettings.MobileSettingsStore
import app.settings.GrpcSettingsProvider
import app.ui.UiTaskRunnable
import app.user.UserTokenProvider
import app.useragent.UserAgentProvider
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.protobuf.CodedOutputStream
import com.rentedor.models.entity.FeedSelectedFlightInfo
import com.rentedor.models.entity.FlightLatLngBounds
import io.grpc.ServerServiceDefinition
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.ServerCalls
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A feed fetch sends the query built from the map's state and turns the answer into flights and per-source rows. */
@RunWith(RobolectricTestRunner::class)
class GrpcFeedFetcherTest {
    private var query: FlightQuery? = null

    private fun message(write: CodedOutputStream.() -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply { write(); flush() }
        return bytes.toByteArray()
    }

    private fun flight(id: Int, source: DataSource, extra: ByteArray? = null) = message {
        writeUInt32(AircraftPosition.FLIGHT_ID_FIELD_NUMBER, id)
        writeEnum(AircraftPosition.SOURCE_FIELD_NUMBER, source.number)
        if (extra != null) writeByteArray(AircraftPosition.EXTRA_INFO_FIELD_NUMBER, extra)
    }

    private fun count(source: DataSource, n: Int) = message {
        writeEnum(SourceCount.SOURCE_FIELD_NUMBER, source.number)
        writeUInt32(SourceCount.COUNT_FIELD_NUMBER, n)
    }

    @Test
    fun fetchSendsMapStateAndTalliesFlightsBySource() = runBlocking {
        val name = InProcessServerBuilder.generateName()
        val feed = ServerServiceDefinition.builder(FeedServiceStub.SERVICE_NAME)
            .addMethod(FeedServiceStub.LIVE_FEED, ServerCalls.asyncUnaryCall<FlightQuery, FlightSearchResponse> { q, reply ->
                query = q
                val stats = message {
                    writeByteArray(SourceCountReport.TOTAL_FIELD_NUMBER, count(DataSource.ADSB, 120))
                    writeByteArray(SourceCountReport.TOTAL_FIELD_NUMBER, count(DataSource.MLAT, 5))
                }
                val response = message {
                    writeByteArray(FlightSearchResponse.FLIGHTS_FIELD_NUMBER, flight(0x1a, DataSource.ADSB))
                    writeByteArray(FlightSearchResponse.FLIGHTS_FIELD_NUMBER, flight(0x2b, DataSource.FAA))
                    writeByteArray(FlightSearchResponse.STATS_FIELD_NUMBER, stats)
                    val info = message { writeString(1, "U2123") }
                    writeByteArray(FlightSearchResponse.SELECTED_FLIGHTS_FIELD_NUMBER, flight(0x2b, DataSource.FAA, info))
                }
                reply.onNext(FlightSearchResponse.parser().parseFrom(response))
                reply.onCompleted()
            }).build()
        val server = InProcessServerBuilder.forName(name).directExecutor().addService(feed).build().start()
        val channel = InProcessChannelBuilder.forName(name).directExecutor().build()

        val app = RuntimeEnvironment.getApplication()
        val store = MobileSettingsStore(app.getSharedPreferences("feed", 0), Gson(), ApiKeyProvider())
        val registry = GrpcChannelRegistry(GrpcAddressProvider(store), app, CoroutineContextProvider(), UserAgentProvider(), Fr24Logger())
        registry.feedChannels[ChannelType.FEED] = ManagedChannelInstance(channel, UiTaskRunnable(channel, registry))
        val fetcher = GrpcFeedFetcher(
            registry, GrpcFeedServiceStubFactory(UserTokenProvider(), GrpcSettingsProvider(emptyMap())),
            CoroutineContextProvider(), GrpcFeedRequestGenerator(), Fr24Logger()
        )

        val data = fetcher.fetchFeed(
            FlightLatLngBounds(LatLng(50.0, -2.0), LatLng(52.0, 1.0)), 100, arrayOf("2b"),
            FilterSettings(listOf(DataSource.ADSB, DataSource.FAA), emptyList()), AgeSettings(14400), null, 5000
        )
        channel.shutdownNow()
        server.shutdownNow()

        val q = query!!
        assertEquals(listOf(52f, 50f, -2f, 1f), listOf(q.bounds.north, q.bounds.south, q.bounds.west, q.bounds.east))
        assertEquals(100, q.limit)
        assertEquals(14400, q.maxage)
        assertEquals(listOf(0x2b), q.selectedFlightIdsList)
        assertEquals(listOf(DataSource.ADSB, DataSource.FAA), q.settings.sourcesList)

        assertEquals(setOf("1a", "2b"), data.flights.keys)
        // The selected copy, with its extra info, replaces the plain one.
        assertEquals("U2123", data.flights["2b"]!!.flightNumber)
        assertEquals(setOf("2b"), (data.selectedFlightInfo as FeedSelectedFlightInfo.GrpcSelectedFlightsInfo).map.keys)
        // ADS-B: 1 flight of 120 reported; MLAT: 0 of 5; total: both flights of 125.
        assertEquals(
            listOf("ads-b 1 120", "mlat 0 5", "total 2 125"),
            data.statsData.map { it.toString() }
        )
    }
}
