// Stand-in for the Sceneform renderer's Material (no renderer on this host): the colour a shape is drawn in.
package com.google.ar.sceneform.rendering;

public class Material {

    private final Color color;

    Material(Color color) {
        this.color = color;
    }
}
