/*
 * Binds a list of passengers into RecyclerView rows. Each row shows the name, a status label with
 * an icon and a colour, and masked travel documents. When an adult travels with an infant, the row
 * also shows the infant's name and document. Rows are matched by index across passengers and
 * capturedContactDetails, while adultWithInfant maps an adult to an infant. The status comes from
 * apisValidationStatus on APIS routes and from the contact details otherwise, and binding an
 * off-route row can change those contact details. Tapping a row hands the passenger, its contact
 * details and its position to the ApisClickListener.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.domain.model.checkin.CheckInUtil
import com.ixrerex.droid.easyjet.domain.model.checkin.PassengerHelper
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisClickListener
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisUtils
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.util.extension.capitalizeAllWords

@Suppress("NAME_SHADOWING")
class PassengerListAdapter(
    val context: Activity, val passengers: List<Passenger>,
    private val adultWithInfant: Map<Passenger, Passenger>, private val capturedContactDetails: List<ContactDetails>,
    private val onClick: ApisClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses the apis_pax_item layout, so viewType is ignored; inflating with attachToRoot
     * false leaves attaching the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val rootView = layoutInflater.inflate(R.layout.apis_pax_item, parent, false)

        return ViewHolder(rootView)
    }

    /**
     * Row count follows passengers alone, so every other per-row list must be at least this long.
     */
    override fun getItemCount(): Int {
        return passengers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentPassenger = passengers[position]
        // Contact details are taken by the same index as the passenger, e.g. row 2 pairs
        // passengers[2] with capturedContactDetails[2]; a shorter list throws
        // IndexOutOfBoundsException here.
        var contactDetails = capturedContactDetails[position]
        (holder as ViewHolder).run {
            passengerName.text = ("${currentPassenger.firstName} ${currentPassenger.lastName}").capitalizeAllWords()
            setPassengerDetails(currentPassenger, contactDetails, paxApisStatusView, paxApisStatusImage)
            // Both document views are hidden first and shown only when a masked value exists, so a
            // recycled row never keeps another passenger's document.
            setMaskedDocument(currentPassenger, paxDocument, infantDocument)
            // The infant label is hidden explicitly in the else branch because a recycled holder
            // may still show an infant from an earlier row.
            if (PassengerHelper.isPassengerContainsInfant(adultWithInfant, currentPassenger)) {
                setPaxWithInfant(infantText, currentPassenger)
            } else {
                infantText.visibility = View.GONE
            }
        }
        // The listener is replaced on every bind and captures this row's passenger, contact
        // details and bind-time position.
        holder.rootContainer.setOnClickListener { onClick.onClick(currentPassenger, contactDetails, position) }
    }

    /**
     * Chooses a status label, icon and colour for a row: APIS-route passengers map their
     * apisValidationStatus string, while all others are judged by their contact details.
     */
    private fun setPassengerDetails(
        currentPassenger: Passenger,
        contactDetails: ContactDetails,
        paxApisStatusView: TextView,
        paxApisStatusImage: ImageView
    ) {
        // Status text paired with its (drawable, color) resources; null leaves the row untouched
        val paxDetails: Pair<String, Pair<Int, Int>>? = if (currentPassenger.travellingOnApisRoute) {
            // Only the exact strings COMPLETED, INCOMPLETED and INVALID match; any other value
            // falls to else.
            when (currentPassenger.apisValidationStatus) {
                "COMPLETED" -> {
                    context.getString(R.string.apis_paxList_saved) to Pair(
                        R.drawable.ic_action_check_orange, R.color.easyjet_text_orange
                    )
                }

                "INCOMPLETED" -> context.getString(R.string.apis_paxList_incomplete) to Pair(
                    R.drawable.ic_action_arrow_right_grey,
                    R.color.easyjet_text_grey
                )

                "INVALID" -> context.getString(R.string.apis_passengerstatus_invalid) to Pair(
                    R.drawable.invalid_name,
                    R.color.easyjet_text_red_warning
                )

                else -> null
            }
        } else {
            // An empty or null email marks the shared ContactDetails object as incomplete and not
            // checked in before validity is tested, so the change outlives this bind.
            if (TextUtils.isEmpty(contactDetails.email)) {
                contactDetails.setIsComplete(false)
                contactDetails.setDidPassengerCheckIn(false)
            }
            // Non-APIS passengers always get a result here, either saved or incomplete, never
            // null.
            if (CheckInUtil.isContactDetailValid(contactDetails)) {
                context.getString(R.string.apis_paxList_saved) to Pair(
                    R.drawable.ic_action_check_orange, R.color.easyjet_text_orange
                )
            } else {
                context.getString(R.string.apis_paxList_incomplete) to Pair(
                    R.drawable.ic_action_arrow_right_grey,
                    R.color.easyjet_text_grey
                )
            }
        }

        if (paxDetails != null) {
            setPaxContentApisStatus(
                paxApisStatusView,
                paxDetails.first,
                paxApisStatusImage,
                paxDetails.second.first,
                paxDetails.second.second
            )
        }
    }

    /**
     * Applies the chosen text, colour and icon; null views are skipped by the safe calls.
     */
    private fun setPaxContentApisStatus(
        paxApisStatusView: TextView?,
        paxName: String,
        paxApisStatusImage: ImageView?,
        drawableImageView: Int,
        colorResource: Int
    ) {
        paxApisStatusView?.text = paxName
        // colorResource is a resource id, so it is resolved to a colour value through the activity
        // context.
        paxApisStatusView?.setTextColor(ContextCompat.getColor(context, colorResource))
        paxApisStatusImage?.setImageResource(drawableImageView)
    }

    /**
     * Shows the infant row as the plusSinal string resource followed by the infant's full name,
     * looked up in adultWithInfant by the adult.
     */
    private fun setPaxWithInfant(infantText: TextView, currentPassenger: Passenger) {
        infantText.visibility = View.VISIBLE
        val passenger = adultWithInfant[currentPassenger]

        // capitalizeAllWords applies to the whole label, prefix included.
        infantText.text = ("${context.getString(R.string.plusSinal)} " + "${passenger?.firstName} ${passenger?.lastName}").capitalizeAllWords()
    }


    private fun setMaskedDocument(
        currentPassenger: Passenger,
        paxDocumentView: TextView,
        infantDocumentView: TextView
    ) {
        // Both views start hidden so a recycled row does not keep a document from an earlier
        // passenger.
        paxDocumentView.visibility = View.GONE
        infantDocumentView.visibility = View.GONE
        // Masked documents are shown only on APIS routes once details are COMPLETED or INVALID. A
        // null masked value leaves the view hidden.
        if (currentPassenger.travellingOnApisRoute &&
            (currentPassenger.apisValidationStatus == "COMPLETED" || currentPassenger.apisValidationStatus == "INVALID")
        ) {
            val maskedDocumentPax = ApisUtils.getMaskedDocumentOfPax(context, currentPassenger)
            maskedDocumentPax?.let {
                paxDocumentView.visibility = View.VISIBLE
                paxDocumentView.text = maskedDocumentPax
            }

            // The infant's document is shown only if the adult has an entry in adultWithInfant and
            // the infant's masked document is non-null; it is gated by the adult's APIS status,
            // not the infant's.
            if (PassengerHelper.isPassengerContainsInfant(adultWithInfant, currentPassenger)) {
                adultWithInfant[currentPassenger]?.let { infant ->
                    ApisUtils.getMaskedDocumentOfPax(context, infant)
                }?.let { maskedDocumentInfant ->
                    infantDocumentView.visibility = View.VISIBLE
                    infantDocumentView.text = maskedDocumentInfant
                }
            }
        }
    }

    /**
     * Looks up each row view once when the holder is created; the non-null assertions throw at
     * creation if apis_pax_item lacks any of these ids.
     */
    inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var rootContainer: View = rootView.findViewById<LinearLayout>(R.id.layout)!!
        var paxApisStatusView: TextView = rootView.findViewById<CustomTextView>(R.id.paxApisStatusDescription)!!
        var paxApisStatusImage: ImageView = rootView.findViewById(R.id.paxApisStatusImage)!!
        var passengerName: TextView = rootView.findViewById<CustomTextView>(R.id.paxName)!!
        var paxDocument: TextView = rootView.findViewById<CustomTextView>(R.id.paxDocumentNumber)!!
        val infantText: TextView = rootView.findViewById<CustomTextView>(R.id.paxInfantName)!!
        val infantDocument: TextView = rootView.findViewById<CustomTextView>(R.id.paxInfantDocumentNumber)!!
    }
}
