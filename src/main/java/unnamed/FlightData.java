package unnamed;

import java.io.Serializable;

import lombok.Data;

/**
 * The journey engine's data of one booked flight: its number, its current leg and, for a
 * rescheduled flight, the leg as first scheduled. Flight is built from it.
 */
@Data
public class FlightData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String flightNumber;
    private Leg leg;
    private Leg originalFlight;
}
