/*
 * Drives a StatsAggregator through three listeners' views: one that joins before any value, one
 * that joins late, and the first one after it is removed. Each check reads the VitalSummary a
 * listener was handed.
 */
package cydalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Each listener hears the running count, least, greatest and mean of the values since it joined. */
public class StatsAggregatorTest {

    @Test
    public void listenersHearRunningStatsAndALateListenerStartsFromTheLastValue() {
        StatsAggregator aggregator = new StatsAggregator();
        List<VitalSummary> heard = new ArrayList<>();
        VitalListener listener = heard::add;
        aggregator.addListener(listener);
        // Joining before any value hands the listener nothing yet.
        assertTrue(heard.isEmpty());

        aggregator.onValue(10.0);
        aggregator.onValue(16.0);
        aggregator.onValue(4.0);
        // The values 10, 16 and 4 give count 3, least 4, greatest 16 and mean (10+16+4)/3 = 10.
        // The third summary heard sits at index 2.
        assertEquals(new VitalSummary(3, 4.0, 16.0, 10.0), heard.get(2));

        List<VitalSummary> late = new ArrayList<>();
        aggregator.addListener(late::add);
        // The late listener is handed a summary at once, built from the last value 4.0 alone, so
        // its count is 1.
        assertEquals(new VitalSummary(1, 4.0, 4.0, 4.0), late.get(0));

        aggregator.removeListener(listener);
        aggregator.onValue(1.0);
        // After removal the first list stays at three entries.
        assertEquals(3, heard.size());
        // The late listener now covers 4.0 and 1.0: count 2, mean 2.5.
        assertEquals(new VitalSummary(2, 1.0, 4.0, 2.5), late.get(1));
    }
}
