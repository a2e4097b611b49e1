/*
 * Chooses how a token is requested: Basic with a refresh flag, or Limited.
 */
package com.ixrerex.droid.easyjet.domain.model

sealed class FirebaseRequestTokenStrategy {
    class Basic(val refresh: Boolean) : FirebaseRequestTokenStrategy()

    data object Limited : FirebaseRequestTokenStrategy()
}
