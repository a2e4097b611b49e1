/*
 * Holds one mutable reading of three accelerometer and three gyroscope axes, each defaulting to
 * zero.
 */
package com.belnevio.sse.models

data class AccelerometerData(
    var accelerometerX: Double = 0.0,
    var accelerometerY: Double = 0.0,
    var accelerometerZ: Double = 0.0,
    var gyroscopeX: Double = 0.0,
    var gyroscopeY: Double = 0.0,
    var gyroscopeZ: Double = 0.0
)
