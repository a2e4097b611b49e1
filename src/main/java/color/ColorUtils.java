package color;

import android.graphics.Color;

/**
 * State colours of the compass widgets' buttons; percentages run from 0 to 100.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with percent of black mixed in; its alpha is kept. */
    public static int darken(int color, float percent) {
        float keep = 1f - clamp(percent) / 100f;
        return Color.argb(Color.alpha(color), Math.round(Color.red(color) * keep),
                Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
    }

    /** The colour at percent of its own opacity. */
    public static int fade(int color, float percent) {
        return (Math.round(Color.alpha(color) * clamp(percent) / 100f) << 24) | (color & 0xFFFFFF);
    }

    private static float clamp(float percent) {
        return Math.max(0f, Math.min(100f, percent));
    }
}
