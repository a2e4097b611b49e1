/*
 * Card view for the ejPlus part of checkout, holding a button and a passenger list.
 * bindEjPlusSection must run first: it creates an EjPlusPresenter with this view and the given
 * data, starts it, and routes button clicks to the given listener. The EjPlusView overrides, which
 * that presenter receives, set the button to add or edit wording and pass passengers to the inner
 * list view.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.ejplus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.EjplusCheckoutViewBinding
import com.ixrerex.droid.easyjet.ui.user.ejplus.PassengerEjPlusDetails
import ejpluscheckout.EjPlusPresenter
import ejpluscheckout.EjPlusView

class EjPlusCheckoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): CardView(context, attrs, defStyleAttr), EjPlusView {

    private val binding: EjplusCheckoutViewBinding = EjplusCheckoutViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * lateinit, and set only by bindEjPlusSection.
     */
    private lateinit var presenter: EjPlusPresenter

    override fun showPassengers(ejPlusPaxList: ArrayList<PassengerEjPlusDetails>?,
                       onRemoveEjPlusMember: (paxIds: ArrayList<String?>) -> Unit) {
        // The removal callback goes to the list view, which calls it with every pax id after a
        // removal.
        binding.ejPlusAddedMemberListView.populatePassengers(ejPlusPaxList, onRemoveEjPlusMember)
    }

    override fun showAddNumbers() {
        binding.ejPlusButton.contentDescription = context.getString(R.string.ejPlus_addNumbers_buttonText)
        binding.ejPlusButton.setTxtTitleText(context.getString(R.string.ejPlus_addNumbers_buttonText))
    }

    override fun showEditNumbers() {
        // The edit state uses a separate accessibility hint, while the add state reuses its button
        // text for both the description and the title.
        binding.ejPlusButton.contentDescription = context.getString(R.string.ejPlus_edit_membership_accessibility_hint)
        binding.ejPlusButton.setTxtTitleText(context.getString(R.string.ejPlus_addEditNumbers_buttonText))
    }

    fun bindEjPlusSection(isEjPlusAlreadyVisited: Boolean, onEjPlusButtonClickListener: () -> Unit,
                          onRemoveEjPlusMember: (paxIds: ArrayList<String?>) -> Unit, ejPlusPaxList: ArrayList<PassengerEjPlusDetails>?) {
        // Each call replaces the previous presenter.
        presenter = EjPlusPresenter(this, isEjPlusAlreadyVisited, ejPlusPaxList, onRemoveEjPlusMember )
        presenter.start()
        binding.ejPlusButton.setOnClickListener{
            onEjPlusButtonClickListener.invoke()
        }
    }

}
