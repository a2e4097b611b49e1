// Stand-in for the Sceneform renderer's Color (no renderer on this host): red, green, blue and alpha from 0 to 1.
package com.google.ar.sceneform.rendering;

public class Color {

    public float r;
    public float g;
    public float b;
    public float a;

    /** From an Android colour int (ARGB). */
    public Color(int argb) {
        a = ((argb >> 24) & 0xff) / 255f;
        r = ((argb >> 16) & 0xff) / 255f;
        g = ((argb >> 8) & 0xff) / 255f;
        b = (argb & 0xff) / 255f;
    }
}
