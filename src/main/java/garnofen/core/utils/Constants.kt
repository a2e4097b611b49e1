/*
 * Gathers the app's shared compile-time keys and values in one stateless object: request property
 * names and namespaces, named injection targets, text placeholders, preference and form-text keys,
 * endpoint bases, rental and insurance values, and three driver-age ranges. Callers read the
 * members directly, and nothing here runs logic or changes. The driver-age ranges are the only
 * non-const members, because an IntRange is not a compile-time constant.
 */
package garnofen.core.utils

object Constants {
  // Server property names
  const val XMLNS = "@xmlns"
  const val XMLNS_OTA = "@xmlns:ota"

  /**
   * TARGET, VERSION_PROPERTY, PRIMARY_LANG_ID and ID_CONTEXT carry the leading "@" inside the
   * string, while ACTION_PROPERTY and the names after it do not, so lookups must use the exact
   * value.
   */
  const val TARGET = "@Target"
  const val VERSION_PROPERTY = "@Version"
  const val PRIMARY_LANG_ID = "@PrimaryLangID"
  const val ID_CONTEXT = "@ID_Context"
  const val ACTION_PROPERTY = "Action"
  const val BOOKING_LOCATORS = "BookingLocators"
  const val BOOKING_ID_CONTEXT = "RESID"
  const val BOOKING_KEY_ID = "BookingId"
  const val BOOKING_OBJ = "Booking"
  const val ENGINE_LOAD_ID = "ENGINELOADID"
  const val CLIENT_ID = "ClientId"
  const val ENVIRONMENT = "Environment"
  const val ORDER_ID = "ORDERID"
  const val POS = "POS"
  const val VERSION = "1.005"
  const val CUSTOMER_ID = "CUSTOMERID"
  /**
   * Namespace URIs are compared as exact strings, so the trailing slash on GARNOFEN_XMLNS and its
   * absence on the other two are significant.
   */
  const val XSI = "http://www.w3.org/2001/XMLSchema-instance"
  const val OPEN_TRAVEL_XMLNS = "http://www.opentravel.org/OTA/2003/05"
  const val GARNOFEN_XMLNS = "http://www.vendor.example/"
  const val LOCALE_LANGUAGE = "localeLanguage"
  /**
   * Matches the -1 that indexOf and indexOfFirst return when nothing matches.
   */
  const val ITEM_NOT_FOUND: Int = -1

  // Named Target's
  const val NAMED_LOGGING = "Logging"
  const val NAMED_CURRENCY = "Currency"
  const val NAMED_ENGINE_TYPE = "EngineType"
  const val NAMED_PROMOTION_CODE_TYPE = "PromoCode"
  const val PAYMENT_TARGET = "PaymentTarget"
  const val NAMED_ORDER_ID = "OrderId"
  const val NAMED_IMPLEMENTATION_ID = "ImplementationID"
  const val NAMED_PICKUP_ID = "PickupLocationId"
  const val NAMED_DROP_OFF_ID = "DropOffLocationId"
  const val NAMED_SUPPLIER_BENEFIT_AUTO_APPLY_FLAG = "SBAutoApplyFlag"

  // Cache lifetime target for the IP to Country lookup
  const val NAMED_IP_TO_COUNTRY_CACHE_LIFETIME = "IpToCountryCacheLifetime"

  // Close to location targets
  const val NAMED_PICKUP_IATA = "PickupIATA"
  const val NAMED_DROP_OFF_IATA = "DropOffIATA"

  // Named Insurance
  const val NAMED_SDK_CUSTOM_CASH = "SdkCustomCash"

  // Network client targets
  const val NAMED_CACHEABLE_CDN_RETROFIT = "CacheableCdnRetrofit"
  const val NAMED_CACHEABLE_HTTP_CLIENT = "CacheableHttpClient"
  const val NAMED_BOOKING_DETAILS_RETROFIT = "BookingDetailsRetrofit"
  const val NAMED_BOOKING_PAYMENT_RETROFIT = "BookingPaymentRetrofit"
  const val NAMED_API_TARGET = "ApiTarget"
  const val NAMED_GSON_HELPER = "GsonHelper"

  // Customer Portal constants
  const val X_STRING_PLACEHOLDER = "\${x}"
  /**
   * Like X_STRING_PLACEHOLDER, each of these is written with an escaped dollar so Kotlin does not
   * read it as a string template; the stored values are the literal text ${x}, ${y} and ${z}.
   */
  const val Y_STRING_PLACEHOLDER = "\${y}"
  const val Z_STRING_PLACEHOLDER = "\${z}"
  /**
   * The bracketed tokens are literal text, brackets and upper case included, so a replace must
   * search for the exact value.
   */
  const val FLIGHT_PNR_PLACEHOLDER = "[BOOKINGREF]"
  const val FIRST_NAME_PLACEHOLDER = "[FIRSTNAME]"
  const val SURNAME_PLACEHOLDER = "[SURNAME]"
  const val TELEPHONE_PLACEHOLDER = "[TELEPHONE]"
  const val POSTCODE_PLACEHOLDER = "[POSTCODE]"
  const val ADDRESSLINE_PLACEHOLDER = "[ADDRESSLINE1]"
  const val CITY_PLACEHOLDER = "[CITY]"
  const val COUNTRYNAMECODE_PLACEHOLDER = "[COUNTRYNAMECODE]"
  const val EMAIL_PLACEHOLDER = "[EMAIL]"

