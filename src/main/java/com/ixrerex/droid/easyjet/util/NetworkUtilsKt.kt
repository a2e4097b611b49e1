@file:JvmName("NetworkUtilsKt")

package com.ixrerex.droid.easyjet.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Enables the `container += disposable` syntax, which delegates to add(disposable).
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
