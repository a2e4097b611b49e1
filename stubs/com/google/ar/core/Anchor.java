// Stand-in for the ARCore engine's Anchor (no AR engine on this host): a fixed pose in the world.
package com.google.ar.core;

public class Anchor {

    private final Pose pose;

    Anchor(Pose pose) {
        this.pose = pose;
    }

    /** Without an engine no session tracks the anchor, so detaching has nothing to release. */
    public void detach() {
    }
}
