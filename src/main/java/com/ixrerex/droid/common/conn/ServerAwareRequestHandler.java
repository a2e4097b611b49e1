/*
 * Contract for a request handler that tracks server availability and can send a configuration
 * request on demand.
 */
package com.ixrerex.droid.common.conn;

import com.ixrerex.common.api.TAppConfig;

public interface ServerAwareRequestHandler {

    /**
     * CHECKING marks a config fetch in progress; the other five states are set from its outcome in
     * CustomRequestHandlerImpl.
     */
    enum ServerState {
        OFFLINE,
        ONLINE,
        CHECKING,
        NO_NETWORK,
        UPDATED,
        INCORRECT_CERTIFICATE
    };

    boolean isConfigCheckRequired();

    void sendConfigRequest(AsyncCallback<TAppConfig> callback);

    ServerState getServerState();
}
