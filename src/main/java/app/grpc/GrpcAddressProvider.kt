package app.grpc

import app.mobilesettings.MobileSettingsStore

/** The feed's host and port are read from the stored mobile settings (grpc.feed.url and port). */
class GrpcAddressProvider(val mobileSettingsProvider: MobileSettingsStore)
