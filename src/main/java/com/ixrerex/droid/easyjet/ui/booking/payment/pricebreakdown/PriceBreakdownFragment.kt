/*
 * Hosts the price breakdown screen, connecting a presenter to this view and drawing the results it
 * reports. onCreate builds the presenter from the injected repository and booking model, an error
 * handler and a voucher amount read from the activity intent. onViewCreated then starts the
 * presenter with the booking options, so the presenter must already exist when the view is
 * created. The presenter reports back through loadPrices, loadTotal, showErrorMessage or
 * navigateToFlighSearch. onDestroy hands the presenter its destroy call.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown.PriceBreakdownItem
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.widget.CustomButton
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import javax.inject.Inject

/** The intent extra that carries the voucher amount to take off the prices. */
const val VOUCHER_AMOUNT_INTENT = "voucherAmountPrice"

class PriceBreakdownFragment : BaseFragment(), PriceBreakdownView {

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var bookingModel: BookingModel

    private lateinit var presenter: PriceBreakdownPresenter
    private lateinit var adapter: PriceBreakdownAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun layoutId() = R.layout.fragment_price_breakdown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getDouble gives 0.0 for a missing key, and the elvis covers a missing activity, intent
        // or extras, so the presenter always gets a number.
        val voucherAmountPrice = activity?.intent?.extras?.getDouble(VOUCHER_AMOUNT_INTENT) ?: 0.0

        presenter = PriceBreakdownPresenter(bookingRepository, bookingModel,
                ErrorHandler(requireContext()), voucherAmountPrice)
        linearLayoutManager = LinearLayoutManager(context)
        // Set before onViewCreated starts the presenter, so any callback made while it starts can
        // reach this fragment.
        presenter.view = this
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With null booking options the presenter is never started, and the list and total stay
        // empty.
        bookingModel.bookingOptions?.let { presenter.onCreate(it) }

        requireView().findViewById<CustomButton>(R.id.doneBtn)!!.setOnClickListener {
            presenter.onClickDone()
        }
    }

    override fun finishScreen() {
        activity?.finish()
    }

    override fun context(): Context {
        return requireContext()
    }

    override fun loadPrices(items: List<PriceBreakdownItem>) {
        requireView().findViewById<RecyclerView>(R.id.listOfPrices)!!.layoutManager =
            linearLayoutManager

        // Each call replaces the adapter with a new one over the given items rather than updating
        // the old one.
        adapter = PriceBreakdownAdapter(items)
        requireView().findViewById<RecyclerView>(R.id.listOfPrices)!!.adapter = adapter
    }

    override fun loadTotal(total: PriceBreakdownItem) {
        requireView().findViewById<CustomTextView>(R.id.totalTitle)!!.text = total.title
        requireView().findViewById<CustomTextView>(R.id.totalPrice)!!.text = total.value
        // The content description joins title and value with a space, for example "Total £120.00",
        // so the total is announced as one item.
        requireView().findViewById<LinearLayout>(R.id.totalContainer)!!.contentDescription =
            "${total.title} ${total.value}"
    }

    override fun showErrorMessage() {
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(R.string.common_error)
            .setMessage(R.string.error_networkunavailable)
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                dialog.dismiss()
                // The dialog cannot be cancelled, so OK is the only way out, and it always closes
                // the screen.
                finishScreen()
            }
            .create()
            .show()

    }

    override fun navigateToFlighSearch() {
        MainActivity.showFlightSearch(requireContext())
        finishScreen()
    }
}
