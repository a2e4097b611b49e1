// Stand-in for the device-security SDK's application holder (the SDK's engine is not in the
// project); MMEUtilities looks its members up by hidden names, which find nothing here.
package com.belnevio;

public final class ApplicationHolder {

    private ApplicationHolder() {
    }
}
