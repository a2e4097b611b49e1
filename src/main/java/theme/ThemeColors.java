package theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Colours of the current theme.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /**
     * The colour the theme gives the attribute, or defaultColor when the theme does not set it or
     * sets something that is not a colour.
     */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)
                || value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
            return defaultColor;
        }
        return value.data;
    }
}
