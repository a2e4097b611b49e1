package tracking

import analytics.AnalyticsEvent

/**
 * Whether the car hire panel was shown ("Displayed" / "Not Displayed") on a screen of the booking
 * journey, named by its label (e.g. "Seats and Cars").
 */
class CarHireDisplayEvent(action: String, label: String) : AnalyticsEvent("Car Hire", action, label)
