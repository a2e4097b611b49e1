// Stand-in for the ARCore engine's Camera (no AR engine on this host): the device's pose and whether it is tracked.
package com.google.ar.core;

public class Camera {

    private final Pose pose;
    private final TrackingState trackingState;

    Camera(Pose pose, TrackingState trackingState) {
        this.pose = pose;
        this.trackingState = trackingState;
    }

    public Pose getPose() {
        return pose;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }
}
