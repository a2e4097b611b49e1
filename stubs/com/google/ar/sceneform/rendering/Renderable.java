// Stand-in for the Sceneform renderer's Renderable (no renderer on this host): what a node would draw.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
}
