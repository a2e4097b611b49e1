package garnofen.core.utils.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import garnofen.core.R
import garnofen.core.base.AppComponentGraph
import garnofen.core.base.GarnoFenSessionVM
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.data.external.ReservationDetails
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.webview.WebViewFragment
import garnofen.core.utils.KeyboardUtil

fun Fragment.navigate(
    toFragment: Fragment,
    enterAnimation: Int = R.anim.ct_enter_from_right,
    exitAnimation: Int = R.anim.ct_exit_to_right,
    addToBackStack: Boolean = true,
    shouldReplace: Boolean = false,
) = parentFragmentManager.navigate(toFragment, enterAnimation, exitAnimation, addToBackStack, shouldReplace)

fun FragmentManager.navigate(
    toFragment: Fragment,
    enterAnimation: Int = R.anim.ct_enter_from_right,
    exitAnimation: Int = R.anim.ct_exit_to_right,
    addToBackStack: Boolean = true,
    shouldReplace: Boolean = false,
) {
    // The simple class name is both the tag and the back stack entry name, so two instances of one
    // class count as the same screen.
    val fragmentTag = toFragment::class.java.simpleName

    // if same fragment is in view, we don't add a new one.
    val isAdded = findFragmentByTag(fragmentTag)?.isAdded == true
    // With shouldReplace false, an already added fragment of this class is kept and the new
    // instance is dropped.
    if (isAdded && !shouldReplace) return

    beginTransaction().run {
        setReorderingAllowed(true)
        // The same pair is used for pop enter and exit, so going back replays these animations.
        setCustomAnimations(enterAnimation, exitAnimation, enterAnimation, exitAnimation)
        if (shouldReplace) {
            replace(R.id.fcvChildFragment, toFragment, fragmentTag)
        } else {
            add(R.id.fcvChildFragment, toFragment, fragmentTag)
        }
        // The entry name matches the class name, which closeFragment() and popBackStack(name) rely
        // on.
        if (addToBackStack) addToBackStack(fragmentTag)
        commit()
    }
}

fun FragmentManager.addFragmentContainer(@IdRes containerViewId: Int, fragment: Fragment) {
    beginTransaction().replace(containerViewId, fragment).commit()
}

/**
 * Retrieve [AppComponent] from the parent [Fragment], which must be an [AppComponentGraph]
 */
fun Fragment.appComponent(): AppComponent = (parentFragment as AppComponentGraph).appComponentInstance()

/**
 * Retrieve [AppComponent] from the grandparent [Fragment], which must be an [AppComponentGraph]
 */
fun Fragment.appComponentForChild(): AppComponent = (parentFragment?.parentFragment as AppComponentGraph).appComponentInstance()

/**
 * A close fragment function that handles:
 * 1) closing keyboard before navigating back
 * 2) checking if there is a fragment on the back stack, if there is one, it pops it, if not it closes the activity associated
 */
fun Fragment.closeFragment(shouldPopLast: Boolean = false) {
    KeyboardUtil.closeKeyboard(requireActivity())
    val fm = parentFragmentManager
    val numEntries = fm.backStackEntryCount
    // The count is read before this pop, and popBackStack() is asynchronous, so the named pop
    // below is queued after it.
    if (shouldPopLast) fm.popBackStack()
    if (numEntries > 0) {
        // Pops up to and including the latest entry named after this class; if no entry has that
        // name, nothing is popped.
        fm.popBackStack(javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    } else {
        // An empty back stack means this is the first screen, so the whole activity closes.
        requireActivity().finish()
    }
}

fun Fragment.closeWithPayload(inpathPayloadUseCase: InpathPayloadUseCase) {
    // Extras are added to the activity's launch intent, so its existing extras are returned too.
    val resultIntent = activity?.intent?.apply {
        putExtra("PAYLOAD", inpathPayloadUseCase.paymentRequest())
        putExtra("PAYMENT", inpathPayloadUseCase.paymentTotal())
        putExtra("VEHICLE_DETAILS", inpathPayloadUseCase.vehicleDetails())
        putExtra("TRIP_DETAILS", activity?.let { inpathPayloadUseCase.tripDetails(it) })
    }
    activity?.setResult(Activity.RESULT_OK, resultIntent)
    activity?.finish()
}

fun Fragment.closeWithPayloadStandaloneFlow(reservationDetails: ReservationDetails) {
    // Inside GarnofenActivity the result goes back through the activity; otherwise the host
    // receives a fragment result on the parent's manager.
    if (parentFragment?.activity is GarnofenActivity) {
        requireActivity().run {
            val intent = Intent().apply {
                putExtra("RESERVATION_DETAILS", reservationDetails)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    } else {
        parentFragment?.parentFragmentManager?.setFragmentResult(
            "CT_RESERVATION_RQ_KEY",
            Bundle().apply {
                putParcelable("RESERVATION_DETAILS", reservationDetails)
            }
        )
        closeFragment()
    }
}

fun Fragment.sessionViewModel(): GarnoFenSessionVM {
    // The session view model is scoped to the parent fragment
    val sessionVM: GarnoFenSessionVM by viewModels(ownerProducer = { requireParentFragment() })
    return sessionVM
}

/**
 * Check if this fragment can be popped out of the backstack.
 */
fun Fragment.shouldShowBackButton(): Boolean = !(isTopOfBackStack() && parentFragment?.activity !is GarnofenActivity)

/**
 * Checks that this fragment is the top of backstack.
 */
fun Fragment.isTopOfBackStack(): Boolean = parentFragmentManager.fragments[0] == this

/**
 * WebViewFragment wrapper
 */
fun Fragment.openWebView(url: String, toolbarTitle: String, progressBar: Boolean = false, @AnimRes enterAnimation: Int = R.anim.ct_slide_in_up, @AnimRes exitAnimation: Int = R.anim.ct_slide_out_down) {
    // The slide-from-right animation gets a back arrow; any other animation gets a close icon.
    val navIcon = if (enterAnimation == R.anim.ct_enter_from_right) R.drawable.ct_arrow_back_black_24dp else R.drawable.ct_close_black_24dp
    navigate(WebViewFragment.newInstance(url, toolbarTitle, progressBar, true, navIcon), enterAnimation, exitAnimation)
}

fun Fragment.popBackStack(fragmentTag: String) {
    // Flag 0 keeps the named entry and pops only what is above it.
    parentFragmentManager.popBackStack(fragmentTag, 0)
}

fun Fragment.popBackStackInclusive(fragmentTag: String) {
    parentFragmentManager.popBackStackImmediate(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

fun FragmentManager.show(dialogFragment: DialogFragment, tag: String) {
    // The dialog is skipped while a fragment with this tag exists, so it never stacks.
    if (this.findFragmentByTag(tag) == null)
        dialogFragment.show(this, tag)
}

/**
 * Shows the implementation ID error banner of the parent [GarnofenFragment]
 */
fun Fragment.showImplementationIDErrorBanner() {
    (requireParentFragment() as GarnofenFragment).showImplementIDErrorBanner()
}

/**
 * Clear backstack of booking flow
 */
fun Fragment.clearBookingFlowBackStack() {
    parentFragment?.run {
        // Throws if the back stack is empty; the first entry itself stays.
        val firstBSE = childFragmentManager.getBackStackEntryAt(0)
        childFragmentManager.popBackStack(firstBSE.name, 0)
    }
}

fun Fragment.reloadAvailability() {
    // Relies on navigate() naming entries by class name.
    popBackStack("AvailabilityFragment")
    parentFragmentManager.setFragmentResult("KeyReloadSearch", bundleOf())
}
