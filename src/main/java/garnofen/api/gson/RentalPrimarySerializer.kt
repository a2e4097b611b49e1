/*
 * Gson serializer that builds the JSON tree for a rental's Primary driver from its flat fields.
 * serialize assembles the top-level object and calls one private helper per nested block: person
 * name, telephone, email, address and loyalty. Fixed type codes are written as string constants,
 * and most optional parts are omitted when their source field is null or blank, so the set of
 * output keys depends on the input.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.Primary
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class RentalPrimarySerializer : JsonSerializer<Primary> {

    private fun getAddress(src: Primary, context: JsonSerializationContext): JsonElement {
        val address = JsonObject()
        // The country object is created up front but attached under CountryName only at the end,
        // using the same blank check, so an address without a country code has no CountryName key.
        val countryName = JsonObject()
        if (!src.userCountryCode.isNullOrBlank()) {
            countryName.add("@Code", context.serialize(src.userCountryCode))
        }
        address.add("@Type", context.serialize("2"))
        // AddressLine, CityName and PostalCode appear only if the city or postal code is present;
        // e.g. a blank city with postalCode "12345" gives AddressLine plus PostalCode but no
        // CityName, while both blank drops addressLine1 as well. AddressLine is a one-element
        // array whose value may be null.
        if (!(src.city.isNullOrBlank() && src.postalCode.isNullOrBlank())) {
            val arrayOfString = JsonArray()
            arrayOfString.add(context.serialize(src.addressLine1))
            address.add("AddressLine", arrayOfString)
            if (!src.city.isNullOrBlank()) {
                address.add("CityName", context.serialize(src.city))
            }
            if (!src.postalCode.isNullOrBlank()) {
                address.add("PostalCode", context.serialize(src.postalCode))
            }
        }
        // stateProv is skipped only when null or empty; unlike the other fields, a whitespace-only
        // value is still written.
        if (src.stateProv != null && "" != src.stateProv) {
            address.add("StateProv", context.serialize(src.stateProv))
        }
        if (!src.userCountryCode.isNullOrBlank()) {
            address.add("CountryName", countryName)
        }
        return address
    }

    private fun getCustomLoyalty(src: Primary, context: JsonSerializationContext): JsonElement {
        val loyaltyJsonObject = JsonObject()
        loyaltyJsonObject.add("@ProgramID", context.serialize(src.custLoyaltyProgramId))
        // @ProgramID is always written, even if null; @MembershipID only for a non-empty id, which
        // the caller already requires.
        if (src.custLoyaltyMembershipId != null && "" != src.custLoyaltyMembershipId) {
            loyaltyJsonObject.add("@MembershipID", context.serialize(src.custLoyaltyMembershipId))
        }
        return loyaltyJsonObject
    }

    private fun getEmail(src: Primary, context: JsonSerializationContext): JsonElement {
        val emailJsonObject = JsonObject()
        emailJsonObject.add("@EmailType", context.serialize("2"))
        if (!src.emailAddress.isNullOrBlank()) {
            emailJsonObject.add("#text", context.serialize(src.emailAddress))
        }
        return emailJsonObject
    }

    private fun getPersonName(src: Primary, context: JsonSerializationContext): JsonElement {
        val personNameJsonObject = JsonObject()
        personNameJsonObject.add("GivenName", context.serialize(src.givename))
        personNameJsonObject.add("Surname", context.serialize(src.surname))
        return personNameJsonObject
    }

    /**
     * The tech type and country access code are fixed constants; only the number comes from the
     * source, and it is dropped when blank.
     */
    private fun getTelephone(src: Primary, context: JsonSerializationContext): JsonElement {
        val telephoneJsonObject = JsonObject()
        telephoneJsonObject.add("@PhoneTechType", context.serialize("1"))
        telephoneJsonObject.add("@CountryAccessCode", context.serialize("353"))
        if (!src.phoneNumber.isNullOrBlank()) {
            telephoneJsonObject.add("@PhoneNumber", context.serialize(src.phoneNumber))
        }
        return telephoneJsonObject
    }

    override fun serialize(
        src: Primary,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val rentalPrimary = JsonObject()
        // PersonName is written only when both the given name and the surname are non-blank;
        // either one alone omits it.
        if (!src.givename.isNullOrBlank() && !src.surname.isNullOrBlank()) {
            val personName = getPersonName(src, context)
            rentalPrimary.add("PersonName", personName)
        }
        // Telephone is always present as a one-element array, even without a phone number.
        val telephoneArray = JsonArray()
        telephoneArray.add(getTelephone(src, context))
        rentalPrimary.add("Telephone", telephoneArray)
        val email = getEmail(src, context)
        rentalPrimary.add("Email", email)
        val address = getAddress(src, context)
        rentalPrimary.add("Address", address)
        // CitizenCountryName is always added; a null homeCountryCode gives a JSON null @Code.
        val citizenCountryName = JsonObject()
        citizenCountryName.add("@Code", context.serialize(src.homeCountryCode))
        rentalPrimary.add("CitizenCountryName", citizenCountryName)
        // Document, with its fixed @DocType, is added only for a non-empty docId.
        if (src.docId != null && "" != src.docId) {
            val document = JsonObject()
            document.add("@DocType", context.serialize("5"))
            document.add("@DocID", context.serialize(src.docId))
            rentalPrimary.add("Document", document)
        }
        if (src.custLoyaltyMembershipId != null && "" != src.custLoyaltyMembershipId) {
            val custLoyaltyJsonArray = JsonArray()
            custLoyaltyJsonArray.add(getCustomLoyalty(src, context))
            rentalPrimary.add("CustLoyalty", custLoyaltyJsonArray)
        }
        // Applied benefits are nested as TPA_Extensions, then Benefits, then Benefit; a null or
        // empty list omits TPA_Extensions.
        if (src.supplierBenefitsApplied != null && src.supplierBenefitsApplied!!.isNotEmpty()) {
            val benefitJsonObject = JsonObject()
            benefitJsonObject.add("Benefit", context.serialize(src.supplierBenefitsApplied))
            val tpaBenefitJsonObject = JsonObject()
            tpaBenefitJsonObject.add("Benefits", context.serialize(benefitJsonObject))
            rentalPrimary.add("TPA_Extensions", tpaBenefitJsonObject)
        }
        return rentalPrimary
    }
}
