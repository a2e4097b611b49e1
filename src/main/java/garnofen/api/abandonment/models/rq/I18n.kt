package garnofen.api.abandonment.models.rq

/**
 * The translated labels an abandonment e-mail shows: the rental's duration unit and the total.
 */
class I18n(
    var days: String,
    var summaryTotal: String
)
