package fragmentutils

import androidx.fragment.app.Fragment

/**
 * A child fragment built on first use and kept for the owner's lifetime; the owner's main thread
 * is the only reader, so no locking.
 */
fun <T : Fragment> fragmentByLazy(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)
