// Stand-in for the ARCore engine's Frame (no AR engine on this host, so no frame is ever produced).
package com.google.ar.core;

import java.util.Collections;
import java.util.List;

public class Frame {

    private final Camera camera;

    Frame(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }

    /** Without an engine no surface is detected, so a ray from the screen meets nothing. */
    public List<HitResult> hitTest(float xPx, float yPx) {
        return Collections.emptyList();
    }
}
