// Stand-in for the device-security SDK's application holder; MMEUtilities looks its members up
// by hidden names, which find nothing here.
package com.belnevio;

public final class ApplicationHolder {

    private ApplicationHolder() {
    }
}
