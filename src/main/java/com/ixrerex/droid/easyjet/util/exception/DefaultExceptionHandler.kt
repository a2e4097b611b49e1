/*
 * Turns a failure into an ErrorResponse and shows it to the user. parseError decodes an HTTP error
 * body as JSON into an ErrorResponse. On any other throwable, or when decoding fails, it falls
 * back to a response holding only the throwable's message. The handle methods prefer the server's
 * errorMessage over a string resource and pick a toast, a notification or a dialog by error kind;
 * session expiry also clears the stored session.
 */
package com.ixrerex.droid.easyjet.util.exception

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.ixrerex.droid.common.Notifications
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.SessionHandler
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ExceptionsKt
import com.ixrerex.droid.easyjet.data.model.ValidationException
import com.ixrerex.droid.easyjet.ui.utils.safeToast
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal open class DefaultExceptionHandler(val context: Context) : ExceptionHandler {

    /**
     * An empty server message, as in the fallback built from a throwable with no message, shows
     * the resource text instead.
     */
    private fun getErrorMessage(response: ErrorResponse, @StringRes default: Int): String {
        return if (response.errorMessage.isNotEmpty()) response.errorMessage else context.getString(default)
    }

    override fun parseError(throwable: Throwable): ErrorResponse {
        var response: ErrorResponse? = null
        try {

            val errorBody = when (throwable) {
                is HttpException -> {
                    // Only HTTP errors carry a body to decode; network and other exceptions go
                    // straight to the fallback below.
                    copy(throwable.response()?.errorBody())
                }
                else -> null
            }

            errorBody?.let {
                // Built on every call only to obtain a Gson converter for ErrorResponse. No
                // request is sent, but the builder needs a base URL. The scalars factory handles
                // only strings and primitives, so Gson does the conversion.
                val errorConverter = Retrofit.Builder()
                    .baseUrl(EndpointFactory.getEjsEndpoint(context))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOfNulls<Annotation>(0))

                // Malformed JSON throws here; the catch logs it and the message fallback is used.
                response = errorConverter.convert(it)
            }

        } catch (ex: Exception) {
            Logger.logException(ex)
        }
        if (response == null) {
            response = ErrorResponse(throwable.message ?: "")
        }
        // Cannot be null here, since the branch above fills it.
        return response!!
    }

    /** A sign-in failure (data.model AUTH_ERROR_*), which the screens show in their own dialog. */
    fun isAuthError(errorCode: String?): Boolean =
        errorCode == ExceptionsKt.AUTH_ERROR_INCORRECT_CREDENTIALS || errorCode == ExceptionsKt.AUTH_ERROR_ACCOUNT_LOCKED ||
            errorCode == ExceptionsKt.AUTH_ERROR_ACCOUNT_EXPIRED


    override fun handleUnknownError(error: ErrorResponse) {
        safeToast(context, getErrorMessage(error, R.string.error_unknown), Toast.LENGTH_SHORT).show();
    }

    override fun handleNoInternet(error: ErrorResponse) {
        safeToast(context, getErrorMessage(error, R.string.error_networkunavailable), Toast.LENGTH_LONG).show();
    }

    override fun handleGeneralException(error: ErrorResponse) {
        safeToast(context, getErrorMessage(error, R.string.error_servermaintenance), Toast.LENGTH_LONG).show();
    }

    override fun handleSessionExpired(error: ErrorResponse, showErrorMessage: Boolean) {
        if (showErrorMessage) {
            // Always the fixed session-expired text, not the server message; the session is
            // cleared whether or not the message is shown.
            Notifications.show(context.getString(R.string.error_sessionexpired), Notifications.Style.ERROR, true)
        }
        SessionHandler(context).clearSession()
    }

    override fun handleInfoError(error: ErrorResponse) {
        // A dialog needs an Activity context; with any other context the same message is shown as
        // a long toast.
        if (context !is Activity) {
            safeToast(context, getErrorMessage(error, R.string.error_unknown), Toast.LENGTH_LONG).show()
            return
        }
        AlertDialog.Builder(context)
                .setTitle(R.string.common_error)
                .setMessage(getErrorMessage(error, R.string.error_unknown))
                .setNeutralButton(context.getString(R.string.dialogue_ok)) { dialog, _ ->
                    dialog.dismiss()
                }.show();
    }

    override fun handleValidationException(error: ErrorResponse) {
        val validationException = extractValidationMessage(error.validationError)
        safeToast(context, validationException, Toast.LENGTH_LONG).show();
    }

    // The purpose of it is to find a valid validation error string to display.
    private fun extractValidationMessage(validationException: ValidationException?): String {
        // The result stays null only when there is no ValidationException or it holds neither
        // list, and then the maintenance text is returned. Example: field messages "a" and "b"
        // give "a, b"; global errors are read only if that text is blank.
        var errorString: String? = null

        val fieldErrors = validationException?.fieldErrors
        if (fieldErrors != null) {
            errorString = ""
            for ((index, value) in fieldErrors.withIndex()) {
                errorString += value.message
                // The separator goes between items only, never after the last.
                if (index < fieldErrors.size - 1) errorString += ", "
            }
        }

        // Global errors replace the field errors when those yield no text
        if (errorString.isNullOrBlank() && validationException != null) {
            validationException.globalErrors?.let {
                var globalErrorString = ""
                for ((index, value) in it.withIndex()) {
                    globalErrorString += value.message
                    if (index < it.size - 1) globalErrorString += ", "
                }
                errorString = globalErrorString
            }
        }

        return errorString ?: context.getString(R.string.error_servermaintenance)
    }

    // Buffers the body so it can be read again after conversion
    private fun copy(body: ResponseBody?): ResponseBody? {
        var bodyCopy: ResponseBody? = null
        if (body != null) {
            // Clones the bytes held in the source's buffer and keeps the original content type and
            // length, so conversion reads the clone and leaves the original body untouched.
            val source = body.source().buffer.clone()
            bodyCopy = source.asResponseBody(body.contentType(), body.contentLength())
        }
        return bodyCopy
    }

}
