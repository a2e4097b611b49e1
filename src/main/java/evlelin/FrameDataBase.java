package evlelin;

import java.util.ArrayList;

/**
 * One frame as measured on any API level: when it started, how long its UI and CPU work took,
 * whether it was janky, and the states that the app had set while it ran.
 */
public class FrameDataBase {
    public long frameStartNanos;
    public long frameDurationUiNanos;
    public long frameDurationCpuNanos;
    public boolean isJank;
    public final ArrayList states;

    public FrameDataBase(ArrayList states) {
        this.states = states;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FrameDataBase)) {
            return false;
        }
        FrameDataBase other = (FrameDataBase) object;
        return frameStartNanos == other.frameStartNanos
                && frameDurationUiNanos == other.frameDurationUiNanos
                && frameDurationCpuNanos == other.frameDurationCpuNanos
                && isJank == other.isJank
                && states.equals(other.states);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(frameStartNanos);
        result = result * 31 + Long.hashCode(frameDurationUiNanos);
        result = result * 31 + Long.hashCode(frameDurationCpuNanos);
        result = result * 31 + Boolean.hashCode(isJank);
        return result * 31 + states.hashCode();
    }
}
