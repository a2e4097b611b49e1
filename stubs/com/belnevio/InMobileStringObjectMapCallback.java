// Stand-in for the device-security SDK's callback type:
// the answer of a call, a map of results or the exception that ended it.
package com.belnevio;

import java.util.Map;

public interface InMobileStringObjectMapCallback {

    void onComplete(Map<String, Object> result, InMobileException exception);
}
