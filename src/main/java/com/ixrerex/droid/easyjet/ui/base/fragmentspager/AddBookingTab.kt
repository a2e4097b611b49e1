/*
 * Describes the add-booking page of the tab pager: a fixed title, accessibility strings, and a
 * factory for a new AddBookingFragment that is not opened from the side menu. It holds no state,
 * so parceling writes one int, and unparceling reads that int back and drops it before building a
 * new tab.
 */
package com.ixrerex.droid.easyjet.ui.base.fragmentspager

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.AddBookingFragment

/**
 * The unnamed third superclass argument fills buttonDescription by position.
 */
class AddBookingTab() : FragmentTab(
    title = R.string.signin_other_popup_bullet1_highlighted,
    contentDescription = R.string.myflights_addbooking_details,
    R.string.accessibility_addbooking_button_trait
) {

    override fun fragment(): AddBookingFragment = AddBookingFragment.newInstance(
        isFromSideMenu = false,
        screenForAccessibility = true
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AddBookingTab> {
        override fun createFromParcel(parcel: Parcel): AddBookingTab {
            parcel.readInt()
            return AddBookingTab()
        }

        override fun newArray(size: Int): Array<AddBookingTab?> {
            return arrayOfNulls(size)
        }
    }
}
