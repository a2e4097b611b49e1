package cydalor

/** A receiver of a window's frame statistics. */
internal interface FrameSink
