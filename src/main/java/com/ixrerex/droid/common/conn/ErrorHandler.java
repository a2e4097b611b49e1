/*
 * Holds a replaceable process-wide error handler. getInstance and setInstance are synchronized on
 * the class, so a replacement is seen by later callers. The base behaviour shows every error as a
 * notification and never treats an error as a warning.
 */
package com.ixrerex.droid.common.conn;

import com.ixrerex.droid.common.Notifications;

public class ErrorHandler {

    /**
     * Defaults to a plain ErrorHandler, so getInstance never returns null unless setInstance is
     * given null.
     */
    private static ErrorHandler instance = new ErrorHandler();

    public synchronized static ErrorHandler getInstance() {
        return instance;
    }

    /**
     * Set new error handler. Simple replace without checks, use it wisely.
     */
    public synchronized static void setInstance(ErrorHandler newInstance) {
        instance = newInstance;
    }

    protected ErrorHandler() {
    }

    /**
     * Shows the warning and continues without asking, so onWarningCancel is never invoked by this
     * base class.
     */
    public void onWarning(Throwable e, final WarningDialogCallback callback) {
        Notifications.show(e);
        callback.onWarningContinue();
    }

    public void onError(Throwable e) {
        Notifications.show(e);
    }

    public boolean isWarningException(Throwable e) {
        return false;
    }

    public interface WarningDialogCallback {
        void onWarningCancel();

        void onWarningContinue();
    }
}
