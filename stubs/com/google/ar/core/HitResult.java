// Stand-in for the ARCore engine's HitResult (no AR engine on this host): where a ray from the screen met a surface.
package com.google.ar.core;

public class HitResult {

    private final Pose hitPose;

    HitResult(Pose hitPose) {
        this.hitPose = hitPose;
    }

    public Pose getHitPose() {
        return hitPose;
    }
}
