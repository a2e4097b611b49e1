package garnofen.core;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "garnofen.core";
    public static final String BUILD_TYPE = "release";

    public static final String ENCODED_HASH_KEY =
            "YOUR_ENCODED_HASH_KEY";
    public static final String SDK_VERSION_NAME = "12.3.1";
}
