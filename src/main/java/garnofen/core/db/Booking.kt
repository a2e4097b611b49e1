package garnofen.core.db

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.LocationInfo
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import java.io.Serializable

@Entity(tableName = "bookings")
/**
 * A stored booking. Room reads an embedded group whose columns are all NULL back as null.
 */
data class Booking @JvmOverloads constructor(
    @PrimaryKey
    val id: String,
    val resId: String,
    val portalUrl: String?,
    @Embedded
    var vehicleSpecs: VehicleSpecs?,
    @Embedded
    var vendorInfo: VendorInfo?,
    @Embedded
    var userDetails: UserDetails?,
    @Embedded
    var insuranceDetails: InsuranceDetails?,
    @Embedded
    var locationInfo: LocationInfo?,
    @Embedded
    var costingsInfo: CostingsInfo?,
    @Ignore
    var feesList: List<Fee>? = null,
    @Ignore
    var extraCharges: List<Extra>? = null,
    @Ignore
    var offers: List<SpecialOfferData>? = null,
    var insuranceCurrencyCode: Double? = null,
    var availabilityItemJSON: String? = null,
    var vehicleInfoJSON: String? = null,
    var insuranceJSON: String? = null,
    var extrasJSON: String? = null
) : Serializable
