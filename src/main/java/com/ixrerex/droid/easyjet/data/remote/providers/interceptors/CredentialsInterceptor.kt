/*
 * Rewrites JSON request bodies that carry the isGenericCredentialRequestModel marker: the current
 * user's credentials, when present, are added under credentials and the marker is removed.
 * Credentials are looked up for every request, then requestWithUpdatedParameter rebuilds the
 * request, editBody decides whether the body changes, and
 * removeUnnecessaryFlagAndGetNewRequestBody serializes the result. A body that is not a JSON
 * object, or lacks the marker, is sent as it was.
 */
package com.ixrerex.droid.easyjet.data.remote.providers.interceptors

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.model.Credentials
import okio.Buffer
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 *
 * This Interceptor adds the credentials of the current user to the payload
 * and also removes the unnecessary field ( isGenericCredentialRequestModel ), which flags
 * that the interceptor is needed.
 *
 * It only modifies the payload if it detects that "isGenericCredentialRequestModel" exists in the body of the request
 */
internal class CredentialsInterceptor(val userService: EJUserService, val gson: Gson) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        requestWithUpdatedParameter(chain.request()).run {
            chain.proceed(this)
        }

    private fun requestWithUpdatedParameter(req: Request): Request {
        val userCredentials = getUserCredentials()
        val method = req.method
        // Bodyless requests are rebuilt with the same method and no body.
        return if (req.body !== null) {
            val body = editBody(req, userCredentials)
            req.newBuilder().method(method, body).build()
        } else {
            req.newBuilder().method(method, null).build()
        }

    }

    private fun editBody(
        request: Request,
        userCredentials: Credentials?
    ): RequestBody? {
        // The body is copied into a temporary buffer and decoded as UTF-8, leaving the original
        // RequestBody to be returned when nothing changes.
        val requestBuffer = Buffer()
        var body = request.body
        body?.writeTo(requestBuffer)
        val bodyString = requestBuffer.readUtf8()
        requestBuffer.clear()
        requestBuffer.close()

        return try {
            // asJsonObject throws for arrays, primitives or malformed text, and the catch then
            // returns the untouched body. Example: {"isGenericCredentialRequestModel":true,"a":1}
            // becomes {"a":1,"credentials":{...}} when credentials exist, or {"a":1} otherwise.
            val requestBodyJsonObject = JsonParser.parseString(bodyString).asJsonObject

            if (requestBodyJsonObject.get("isGenericCredentialRequestModel") != null) {
                body = request.body
                // The rewritten body keeps the original content type.
                val contentType = body?.contentType()

                if (userCredentials != null) {
                    val element = gson.toJson(userCredentials)
                    val newJson = JsonParser.parseString(element).asJsonObject

                    requestBodyJsonObject.add("credentials", newJson)
                    removeUnnecessaryFlagAndGetNewRequestBody(requestBodyJsonObject, contentType)
                } else removeUnnecessaryFlagAndGetNewRequestBody(requestBodyJsonObject, contentType)
            } else body
        } catch (exception: Exception) {
            body
        }
    }

    private fun removeUnnecessaryFlagAndGetNewRequestBody(
        requestBodyJsonObject: JsonObject,
        contentType: MediaType?
    ): RequestBody {
        requestBodyJsonObject.remove("isGenericCredentialRequestModel")
        val newBodyString = gson.toJson(requestBodyJsonObject)
        return newBodyString.toRequestBody(contentType)
    }


    /**
     * Copies username and password into a new Credentials; null when the user service has no
     * current credentials.
     */
    private fun getUserCredentials(): Credentials? {
        val credentials = userService.getCurrentCredentials()
        return if (credentials != null) {
			Credentials(
				credentials.username,
				credentials.password
			)
		} else {
			null
		}
    }
}
