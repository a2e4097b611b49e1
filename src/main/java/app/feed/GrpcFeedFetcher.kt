/*
 * Fetches one live flight feed over gRPC and turns it into FeedData. fetchFeed waits for the FEED
 * channel, builds an intercepted stub with a call deadline, sends the query from
 * GrpcFeedRequestGenerator and maps each returned flight with FlightDataMapper. While mapping, it
 * counts flights per data source, and it pairs those counts with the server's per-source totals to
 * build numbered summary rows. Selected flights are mapped last and written into the same flight
 * map; those that carry extra info are also returned with their EMS and airspace data.
 */
package app.feed

import app.feedmodel.AgeSettings
import app.feedmodel.FeedData
import app.feedmodel.FieldMaskSettings
import app.filters.FilterSettings
import app.flight.DataSource
import app.flight.Status
import app.map2.Fr24Logger
import app.mapping.FlightDataMapper
import com.rentedor.models.entity.EmsData
import com.rentedor.models.entity.FeedSelectedFlightEntry
import com.rentedor.models.entity.FeedSelectedFlightInfo
import com.rentedor.models.entity.FlightLatLngBounds
import com.rentedor.models.entity.StatsData
import app.coroutines.CoroutineContextProvider
import io.grpc.Metadata
import java.util.concurrent.TimeUnit

