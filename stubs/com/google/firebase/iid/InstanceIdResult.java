// Stand-in for Firebase's instance id result (firebase-iid is not served by the registry): the
// id of this installation and its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
