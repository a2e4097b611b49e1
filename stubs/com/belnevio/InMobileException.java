// Stand-in for the InAuth (InMobile) device-security SDK's exception as the app's InAuthService uses
// it (a message); the SDK is served by no registry. The commit's own
// src/main/java/com/belnevio/InMobileException.java stays out of the build: its texts go through the
// SDK's hidden-string decoder, and it has no message-only constructor.
package com.belnevio;

public class InMobileException extends Exception {
    public InMobileException(String message) {
        super(message);
    }
}
