// Stand-in for the ARCore engine's Pose (no AR engine on this host): a translation and a rotation quaternion, kept as given.
package com.google.ar.core;

public class Pose {

    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public float tx() {
        return translation[0];
    }

    public float ty() {
        return translation[1];
    }

    public float tz() {
        return translation[2];
    }
}
