package analytics

/**
 * An analytics event: its name and the values sent with it.
 */
open class AnalyticsEvent @JvmOverloads constructor(
    val eventName: String,
    val parameters: Map<String, String> = emptyMap(),
) {
    /** The car hire SDK's form: a category, the action in it, its label, and a number and a text sent with it. */
    constructor(category: String, action: String, label: String, value: Double = 0.0, text: String? = null) :
        this(category, mapOf("action" to action, "label" to label, "value" to value.toString(), "text" to text.orEmpty()))

    /** The flight tracker search's form: the kind of search, its date, the route's two airports and the flight number. */
    constructor(searchType: String, date: String, origin: String, destination: String, flightNumber: String) :
        this(searchType, mapOf("date" to date, "origin" to origin, "destination" to destination, "flight_number" to flightNumber))
}

/** An event of a category (e.g. "Navigation bar") with the label of what was chosen. */
class AnalyticsEvent3(category: String, label: String) : AnalyticsEvent(category, mapOf("label" to label))

/** A screen shown: its name for the reports and the class that shows it. */
class ScreenViewEvent private constructor(parameters: Map<String, String>) : AnalyticsEvent("screen_view", parameters) {

    constructor(screenName: String, screenClass: String) :
        this(mapOf("screen_name" to screenName, "screen_class" to screenClass))

    /** The car hire SDK's form: the screen and the engine's ids of the current load, user, session and query. */
    constructor(screenName: String, screenClass: String?, engineLoadId: String?, uniqueId: String?, sessionId: String?, queryId: String?) :
        this(mapOf("screen_name" to screenName, "screen_class" to screenClass.orEmpty(), "engine_load_id" to engineLoadId.orEmpty(),
            "unique_id" to uniqueId.orEmpty(), "session_id" to sessionId.orEmpty(), "query_id" to queryId.orEmpty()))
}

/** The car hire SDK's content event: a category, the action in it, the property acted on and an optional label. */
class ContentFragment(category: String, action: String, property: String, label: String? = null) :
    AnalyticsEvent(category, mapOf("action" to action, "property" to property, "label" to label.orEmpty()))

/** The car hire SDK's event of an item added or removed, sent under its schema with the item's values. */
class SelfDescribingEvent(
    val schema: String,
    code: String?,
    description: String?,
    category: String,
    price: String,
    quantity: String,
    currency: String?,
) : AnalyticsEvent(schema, mapOf("code" to code.orEmpty(), "description" to description.orEmpty(), "category" to category,
    "price" to price, "quantity" to quantity, "currency" to currency.orEmpty()))

/** One item of a car hire purchase: the booking it belongs to, the product, its price, quantity and currency. */
data class EcommerceItem(
    val transactionId: String,
    val productId: String,
    val productName: String,
    val productCategory: String,
    val productPrice: Double,
    val productQuantity: Int,
    val productCurrency: String,
)

/** A car hire purchase: the booking, the tenant, the total, the driver's place and the items bought. */
class EcommerceEvent(
    transactionId: String,
    tenantId: String,
    total: Double,
    city: String,
    stateOrProvince: String,
    countryCode: String,
    currencyCode: String,
    val items: List<EcommerceItem>,
) : AnalyticsEvent("ecommerce_transaction", mapOf("transaction_id" to transactionId, "tenant_id" to tenantId,
    "total" to total.toString(), "city" to city, "state_or_province" to stateOrProvince, "country_code" to countryCode,
    "currency_code" to currencyCode, "items" to items.size.toString()))
