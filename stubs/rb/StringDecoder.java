// Stand-in for the string decoder that the device-security SDK's obfuscator generated (used by
// com.belnevio.MMEUtilities). The SDK's hidden strings stay hidden: it decodes nothing and answers
// every call with an empty text.
package rb;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String data, char key, char length) {
        return "";
    }

    public static String decodeExtended(String data, char key, char offset, char length) {
        return "";
    }
}
