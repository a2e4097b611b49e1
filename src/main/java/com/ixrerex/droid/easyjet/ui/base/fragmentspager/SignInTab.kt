package com.ixrerex.droid.easyjet.ui.base.fragmentspager

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment

/**
 * The unnamed third superclass argument sets buttonDescription by position.
 */
class SignInTab(
    private val isFromGarnoFen: Boolean = false,
    private val isBookingFlow: Boolean = false,
    private val isRegisterLoginFlow: Boolean = false,
    private val isFromMenuScreen: Boolean = false
) : FragmentTab(
    title = R.string.signin_tab_signin,
    contentDescription = R.string.myflights_login_details,
    R.string.accessibility_addbooking_button_trait
) {

    /**
     * Describes the sign-in page of the tab pager and passes four flags into
     * SignInFragment.newInstance, with isBookingLoginFlow always passed as false. The flags
     * survive parceling as four ints, written and read in constructor order.
     */
    override fun fragment(): SignInFragment = SignInFragment.newInstance(
        isFromGarnoFen = isFromGarnoFen,
        isBookingFlow = isBookingFlow,
        isRegisterLoginFlow = isRegisterLoginFlow,
        isBookingLoginFlow = false,
        isFromMenuScreen = isFromMenuScreen
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is written as 1 or 0, and reading treats any non-zero value as true, so true,
        // false, false, true round-trips as 1, 0, 0, 1.
        parcel.writeInt(if (isFromGarnoFen) 1 else 0)
        parcel.writeInt(if (isBookingFlow) 1 else 0)
        parcel.writeInt(if (isRegisterLoginFlow) 1 else 0)
        parcel.writeInt(if (isFromMenuScreen) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SignInTab> {
        override fun createFromParcel(parcel: Parcel): SignInTab {
            // The reads are evaluated left to right and must follow the write order above;
            // swapping two reads would swap those flags.
            return SignInTab(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SignInTab?> {
            return arrayOfNulls(size)
        }
    }
}
