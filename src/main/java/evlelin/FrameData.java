/*
 * Holds timings for one rendered frame. It adds the total duration and the overrun, both in
 * nanoseconds, to the start time, UI and CPU durations, jank flag and states kept by
 * FrameDataBase. equals, hashCode and toString cover both the inherited and the added fields.
 */
package evlelin;

import java.util.ArrayList;

public final class FrameData extends FrameDataBase {
    public long frameDurationTotalNanos;
    public long frameOverrunNanos;

    @Override 
    public final boolean equals(Object object) {
        if (object instanceof FrameData && super.equals(object)) {
            return frameDurationTotalNanos == ((FrameData)object).frameDurationTotalNanos
              && frameOverrunNanos == ((FrameData)object).frameOverrunNanos;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with super 1, total 2 and overrun 3, the hash is 31 + 62 + 3 = 96.
        return super.hashCode() * 31 + Long.hashCode(frameDurationTotalNanos) * 31
          + Long.hashCode(frameOverrunNanos);
    }

    @Override
    public final String toString() {
        return "FrameData(frameStartNanos=" + frameStartNanos + ", frameDurationUiNanos="
    + frameDurationUiNanos + ", frameDurationCpuNanos=" + frameDurationCpuNanos + ", frameDurationTotalNanos=" + frameDurationTotalNanos + ", frameOverrunNanos=" + frameOverrunNanos + ", isJank=" + isJank + ", states=" + states + ')';
    }

    public FrameData(ArrayList list) {
        super(list);
    }
}
