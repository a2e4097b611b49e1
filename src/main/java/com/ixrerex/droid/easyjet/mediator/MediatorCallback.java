/*
 * Holds one hook, authenticateComplete, whose body ignores its argument.
 */
package com.ixrerex.droid.easyjet.mediator;

class MediatorCallback {

    void authenticateComplete(String callback) {
        //Do Nothing
    }

}
