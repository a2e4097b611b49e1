package analytics

/** A car hire page action: the page, the element acted on, what was done and an optional label. */
class PageActionEvent(name: String, data: String, action: String, label: String? = null) :
    AnalyticsEvent(name, mapOf("action" to action, "property" to data, "label" to label.orEmpty()))

/** A car hire cart event sent under its schema: the car's id and name, its category, price, quantity and currency. */
class TrackingEvent(
    val schema: String,
    id: String,
    name: String,
    category: String,
    price: String,
    quantity: String,
    currency: String,
) : AnalyticsEvent(schema, mapOf("code" to id, "description" to name, "category" to category, "price" to price,
    "quantity" to quantity, "currency" to currency))

/** A car hire payment event: a category, the action in it and its label. */
class MapsEvent(category: String, action: String, label: String) : AnalyticsEvent(category, action, label)

/** A car hire payment error sent under its schema: the error's type and data. */
class MapsSelfEvent(val schema: String, type: String, data: String) :
    AnalyticsEvent(schema, mapOf("type" to type, "data" to data))