  // Swagger
  const val RESPONSE_REGEX_REPLACE_BODY = "\"@"

  // Rental conditions
  const val IMPORTANT_INFORMATION = "IMPORTANT_INFORMATION"
  const val TERMS_AND_CONDITIONS = "RENTAL_TERMS_&_CONDITIONS"
  const val RENTAL_CONDITIONS = "RENTAL_CONDITIONS"
  const val PRIVACY_POLICIES = "PRIVACY_POLICIES"
  const val B2B_PRIVACY_POLICIES = "B2B_PRIVACY_POLICIES"

  // Age ranges for young, middle and elder drivers
  val YOUNG_DRIVER_RANGE = 18..29
  /**
   * The three ranges are inclusive and meet with no gap or overlap: 29 is young, 30 and 69 are
   * middle, and 70 is elder. Ages under 18 or over 100 fall in none of them.
   */
  val MIDDLE_DRIVER_RANGE = 30..69
  /**
   * ELDER_DRIVER_RANGE starts at the same 70 as ELDER_DRIVER_AGE, so changing one without the
   * other makes them disagree.
   */
  val ELDER_DRIVER_RANGE = 70..100

  const val DAILY_PRICE_DISPLAY = "DAILY"

  // Current language values for Norwegian
  const val LANGUAGE_NORWEGIAN = "no"
  /**
   * Both "no" and "nb" are codes for Norwegian, so a language check must accept either value.
   */
  const val LANGUAGE_NORWEGIAN_BOKMAL = "nb"

  // Datetime format.
  const val DATE_TIME_OTA_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

  // Preferences key
  const val PREFERENCES_CT_SETTINGS_KEY = "CT_settings"

  // Show me picker value
  const val SELECTED_SHOW_ME_KEY = "HAS_SELECTED_SHOW_ME"

  // Customer Portal URL params
  const val CUSTOMER_PORTAL_URL_PARAMS = "&noheader=true&nofooter=true&app=true"
  /**
   * Both parameter strings begin with "&", so they must be appended to a URL that already has a
   * query string.
   */
  const val CUSTOMER_PORTAL_URL_PARAMS_TEST = "&portalEnv=preview"

  const val RESERVATIONS_API_URL_PRODUCTION = "https://otares.vendor.example"
  const val RESERVATIONS_API_URL_TEST = "https://external-dev.vendor.example"

  // Card CVV & Expiry date Placeholders
  const val CARD_HOLDER_NAME_PLACEHOLDER_KEY = "card_holder_name"
  const val CARD_HOLDER_NAME_HINT_KEY = "name_on_card"
  const val INVALID_CARD_NUMBER_ERROR_KEY = "invalid_card_number"
  const val CARD_NUMBER_HINT_KEY = "card_Number"
  const val CARD_NUMBER_EMPTY_ERROR_KEY = "card_number_empty_error"
  const val CARD_CVV_HINT_KEY = "cvc_number"
  const val INVALID_CVV_NUMBER_ERROR_KEY = "invalid_ccv_number"
  const val SECURITY_CODE_EMPTY_ERROR_KEY = "security_code_empty_error"
  const val CARD_EXPIRY_DATE_HINT_KEY = "card_expiry_date"
  const val INVALID_EXPIRY_DATE_ERROR_KEY = "invalid_expiry_date"
  const val EXPIRY_DATE_EMPTY_ERROR_KEY = "expiry_date_empty_error"
  const val CARD_HOLDER_NAME_EMPTY_ERROR_KEY = "card_holder_name_empty_error"

  // PAY LATER Key
  const val PAY_LATER_REQUEST_PARAM = "PREPAID_DEPOSIT"

  // Formatting strings
  const val HTML_BOLD_OPENING_TAG = "<b>"
  const val HTML_BOLD_CLOSING_TAG = "</b>"

  // Zero excess insurance
  const val ZERO_EXCESS_INSURANCE_PRODUCT_TYPE = "INCLUSIVE_NO_EXCESS"

  //Elder Driver age considered when greater than or equal to 70.
  const val ELDER_DRIVER_AGE=70

  // Others
  const val LIST_TYPE_KEY = "LIST_TYPE_KEY"

  // Insurance details
  const val INSURANCE_TYPE = "Protection"
  const val INSURANCE_TRIP_TYPE = "SingleTrip"
  const val INSURANCE_IPID_LINK_ORDER = 2
  const val INSURANCE_TRIP_CURRENCY = "EUR"
  const val INSURANCE_PLAN_ID = "ACME"

  // Car Images path
  const val IMAGES_URL_PATH = "https://supplierimage.vendor.example/car/"

  // Coralogix Error messages
  const val CORALOGIX_SUB_ACTION_ERROR_ENCODING_PARTNER_DATA = "error_encoding_partner_data"
  const val CORALOGIX_SUB_ACTION_INVALID_CLIENT_ID = "client_id_not_provided"
  const val CORALOGIX_SUB_ACTION_INVALID_IMPLEMENTATION_ID = "implementation_id_not_recognized"

  const val CODE_CONTEXT_PICKUP = "Pickup Location"
  const val CODE_CONTEXT_RETURN = "Return Location"

  const val BEFORE_PICKUP_FEE_TYPE = "BeforePickup"
}
