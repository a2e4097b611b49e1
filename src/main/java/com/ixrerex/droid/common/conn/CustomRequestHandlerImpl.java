/*
 * Runs every request through a server-state gate that is fed by a configuration fetch. A config
 * request (ConfigRequest) is sent whenever the server is marked OFFLINE or NO_NETWORK, or the
 * connection handler's session id differs from the one saved at the last successful fetch. The
 * fetch's result callbacks update the shared serverState and sessionId. onBeforeExecute then
 * refuses non-config requests for the failure states. onError retries a request once when the
 * server reports a repeated session expiry and a config check is due.
 */
package com.ixrerex.droid.common.conn;

import com.google.inject.Inject;
import com.ixrerex.common.api.TAppConfig;
import com.ixrerex.common.api.TAppInfo;
import com.ixrerex.common.api.TApplicationService;
import com.ixrerex.common.api.TErrorCode;
import com.ixrerex.common.api.TServerException;
import com.ixrerex.droid.common.ApplicationService;
import com.ixrerex.droid.common.utils.StringUtils;

import org.apache.thrift.transport.TTransportException;

import java.net.SocketException;

import javax.net.ssl.SSLPeerUnverifiedException;

public class CustomRequestHandlerImpl extends RequestHandlerImpl implements ServerAwareRequestHandler {
    @Inject
    ConnectionHandler connectionHandler;

    @Inject
    ApplicationService applicationService;

    /**
     * Holds the connection handler's session id as of the last successful config load;
     * setSessionId stores NO_SESSION for any value StringUtils.hasText rejects.
     */
    private String sessionId = "NO_SESSION";

    /**
     * Starts as OFFLINE, so the first non-config request passing through onBeforePost triggers a
     * config fetch.
     */
    private ServerAwareRequestHandler.ServerState serverState = ServerAwareRequestHandler.ServerState.OFFLINE;

    private void setSessionId(String newSessionId) {
        sessionId = !StringUtils.hasText(newSessionId) ? "NO_SESSION" : newSessionId;
    }

    @Override
    public boolean isConfigCheckRequired() {
        // A session change alone is enough: with the state ONLINE, saved id "A" and handler id
        // "B", this returns true.
        return serverState == ServerAwareRequestHandler.ServerState.OFFLINE ||
                serverState == ServerAwareRequestHandler.ServerState.NO_NETWORK ||
                !StringUtils.safeEquals(sessionId, connectionHandler.getSessionId());
    }

    @Override
    protected void onBeforePost(Request<?> request) {
        // ConfigRequest is excluded because sendConfigRequest itself goes through doExecute and
        // would otherwise re-enter this hook; the config fetch is queued before the triggering
        // request.
        if (!(request instanceof ConfigRequest) && isConfigCheckRequired()) {
            sendConfigRequest(null);
        }
        super.onBeforePost(request);
    }

    @Override
    protected boolean onError(RequestAsyncTask<?> task, Throwable e) {
        if (!(task.getRequest() instanceof ConfigRequest)) {
            if (e instanceof TServerException && ((TServerException) e).getErrorCode() == TErrorCode.SESSION_EXPIRED_REPEAT) {
                // getCallCount is incremented in each call(), so the first failure sees 1 and
                // re-executes the same task; a second failure sees 2 and falls through to the
                // normal error path.
                if (task.getCallCount() <= 1 && isConfigCheckRequired()) {
                    sendConfigRequest(null);
                    task.execute();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onBeforeExecute(Request<?> request) {
        // Runs on the task thread just before Request.execute; a thrown exception reaches the
        // callback's onError instead of the request running. CHECKING and ONLINE let requests
        // through.
        if (!(request instanceof ConfigRequest)) {
            if (serverState == ServerAwareRequestHandler.ServerState.OFFLINE) {
                throw new OfflineException();
            }
            if (serverState == ServerAwareRequestHandler.ServerState.NO_NETWORK) {
                throw new NetworkUnreachableException();
            } else if (serverState == ServerAwareRequestHandler.ServerState.UPDATED) {
                throw new UnsupportedVersionException();
            } else if (serverState == ServerAwareRequestHandler.ServerState.INCORRECT_CERTIFICATE) {
                throw new SSLUnexpectedCertificate();
            }
        }
    }

    @Override
    public void sendConfigRequest(final AsyncCallback<TAppConfig> callback) {
        // Resetting to CHECKING clears a NO_NETWORK left by an earlier failure; otherwise that
        // stale state would stop the error branch below from falling back to OFFLINE.
        serverState = ServerAwareRequestHandler.ServerState.CHECKING;
        // ConfigRequest has no cache key, so doExecute never answers it from cache and always runs
        // the fetch.
        super.doExecute(new ConfigRequest(applicationService.getAppInfo()), new AsyncCallbackAdapter(callback) {
            @Override
            public void onSuccess(Object o) {
                onConfigLoaded((TAppConfig) o);
            }

            public void onConfigLoaded(TAppConfig config) {
                applicationService.setAppConfig(config);
                config.getEndpointContext();
                // The state and session id are recorded before the callback is notified, so the
                // callback already sees ONLINE and isConfigCheckRequired is false for the new
                // session.
                serverState = ServerAwareRequestHandler.ServerState.ONLINE;
                setSessionId(connectionHandler.getSessionId());
                super.onSuccess(config);
            }

            @Override
            public void onError(Throwable e) {
                // unwrap the cause of a wrapped exception
                if (e instanceof TTransportException && e.getCause() != null) {
                    e = e.getCause();
                }

                // A TTransportException wrapping a SocketException with message "Network
                // unreachable" is unwrapped above and ends as NO_NETWORK; the same exception with
                // any other message ends as OFFLINE.
                if (e instanceof NetworkUnreachableException) {
                    serverState = ServerAwareRequestHandler.ServerState.NO_NETWORK;
                } else if (e instanceof SocketException) {
                    if ("Network unreachable".equalsIgnoreCase(e.getMessage())) {
                        serverState = ServerAwareRequestHandler.ServerState.NO_NETWORK;
                    }
                }

                // UPDATED for a version rejection and OFFLINE for any other error that is not an
                // unreachable network; the certificate check below takes precedence over both.
                if (e instanceof UnsupportedVersionException) {
                    serverState = ServerAwareRequestHandler.ServerState.UPDATED;
                } else if (serverState != ServerAwareRequestHandler.ServerState.NO_NETWORK) {
                    serverState = ServerAwareRequestHandler.ServerState.OFFLINE;
                }

                if (e instanceof SSLPeerUnverifiedException) {
                    serverState = ServerAwareRequestHandler.ServerState.INCORRECT_CERTIFICATE;
                }

                // delegate is null when sendConfigRequest was given no callback, as onBeforePost
                // and onError do; the state update still happens.
                if (delegate != null) {
                    delegate.onError(e);
                }
            }
        });
    }

    /**
     * The client field is filled by doExecute's injectMembers before the task runs, so fetchConfig
     * must not be called on an uninjected instance.
     */
    private static class ConfigRequest extends Request {
        @Inject
        TApplicationService.Client client;
        private final TAppInfo appInfo;

        @Override
        public Object execute() throws Exception {
            return fetchConfig();
        }

        ConfigRequest(TAppInfo appInfo) {
            this.appInfo = appInfo;
        }

        public TAppConfig fetchConfig() throws Exception {
            return client.getConfig(appInfo);
        }

        @Override
        public boolean isBackgroundRequest() {
            return true;
        }

        @Override
        public boolean isCancelable() {
            return false;
        }
    }

    @Override
    public ServerAwareRequestHandler.ServerState getServerState() {
        return serverState;
    }
}
