// Stand-in for the ARCore engine's session configuration (no AR engine on this host): it only keeps the modes set on it.
package com.google.ar.core;

public class Config {

    public enum PlaneFindingMode {
        DISABLED,
        HORIZONTAL
    }

    public enum LightEstimationMode {
        DISABLED,
        AMBIENT_INTENSITY
    }

    private PlaneFindingMode planeFindingMode = PlaneFindingMode.DISABLED;
    private LightEstimationMode lightEstimationMode = LightEstimationMode.DISABLED;

    public PlaneFindingMode getPlaneFindingMode() {
        return planeFindingMode;
    }

    public void setPlaneFindingMode(PlaneFindingMode mode) {
        planeFindingMode = mode;
    }

    public LightEstimationMode getLightEstimationMode() {
        return lightEstimationMode;
    }

    public void setLightEstimationMode(LightEstimationMode mode) {
        lightEstimationMode = mode;
    }
}
