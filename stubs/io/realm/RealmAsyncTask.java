// Stand-in for Realm Java's handle on an asynchronous transaction; the in-memory store runs the
// transaction before returning it.
package io.realm;

public final class RealmAsyncTask {
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
