/*
 * Polls the server for the app configuration and hands each changed configuration to registered
 * listeners. start posts run at once; run sends a request whose callback, on success or error,
 * schedules the next run ten seconds later while the loader is running. Each start bumps a
 * generation counter, and callbacks from requests begun under an earlier generation do not
 * schedule, so restarting leaves a single poll chain.
 */
package com.ixrerex.droid.common.utils;

import android.os.Handler;

import com.google.inject.Inject;
import com.ixrerex.common.api.TAppConfig;
import com.ixrerex.droid.common.conn.AsyncCallbackStub;
import com.ixrerex.droid.common.conn.CustomRequestHandlerImpl;

import java.util.LinkedList;
import java.util.List;

public class DefaultConfigLoader implements Runnable {

    public interface Listener {
        void onConfigChange(TAppConfig config);
    }

    @Inject
    private CustomRequestHandlerImpl requestHandler;

    /**
     * new Handler() binds to the looper of the thread that constructs the loader, so runs are
     * posted to that thread.
     */
    private Handler handler = new Handler();

    private boolean running;

    private int generation;

    private final List<Listener> listeners = new LinkedList<Listener>();

    private TAppConfig config;

    public synchronized void register(Listener listener) {
        // Removing first keeps each listener at most once and moves a re-registered one to the end
        // of the notification order.
        listeners.remove(listener);
        listeners.add(listener);
    }

    public synchronized void unregister(Listener listener) {
        listeners.remove(listener);
    }

    private synchronized void updateConfig(TAppConfig config) {
        if (config == null) {
            return;
        }
        // Null results and configs equal to the current one are dropped, so listeners hear only
        // actual changes.
        if (this.config != null && this.config.equals(config)) {
            return;
        }

        this.config = config;

        for (Listener listener : listeners) {
            listener.onConfigChange(config);
        }
    }

    private void scheduleNextPoll() {
        if (running) {
            handler.postDelayed(this, 10L * 1000);
        }
    }

    @Override
    public synchronized void run() {
        final int startedGeneration = generation;
        final AsyncCallbackStub callback = new AsyncCallbackStub() {

            @Override
            public void onSuccess(Object result) {
                handleConfig((TAppConfig) result);
            }

            public void handleConfig(TAppConfig config) {
                updateConfig(config);
                if (startedGeneration == generation) {
                    scheduleNextPoll();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (startedGeneration == generation) {
                    scheduleNextPoll();
                }
            }
        };

        requestHandler.sendConfigRequest(callback);
    }

    public void start() {
        handler.removeCallbacks(this);
        generation++;
        running = true;
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
        // A request already in flight still calls scheduleNextPoll on reply, which posts nothing
        // once running is false.
        running = false;
    }
}
