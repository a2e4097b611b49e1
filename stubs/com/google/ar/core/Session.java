// Stand-in for the ARCore engine's Session (no AR engine on this host): keeps its config, makes anchors, detects nothing.
package com.google.ar.core;

import java.util.Collection;
import java.util.Collections;

public class Session {

    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    public Anchor createAnchor(Pose pose) {
        return new Anchor(pose);
    }

    /** Without an engine no plane or point is ever detected. */
    public <T> Collection<T> getAllTrackables(Class<T> filterType) {
        return Collections.emptyList();
    }
}
