package cydalor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The process's CPU time is read from the fourteenth field of /proc/self/stat. */
public class ProcStatReaderTest {

    @Test
    public void cpuTicksComeFromProcStat() {
        Double ticks = new ProcStatReader((level, targets, message, throwable, onlyOnce, attributes) -> { }).readCpuTicks();
        assertNotNull(ticks);
        assertTrue(ticks >= 0);
    }
}
