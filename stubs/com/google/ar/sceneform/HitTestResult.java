// Stand-in for the Sceneform renderer's HitTestResult (no renderer on this host): what a tap on the scene met.
package com.google.ar.sceneform;

public class HitTestResult {
}
