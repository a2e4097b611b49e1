/*
 * Fetches a Firebase App Check token as a suspend call that returns a Result. getToken takes the
 * mutex, builds a token task according to the strategy given at construction, then suspends until
 * that task's success or failure listener resumes it.
 */
package com.ixrerex.droid.easyjet.data.model

import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import com.ixrerex.droid.easyjet.domain.model.FirebaseRequestTokenStrategy
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FirebaseAppCheckTokenExecutor(private val strategy: FirebaseRequestTokenStrategy) :
    AppCheckTokenExecutor {

    val firebaseAppCheck: FirebaseAppCheck = FirebaseAppCheck.getInstance()

    // Serializes token requests so only one runs at a time
    private val mutex = Mutex()

    // Failures are delivered as a failed Result instead of being thrown
    private suspend fun executeTokenRequest(tokenTask: Task<AppCheckToken>): Result<String> =
        suspendCancellableCoroutine { continuation ->
            tokenTask
                .addOnSuccessListener {
                    val token = it.token
                    // The listeners can still fire after the caller has cancelled, so the check
                    // skips resuming in that case.
                    if (!continuation.isCancelled) {
                        continuation.resume(Result.success(token))
                    }
                }.addOnFailureListener {
                    if (!continuation.isCancelled) {
                        continuation.resume(Result.failure(it))
                    }
                }
        }

    override suspend fun getToken(): Result<String> {
        // The lock is held until the task completes, so a second caller waits for the first token
        // before starting its own request.
        mutex.withLock {
            val appCheckTokenTask: Task<AppCheckToken> = getAppCheckTokenTask(strategy)
            return executeTokenRequest(appCheckTokenTask)
        }
    }

    fun getAppCheckTokenTask(strategy: FirebaseRequestTokenStrategy): Task<AppCheckToken> {
        // Basic passes its refresh flag to getAppCheckToken, where true forces a new token;
        // Limited requests a limited-use token instead.
        return when (strategy) {
            is FirebaseRequestTokenStrategy.Basic -> firebaseAppCheck.getAppCheckToken(strategy.refresh)
            is FirebaseRequestTokenStrategy.Limited -> firebaseAppCheck.limitedUseAppCheckToken
        }
    }
}
