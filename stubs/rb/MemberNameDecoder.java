// Stand-in for the member-name decoder that the device-security SDK's obfuscator generated (used by
// com.belnevio.MMEUtilities for its reflective calls). The hidden names stay hidden: it decodes
// nothing and answers every call with an empty text, so those calls find no member.
package rb;

public final class MemberNameDecoder {

    private MemberNameDecoder() {
    }

    public static String decode(String data, char key, char length) {
        return "";
    }

    public static String decodeExtended(String data, char key, char offset, char length) {
        return "";
    }
}
