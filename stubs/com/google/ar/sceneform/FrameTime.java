// Stand-in for the Sceneform renderer's FrameTime (no renderer on this host): the timing of a frame, handed to update listeners.
package com.google.ar.sceneform;

public class FrameTime {
}
