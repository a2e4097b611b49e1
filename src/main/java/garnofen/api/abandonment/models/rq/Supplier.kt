/*
 * Holds a supplier's rating and UI token, which defaults to empty.
 */
package garnofen.api.abandonment.models.rq

class Supplier(val uiToken: String = "", val rating: String)
