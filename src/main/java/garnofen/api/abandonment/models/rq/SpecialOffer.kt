/*
 * Holds a special offer's name, description and value; only the description is mutable.
 */
package garnofen.api.abandonment.models.rq

class SpecialOffer(val name: String, var description: String, val value: String)
