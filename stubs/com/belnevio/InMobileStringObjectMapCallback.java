// Stand-in for the InAuth (InMobile) device-security SDK's result callback (see MMEController); the
// SDK is served by no registry.
package com.belnevio;

import java.util.Map;

public interface InMobileStringObjectMapCallback {
    void onComplete(Map<String, Object> result, InMobileException exception);
}
