/*
 * Stand-in for Google Pay's client library (com.google.android.gms:play-services-wallet, not served
 * by the registry), a payment service: no payment sheet is
 * shown and no payment is ever taken (every request ends as an error, so the screens answer unpaid).
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {

    /** The result code of a request that ended in an error (neither RESULT_OK nor RESULT_CANCELED). */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    private static final String EXTRA_STATUS_MESSAGE = "com.google.android.gms.wallet.StatusMessage";

    private AutoResolveHelper() {
    }

    /**
     * No sheet is shown: the activity gets its result for requestCode (its onActivityResult, on the
     * main thread), RESULT_ERROR with the task's failure as the status message.
     */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        Exception failure = task.isComplete() ? task.getException() : null;
        String message = failure == null ? "Google Pay is not available" : failure.getMessage();
        Intent data = new Intent().putExtra(EXTRA_STATUS_MESSAGE, message);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, RESULT_ERROR, data);
            } catch (ReflectiveOperationException e) {
                activity.finish();
            }
        });
    }

    /** The error status a result intent carries, or null without one. */
    public static Status getStatusFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS_MESSAGE)) {
            return null;
        }
        return new Status(CommonStatusCodes.ERROR, data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }
}
