/*
 * Caches a value computed on first read and drops it when the observed lifecycle is destroyed, so
 * the next read computes it again. The getter runs the initializer, then registers this object as
 * an observer, then stores the result. resetValue undoes both steps when ON_DESTROY arrives.
 * Fragment owners are observed through their view lifecycle, not their own.
 */
package com.ixrerex.droid.easyjet.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.io.Serializable

// Lazy value that is reset again on the ON_DESTROY event of the owner's (view) lifecycle
internal class LifecycleAwareLazy<T>(
    private val owner: LifecycleOwner,
    private var initializer: (() -> T)?
) :
    Lazy<T>, Serializable, LifecycleObserver {
    /**
     * Holds UninitializedValue until the getter stores a result; the sentinel lets a computed null
     * still count as initialized.
     */
    private var _value: Any? = UninitializedValue

    private fun registerObserver() {
        val state = resolveLifecycleOwner().lifecycle.currentState
        // Throws IllegalStateException here, before the value is stored by the
        // getter.
        check(state != Lifecycle.State.DESTROYED) {
            "Initialization failed because lifecycle has been destroyed!"
        }

        resolveLifecycleOwner().lifecycle.addObserver(this)
    }

    private fun unregisterObserver() {
        resolveLifecycleOwner().lifecycle.removeObserver(this)
    }

    /**
     * Resolved again on each call, so registration and removal both follow the Fragment's current
     * view lifecycle owner; any other owner is used directly.
     */
    private fun resolveLifecycleOwner(): LifecycleOwner {
        return if (owner !is Fragment) {
            owner
        } else {
            owner.viewLifecycleOwner
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun resetValue() {
        // The initializer is kept, so the next read after this reset runs it again and registers a
        // fresh observer.
        _value = UninitializedValue
        unregisterObserver()
    }

    override val value: T
        get() {
            if (_value === UninitializedValue) {
                // The initializer runs before the destroyed-state check, so on a destroyed
                // lifecycle the work is done but nothing is cached; a null initializer fails here
                // with NullPointerException.
                val initialValue = initializer!!.invoke()
                registerObserver()
                _value = initialValue
            }

            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String {
        // Reads value only when initialized, so toString never triggers the initializer.
        return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }
}

/** Marks a LifecycleAwareLazy whose value is not computed yet. */
internal object UninitializedValue
