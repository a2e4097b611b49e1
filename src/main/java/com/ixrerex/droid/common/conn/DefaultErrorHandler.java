/*
 * Turns request failures into user feedback. onError classifies the throwable with the static
 * predicates in a fixed order: session expiry, unsupported version, offline, then certificate
 * errors. With an Activity context, the first two are raised as events on the event bus. Every
 * other case, and every non-Activity context, becomes a notification. onWarning asks the user
 * whether to continue with a warning. isWarningException decides which validation failures count
 * as warnings only.
 */
package com.ixrerex.droid.common.conn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import com.google.inject.Inject;
import com.ixrerex.common.api.TError;
import com.ixrerex.common.api.TErrorCode;
import com.ixrerex.common.api.TExceptionType;
import com.ixrerex.common.api.TServerException;
import com.ixrerex.common.api.TValidationException;
import com.ixrerex.droid.common.EventBus;
import com.ixrerex.droid.common.Msg;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.R;
import com.ixrerex.droid.easyjet.event.SessionExpiredEvent;

import org.apache.thrift.transport.TTransportException;

import javax.net.ssl.SSLPeerUnverifiedException;

public class DefaultErrorHandler extends ErrorHandler {

    @Inject
    private EventBus eventBus;

    @Inject
    protected Application app;

    /**
     * Its type decides whether onError fires events for screens to handle or posts notifications.
     */
    protected Context context;

    public DefaultErrorHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        // Order matters: NetworkUnreachableException also passes isOfflineException, and a
        // throwable matching several predicates gets only the first branch's handling.
        if (isSessionExpired(e)) {
            if (context instanceof Activity) {
                eventBus.fire(new SessionExpiredEvent());
            } else {
                Notifications.show(app.getResources().getString(R.string.error_sessionexpired),
                        Notifications.Style.ERROR, true);
            }
        } else if (isUnsupportedVerionException(e)) {
            if (context instanceof Activity) {
                eventBus.fire(new ApplicationUpdateEvent());
            } else {
                Notifications.show(app.getResources().getString(R.string.error_unsupportedversion),
                        Notifications.Style.ERROR, true);
            }
        } else if (isOfflineException(e)) {
            Notifications.show(app.getResources().getString(R.string.error_offline),
                    Notifications.Style.ERROR, true);
        } else if (isUnsecuredException((e))) {
            Notifications.show(app.getResources().getString(R.string.error_unsecure),
                    Notifications.Style.ERROR, true);
        } else {
            // Any throwable not matched above is handed whole to Notifications.show.
            Notifications.show(e);
        }
    }

    /**
     * Overloads rather than overrides the base onWarning, which takes no Context; exactly one of
     * the callback's methods runs per user choice.
     */
    public void onWarning(Context context, Throwable e, final WarningDialogCallback callback) {
        // An AlertDialog needs an Activity window, so other contexts are treated as an immediate
        // cancel.
        if (!(context instanceof Activity)) {
            callback.onWarningCancel();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(app.getResources().getString(R.string.dialogue_warning_title))
                .setMessage(Msg.errorMessage(e))
                .setCancelable(true)
                .setPositiveButton(R.string.dialogue_continue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        callback.onWarningContinue();
                    }
                })
                .setNegativeButton(R.string.dialogue_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        callback.onWarningCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onWarningCancel();
                    }
                });

        builder.create().show();
    }


    /**
     * True only when the throwable is none of session expiry, validation, offline or auth error;
     * unsupported-version and certificate errors therefore count as fatal.
     */
    public static boolean isFatalException(Throwable e) {
        return !isSessionExpired(e)
                && !isValidationException(e)
                && !isOfflineException(e)
                && !isAuthException(e);
    }

    public static boolean isSessionExpired(Throwable e) {
        // Matches on either the message text or the SESSION_EXPIRED code, so a TServerException
        // carrying another code still counts when its message contains "session expired".
        return (e instanceof TServerException &&
                (e.getMessage().contains("session expired") ||
                        ((TServerException) e).getErrorCode() == TErrorCode.SESSION_EXPIRED));
    }

    public static boolean isValidationException(Throwable e) {
        return e instanceof TValidationException;
    }

    public static boolean isOfflineException(Throwable e) {
        // Looks only one cause level deep; the subclass NetworkUnreachableException also matches.
        return e instanceof OfflineException || e.getCause() instanceof OfflineException;
    }

    public static boolean isUnsecuredException(Throwable e) {
        // A raw peer-verification failure counts only when it is wrapped in TTransportException.
        return (e instanceof TTransportException && e.getCause() instanceof SSLPeerUnverifiedException)
                || e instanceof SSLUnexpectedCertificate;
    }

    public static boolean isAuthException(Throwable e) {
        return e instanceof TServerException && TErrorCode.AUTH_ERROR == ((TServerException) e).getErrorCode();
    }

    public static boolean isUnsupportedVerionException(Throwable e) {
        return (e instanceof UnsupportedVersionException) || (e.getCause() instanceof UnsupportedVersionException);
    }

    @Override
    public boolean isWarningException(Throwable e) {
        //exception has only warning errors
        if (isValidationException(e)) {
            // For example, zero field errors with global errors [WARNING, WARNING] gives true,
            // [WARNING, ERROR] gives false, and an empty global list gives true because the loop
            // never returns false.
            TValidationException ex = (TValidationException) e;
            // no other errors
            if (ex.getFieldErrorsSize() == 0) {

                if (ex.getGlobalErrors() == null) {
                    return false;
                }
                // all global errors are warnings
                for (TError globalError : ex.getGlobalErrors()) {
                    if (globalError.getType() != TExceptionType.WARNING) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

}
