// Stand-in for the ARCore engine's TrackingState (no AR engine on this host).
package com.google.ar.core;

public enum TrackingState {
    TRACKING,
    PAUSED,
    STOPPED
}
