@file:JvmName("NetworkUtilsKt")

package com.ixrerex.droid.easyjet.util

import fz.a_2
import fz.b_2

/**
 * Enables the `container += disposable` syntax, which delegates to a(disposable).
 */
operator fun a_2.plusAssign(disposable: b_2) {
    a(disposable)
}
