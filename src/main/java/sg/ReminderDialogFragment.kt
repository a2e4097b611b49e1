package sg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ShareFlightsBottomSheetBinding

/**
 * The share screen's question for a reminder of a booking with several flights: add it for all
 * flights, or for this one. Its arguments: numberOfFlightComponents, componentIndex, reminderType
 * (the enum's name) and screenName, handed back with the answer.
 */
class ReminderDialogFragment : BottomSheetDialogFragment() {

    private var onReminderSelected: ((Boolean, Int, String, String) -> Unit)? = null

    /** The answer: true for all flights, then the component index, reminder type and screen name. */
    fun setOnReminderSelected(listener: (response: Boolean, index: Int, type: String, screen: String) -> Unit) {
        onReminderSelected = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShareFlightsBottomSheetBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val index = args.getInt("componentIndex")
        val type = args.getString("reminderType").orEmpty()
        val screen = args.getString("screenName").orEmpty()
        binding.checkInAllTitle.text = getString(R.string.share_reminder_title)
        binding.allFlightsText.text = getString(R.string.share_reminder_all_flights)
        binding.oneFlightText.text = getString(R.string.share_reminder_one_flight)
        val all = View.OnClickListener { onReminderSelected?.invoke(true, index, type, screen) }
        val one = View.OnClickListener { onReminderSelected?.invoke(false, index, type, screen) }
        binding.allFlightsContainer.setOnClickListener(all)
        binding.allFlightsText.setOnClickListener(all)
        binding.oneFlightContainer.setOnClickListener(one)
        binding.oneFlightText.setOnClickListener(one)
        return binding.root
    }

    fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    companion object {
        fun dialogTag(): String = "ReminderDialogFragment"
    }
}
