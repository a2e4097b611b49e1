/*
 * Lists ejPlus passengers in checkout, each as an EjPlusCheckoutPassengerView row with a remove
 * button. populatePassengers rebuilds every row from the list. A remove tap opens a confirmation
 * dialog; confirming it calls removeMemberAt, which drops the row, blanks that entry's paxId and
 * reports all ids to the callback.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.ejplus.addedcheckoutview

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.EjPlusPassengerListViewBinding
import com.ixrerex.droid.easyjet.ui.user.ejplus.PassengerEjPlusDetails
import com.ixrerex.droid.easyjet.ui.widget.EjPlusRemovePopUpView
import com.ixrerex.droid.easyjet.util.extension.getString

class EjPlusAddedCheckoutListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = EjPlusPassengerListViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the last dialog shown; both button handlers dismiss whatever this field references.
     */
    private lateinit var dialog: AlertDialog

    private fun removeMemberAt(index: Int, ejPlusPaxList: ArrayList<PassengerEjPlusDetails>?,
                               onRemoveEjPlusMemberCallback: (paxIds: ArrayList<String?>) -> Unit) {
        binding.parentLayout.removeViewAt(index)
        // The entry stays in the list with its paxId set to an empty string, and the callback gets
        // every entry's id: ids [a, b, c] with index 1 removed give [a, "", c].
        ejPlusPaxList?.get(index)?.paxId = ""
        val paxIds = ArrayList<String?>()

        ejPlusPaxList?.forEach { paxIds.add(it.paxId)
        }

        onRemoveEjPlusMemberCallback.invoke(paxIds)
    }

    fun populatePassengers(ejPlusPaxList: ArrayList<PassengerEjPlusDetails>?,
                           onRemoveEjPlusMemberCallback: (paxIds: ArrayList<String?>) -> Unit) {
        // Clears existing rows first so that repeated calls do not duplicate them.
        binding.parentLayout.removeAllViews()

        ejPlusPaxList?.forEachIndexed {
            index, PassengerEjPlusDetails ->

            val paxView = EjPlusCheckoutPassengerView(context)
            if (PassengerEjPlusDetails.paxId != "")  {
                paxView.setPassengerName(PassengerEjPlusDetails.paxName)
                paxView.bindRemoveAction {
                    val builder = AlertDialog.Builder(context,
                        R.style.AppCompatAlertDialogStyle)
                    val dialogView = EjPlusRemovePopUpView(context)
                    dialogView.setMessage(dialogView.getString(R.string.ejPlus_remove_text))
                    dialogView.setCancelBtn {
                        dialog.dismiss()
                    }
                    dialogView.setRemoveBtn {
                        removeMemberAt(index, ejPlusPaxList, onRemoveEjPlusMemberCallback)
                        dialog.dismiss()
                    }

                    dialog = builder
                    .setView(dialogView).setCancelable(false).create()

                    dialog.show()
                }
            } else {
                paxView.visibility = View.GONE
            }

            // Entries with an empty paxId still get a row, hidden with GONE, and every row is
            // inserted at its list index.
            binding.parentLayout.addView(paxView, index)
        }
    }

}