class GrpcFeedFetcher(
    private val grpcChannelWrapper: GrpcChannelRegistry,
    private val grpcFeedServiceStubFactory: GrpcFeedServiceStubFactory,
    coroutineContextProvider: CoroutineContextProvider,
    private val grpcFeedRequestGenerator: GrpcFeedRequestGenerator,
    private val fr24Logger: Fr24Logger
) {

    suspend fun fetchFeed(
        bounds: FlightLatLngBounds?,
        limit: Int?,
        icaoCodes: Array<String>?,
        filterSettings: FilterSettings?,
        ageSettings: AgeSettings?,
        fieldMaskSettings: FieldMaskSettings?,
        channelReadyTimeoutMs: Long
    ): FeedData {
        val channel = grpcChannelWrapper.getChannel(ChannelType.FEED).await()

        // The deadline is fixed when withDeadlineAfter runs, which is after the channel await, so
        // channelReadyTimeoutMs limits the liveFeed call and not the wait for the channel.
        val stub =
            grpcFeedServiceStubFactory.create(channel, GrpcChannelFactory(fr24Logger))
                .withDeadlineAfter(channelReadyTimeoutMs, TimeUnit.MILLISECONDS)

        val flightQuery = grpcFeedRequestGenerator.generate(
            bounds,
            limit,
            icaoCodes,
            filterSettings,
            ageSettings,
            fieldMaskSettings
        )

        val response = stub.liveFeed(flightQuery, Metadata())

        // Number of returned flights per data source
        var adsbCount = 0
        var mlatCount = 0
        var flarmCount = 0
        var faaCount = 0
        var estimatedCount = 0
        var satelliteCount = 0
        var spiderTracks = 0
        var nonIcaoCount = 0
        var uatCount = 0
        var ausCount = 0
        // Counts every returned flight, including UNRECOGNIZED ones that have no counter of their
        // own, so it can exceed the sum of the per-source counters.
        var totalCount = 0

        val flightDataList =
            response.flightsList.map {
                when (it.source) {
                    DataSource.ADSB -> adsbCount++
                    DataSource.MLAT -> mlatCount++
                    DataSource.FLARM -> flarmCount++
                    DataSource.FAA -> faaCount++
                    DataSource.ESTIMATED -> estimatedCount++
                    DataSource.SATELLITE -> satelliteCount++
                    DataSource.OTHER_DATA_SOURCE -> nonIcaoCount++
                    DataSource.UAT -> uatCount++
                    DataSource.SPIDERTRACKS -> spiderTracks++
                    DataSource.AUS -> ausCount++
                    DataSource.UNRECOGNIZED -> Unit
                }

                // Runs after the source switch for every flight, so each element of flightsList is
                // both counted and mapped exactly once.
                totalCount++
                FlightDataMapper.map(it)
            }

        // Keyed by uniqueID, so if two feed flights share an ID the later one in the response
        // wins; it is mutable so selected flights can be merged in below.
        val fetchedFlights = flightDataList.associateBy { it.uniqueID }.toMutableMap()

        // With no stats the summary is an empty list, and no total row is added.
        val summaryStatsData = when (val stats = response.stats) {
            null -> mutableListOf<StatsData>()
            else -> {
                // Sum of the per-source counts reported by the server
                var statsTotalCount = 0
                stats.totalList.mapNotNull {
                    // Added before the source check, so server counts for sources that get no row
                    // of their own still go into the total row.
                    statsTotalCount += it.count
                    // Each row pairs a label and a fixed number from 1 to 10 with this response's
                    // flight count for that source and the server's count; for example, 3 returned
                    // ADS-B flights and a server count of 500 give StatsData("ads-b", 1, 3, 500).
                    when (it.source) {
                        DataSource.ADSB -> StatsData(
                            "ads-b",
                            1,
                            adsbCount,
                            it.count
                        )
                        DataSource.SATELLITE -> StatsData(
                            "satellite",
                            2,
                            satelliteCount,
                            it.count
                        )
                        DataSource.MLAT -> StatsData(
                            "mlat",
                            3,
                            mlatCount,
                            it.count
                        )
                        DataSource.FAA -> StatsData("faa", 4, faaCount, it.count)
                        DataSource.AUS -> StatsData("australia", 5, ausCount, it.count)
                        DataSource.SPIDERTRACKS -> StatsData(
                            "spidertracks",
                            6,
                            spiderTracks,
                            it.count
                        )
                        DataSource.UAT -> StatsData(
                            "uat",
                            7,
                            uatCount,
                            it.count
                        )
                        DataSource.FLARM -> StatsData(
                            "flarm",
                            8,
                            flarmCount,
                            it.count
                        )
                        DataSource.OTHER_DATA_SOURCE -> StatsData(
                            "other",
                            9,
                            nonIcaoCount,
                            it.count
                        )
                        DataSource.ESTIMATED -> StatsData(
                            "estimated",
                            10,
                            estimatedCount,
                            it.count
                        )
                        else -> null
                    }
                }
                    .toMutableList()
                    .apply {
                        // The total row, numbered 11, is added only when at least one source row
                        // was built; for example, server rows ADS-B 500 and MLAT 40 with 3 ADS-B
                        // and 1 MLAT flights returned give StatsData("total", 11, 4, 540).
                        if (isNotEmpty()) add(
                            StatsData(
                                "total",
                                11,
                                totalCount,
                                statsTotalCount
                            )
                        )
                    }
            }
        }

        // Flights with status NOT_AVAILABLE are dropped; every other selected flight is mapped and
        // written into fetchedFlights, replacing a feed flight with the same uniqueID, whether or
        // not it has extra info.
        val selectedFlightIDsInResponse = response.selectedFlightsList
            .filter { it.status != Status.NOT_AVAILABLE }
            .mapNotNull {
                FlightDataMapper.map(it).let { flightData ->
                    fetchedFlights[flightData.uniqueID] = flightData
                    // Only selected flights with extraInfo yield a pair; for the rest the lambda
                    // gives null and mapNotNull drops them, so they appear in flights but not in
                    // the selected-flight map.
                    it.extraInfo?.let { info ->
                        val emsAvailability = info.emsAvailability
                        val emsInfo = info.emsInfo
                        val hasAirspace = info.airspaceAvailability
                        // The airspace value is kept only when the message has one set; the
                        // hasAirspace flag above comes separately from the availability data.
                        val airspace = if (info.hasAirspace()) info.airspace else null
                        flightData.uniqueID to FeedSelectedFlightEntry(
                            flightData,
                            EmsData().apply {
                                this.hasOat = emsAvailability!!.oat
                                this.hasIas = emsAvailability.ias
                                this.hasTas = emsAvailability.tas
                                this.hasMach = emsAvailability.mach
                                this.hasAgps = emsAvailability.agps
                                // Wind counts as available only when both direction and speed are
                                // flagged.
                                this.hasWind = emsAvailability.windDir && emsAvailability.windSpd
                                this.hasAirspace = hasAirspace
                                this.airspace = airspace
                                // Each measurement becomes null unless its field is set in
                                // emsInfo, so an unset field is not read as the message default.
                                this.oat = if (emsInfo!!.hasOat()) emsInfo.oat else null
                                this.ias = if (emsInfo.hasIas()) emsInfo.ias else null
                                this.tas = if (emsInfo.hasTas()) emsInfo.tas else null
                                this.mach = if (emsInfo.hasMach()) emsInfo.mach else null
                                this.agps = if (emsInfo.hasAgps()) emsInfo.agps else null
                                this.windSpeed = if (emsInfo.hasWindSpd()) emsInfo.windSpd else null
                                this.windDirection = if (emsInfo.hasWindDir()) emsInfo.windDir else null
                            }
                        )
                    }
                }
            }.toMap()


        // If two selected flights share a uniqueID, toMap keeps the last one in the
        // selected-flight map.
        return FeedData(
            selectedFlightInfo = FeedSelectedFlightInfo.GrpcSelectedFlightsInfo(
                selectedFlightIDsInResponse
            ),
            statsData = summaryStatsData,
            flights = fetchedFlights
        )
    }

}
