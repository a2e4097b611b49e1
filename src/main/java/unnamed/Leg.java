package unnamed;

import com.ixrerex.concierge.trips.model.LegStatus;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.joda.time.DateTime;

/**
 * One leg of a flight as the journey engine holds it: its end points, times, status and the
 * primary elements that carry localised values such as airport names ("startPoint_en").
 */
@Data
public class Leg implements Serializable {

    private static final long serialVersionUID = 1L;

    private String flightNumber;
    private LegStatus legStatus;
    private Point startPoint;
    private Point endPoint;
    private Times times;
    private List<Element> primaryElements;

    @Data
    public static class Point implements Serializable {
        private static final long serialVersionUID = 1L;

        private String iataCode;
        private String timeZoneCode;
    }

    @Data
    public static class Times implements Serializable {
        private static final long serialVersionUID = 1L;

        private DateTime departure;
        private DateTime arrival;
    }

    /**
     * A typed element, e.g. of type "endPoint_fr", with its values.
     */
    @Data
    public static class Element implements Serializable {
        private static final long serialVersionUID = 1L;

        private String typeAsString;
        private List<ElementValue> value;
    }

    @Data
    public static class ElementValue implements Serializable {
        private static final long serialVersionUID = 1L;

        private String value;
    }
}
