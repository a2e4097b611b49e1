/*
 * Lists the three federated providers: GOOGLE, FACEBOOK and APPLE.
 */
package com.rentedor.models.entity

enum class FederatedProvider {
    GOOGLE,
    FACEBOOK,
    APPLE
}
