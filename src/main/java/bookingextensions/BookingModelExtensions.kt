package bookingextensions

import com.ixrerex.droid.easyjet.ui.booking.BookingModel

/** Whether cabin bags were chosen for the booking's passengers. */
fun hasCabinBagSelections(bookingModel: BookingModel): Boolean = !bookingModel.cabinBagSelections.isNullOrEmpty()
