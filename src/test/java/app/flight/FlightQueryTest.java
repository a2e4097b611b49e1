package app.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

/** The feed request and its filters survive the wire in both directions. */
public class FlightQueryTest {

    @Test
    public void requestKeepsBoundsSettingsAndSelectionOnTheWire() throws Exception {
        BoundingBox box = BoundingBox.newBuilder().buildPartial();
        BoundingBox.applyNorth(box, 52.5f);
        BoundingBox.applySouth(box, 50f);
        BoundingBox.applyWest(box, -1.5f);
        BoundingBox.applyEast(box, 1f);
        TrafficRuleBuilder rule = TrafficRule.newBuilder();
        rule.addSource(DataSource.MLAT);
        rule.addService(AircraftCategory.CARGO);
        FlightQuery query = (FlightQuery) FlightQuery.newBuilder().buildPartial();
        FlightQuery.applyBounds(query, box);
        FlightQuery.applySettings(query, rule.build());
        FlightQuery.applyLimit(query, 300);
        FlightQuery.addAllSelectedFlightIdsFrom(query, new java.util.ArrayList<>(Arrays.asList(7, 9)));

        FlightQuery parsed = FlightQuery.parseFrom(query.toByteArray());

        assertEquals(52.5f, parsed.getBounds().getNorth(), 0f);
        assertEquals(-1.5f, parsed.getBounds().getWest(), 0f);
        assertEquals(Arrays.asList(DataSource.MLAT), parsed.getSettings().getSourcesList());
        assertEquals(Arrays.asList(AircraftCategory.CARGO), parsed.getSettings().getServicesList());
        assertEquals(300, parsed.getLimit());
        assertEquals(Arrays.asList(7, 9), parsed.getSelectedFlightIdsList());
    }

    @Test
    public void filterCategoriesKeepUnknownNumbersAsUnrecognized() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeEnum(FlightFilter2.CATEGORIES_FIELD_NUMBER, AircraftCategory.HELICOPTERS.getNumber());
        out.writeEnum(FlightFilter2.CATEGORIES_FIELD_NUMBER, 99);
        out.flush();

        FlightFilter2 filter = FlightFilter2.parseFrom(bytes.toByteArray());

        assertEquals(Arrays.asList(AircraftCategory.HELICOPTERS, AircraftCategory.UNRECOGNIZED),
                filter.getCategoriesList());
    }

    @Test
    public void responseFlightsCarryStatusSourceAndExtraInfo() throws Exception {
        ByteArrayOutputStream flight = new ByteArrayOutputStream();
        CodedOutputStream f = CodedOutputStream.newInstance(flight);
        f.writeUInt32(AircraftPosition.FLIGHT_ID_FIELD_NUMBER, 42);
        f.writeEnum(AircraftPosition.STATUS_FIELD_NUMBER, Status.EMERGENCY.getNumber());
        f.writeEnum(AircraftPosition.SOURCE_FIELD_NUMBER, DataSource.SATELLITE.getNumber());
        f.flush();
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        CodedOutputStream r = CodedOutputStream.newInstance(response);
        r.writeByteArray(FlightSearchResponse.SELECTED_FLIGHTS_FIELD_NUMBER, flight.toByteArray());
        r.flush();

        FlightSearchResponse parsed = FlightSearchResponse.parser().parseFrom(response.toByteArray());

        AircraftPosition selected = parsed.getSelectedFlights(0);
        assertEquals(42, selected.getFlightId());
        assertEquals(Status.EMERGENCY, selected.getStatus());
        assertEquals(DataSource.SATELLITE, selected.getSource());
        assertTrue(parsed.getFlightsList().isEmpty());
    }
}
