/*
 * Builds FeedServiceStub instances over a channel wrapped with caller-supplied interceptors plus a
 * GrpcSettingsInterceptor, using default call options.
 */
package app.feed

import app.settings.GrpcSettingsProvider
import app.user.UserTokenProvider
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientInterceptor
import io.grpc.ClientInterceptors

/**
 * ClientInterceptors.intercept runs the last interceptor in the list first on each call, so the
 * settings interceptor sees a call before the ones passed in.
 */
class GrpcFeedServiceStubFactory(
    private val userTokenProvider: UserTokenProvider,
    private val grpcSettingsProvider: GrpcSettingsProvider
) {
    // The settings interceptor is applied after the given interceptors
    fun create(channel: Channel, vararg interceptors: ClientInterceptor): FeedServiceStub =
        FeedServiceStub(
            ClientInterceptors.intercept(
                channel,
                *interceptors,
                GrpcSettingsInterceptor(grpcSettingsProvider)
            ),
            CallOptions.DEFAULT
        )
}
