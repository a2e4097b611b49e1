/*
 * Describes the register page of the tab pager and keeps two flags that are passed to
 * RegisterValidationFragment when the page is built, with isFromMenuScreen passed as
 * isFromSideMenu. It has no content description, so its accessibility text holds only the title
 * and the button string.
 */
package com.ixrerex.droid.easyjet.ui.base.fragmentspager

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.RegisterValidationFragment
import com.ixrerex.droid.easyjet.R

class RegisterValidationTab(
    private val isFromGarnoFen: Boolean = false,
    private val isFromMenuScreen: Boolean = false
) : FragmentTab(
    title = R.string.signin_tab_register,
    buttonDescription = R.string.accessibility_addbooking_button_trait
) {
    override fun fragment(): RegisterValidationFragment = RegisterValidationFragment.newInstance(
        isFromGarnoFen = isFromGarnoFen,
        isFromSideMenu = isFromMenuScreen
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is stored as 1 or 0 in constructor order. createFromParcel must read the same
        // number of ints in the same order, or the tabs after it in the list would read shifted
        // values.
        parcel.writeInt(if (isFromGarnoFen) 1 else 0)
        parcel.writeInt(if (isFromMenuScreen) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RegisterValidationTab> {
        override fun createFromParcel(parcel: Parcel): RegisterValidationTab {
            // Arguments are evaluated left to right, so the first read fills isFromGarnoFen,
            // matching the write order.
            return RegisterValidationTab(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RegisterValidationTab?> {
            return arrayOfNulls(size)
        }
    }
}
