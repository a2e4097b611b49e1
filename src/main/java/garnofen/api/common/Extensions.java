/*
 * Static helpers that convert or clean strings leniently, returning null, a default or an empty
 * string instead of throwing. The private constructor keeps the class from being instantiated.
 */
package garnofen.api.common;

public final class Extensions {

    /**
     * Catching Exception covers null and malformed input: "12a", or "3000000000" overflowing int,
     * both yield null.
     */
    public static Integer tryParseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception exception) {
            return null;
        }
    }

    public static Integer tryParseInt(String value, Integer defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (Exception exception) {
            return defaultValue;
        }
    }

    /**
     * Strips every opening and closing occurrence of the tag: ("<b>hi</b>", "b") gives "hi"; text
     * between other tags is left as is.
     */
    public static String getTagContent(String value, String tagKey) {
        if(value == null || tagKey == null) {
            return  "";
        }
       return value.replace("<" + tagKey + ">", "").replace("</" + tagKey + ">", "");
    }

    /**
     * Never null and never throws: true only for "true" in any letter case, false for null or
     * anything else.
     */
    public static Boolean tryParseBoolean(String value) {
         return Boolean.parseBoolean(value);
    }

    /**
     * Returns null for null or unparsable input rather than NaN.
     */
    public static Double tryParseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception exception) {
            return null;
        }
    }

    public static String trySafeDefault(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }

    private Extensions() {
    }
}
