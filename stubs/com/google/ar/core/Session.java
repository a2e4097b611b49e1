// Stand-in for the ARCore engine's Session (no AR engine on this host): keeps its config and the anchors made, detects nothing.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Session {

    private final Config config = new Config();
    private final List<Object> trackables = new ArrayList<>();

    public Config getConfig() {
        return config;
    }

    public Anchor createAnchor(Pose pose) {
        Anchor anchor = new Anchor(pose);
        trackables.add(anchor);
        return anchor;
    }

    public <T> Collection<T> getAllTrackables(Class<T> filterType) {
        List<T> found = new ArrayList<>();
        for (Object trackable : trackables) {
            if (filterType.isInstance(trackable)) {
                found.add(filterType.cast(trackable));
            }
        }
        return found;
    }
}
