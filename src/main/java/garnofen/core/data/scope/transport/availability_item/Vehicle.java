/*
 * Turns one vehicle from a rental availability response, with an optional reference, into a flat
 * serializable model for display. The constructor first fills the numeric, boolean and media
 * fields with defaults, then overwrites them from the response. Strings are copied, counts go
 * through tryParseInt, flags go through tryParseBoolean, and the picture URL is rewritten. The car
 * group, its display group string and its rank all come from the parsed size via getCarGroup and
 * LocalClassTypeCategoryResolver, and getCategorySizeResId repeats that derivation to find a
 * localised name resource.
 */
package garnofen.core.data.scope.transport.availability_item;

import static garnofen.api.common.Enumerable.CarGroup.getCarGroup;
import static garnofen.api.common.Extensions.tryParseBoolean;
import static garnofen.api.common.Extensions.tryParseInt;

import androidx.annotation.StringRes;

import garnofen.api.booking.models.rs.CoreVehicle;
import garnofen.api.common.Enumerable;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Reference;
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver;

import java.io.Serializable;
import java.util.Objects;

public class Vehicle implements Serializable {

  private String code = "";
  private String orSimilar = "";
  private String type = "";
  private String name = "";
  private Boolean aircon;
  private Boolean bluetooth;
  private Integer baggage;
  private String category;
  private Integer doors;
  private String fuelType;
  private String asset;
  private Enumerable.transmissionType transmission;
  private String driveType;
  private String picture;
  private Integer size;
  private String group;
  private Integer groupRank;
  private Integer noVehicles;
  private Integer noPassengers;
  private Integer noBags;
  private String referenceId;
  private Integer transferTime;
  private Integer passenger;

  /**
   * Defaults survive only where a branch below is skipped. Asset stays "" without a vehicle
   * identity, code, name and orSimilar stay "" without a make and model, group stays "" and
   * groupRank stays 0 when the size maps to no car group, and referenceId stays null when
   * reference is null.
   */
  public Vehicle(Reference reference, CoreVehicle vehicle) {
    size = 1;
    doors = 1;
    baggage = 0;
    passenger = 0;
    fuelType = "";
    asset = "";
    picture = "";
    noVehicles = 1;
    noPassengers = 0;
    noBags = 0;
    transferTime = 0;
    group = "";
    groupRank = 0;
    aircon = false;
    bluetooth = false;

    if (vehicle.getVehIdentity() != null) {
      asset = vehicle.getVehIdentity().getVehicleAssetNumber();
    }

    if (vehicle.getVehMakeModel() != null) {
      code = vehicle.getVehMakeModel().getCode();
      name = vehicle.getVehMakeModel().getName();
    }

    // The host and path rewrite must run before the /v5/v5 collapse, because a source path that
    // already carried /v5 after hi-res only doubles once the first replacement has run. The fixed
    // resize query w=180, dpr=2 is then appended to every picture.
    picture = vehicle.getPictureURL()
        .replace("cdn.rentals.example/otaimages/hi-res", "images.rentals.example/otaimages/v5")
        // Removing possible versioning duplication
        .replace("/v5/v5", "/v5");
    // Adding imgix resize params
    picture += "?w=180&dpr=2";

    transferTime = tryParseInt(vehicle.getVehType().getVehicleCategory());
    noPassengers = tryParseInt(vehicle.getPassengerQuantity());
    noBags = tryParseInt(vehicle.getBaggageQuantity());
    noVehicles = tryParseInt(vehicle.getVehClass().getSize());
    category = vehicle.getVehType().getVehicleCategory();
    doors = tryParseInt(vehicle.getVehType().getDoorCount());
    size = tryParseInt(vehicle.getVehClass().getSize());
    baggage = tryParseInt(vehicle.getBaggageQuantity());
    driveType = vehicle.getDriveType();
    fuelType = vehicle.getFuelType();
    passenger = tryParseInt(vehicle.getPassengerQuantity());
    aircon = tryParseBoolean(vehicle.getAirConditionInd());
    bluetooth = tryParseBoolean(vehicle.getBluetooth());
    // Enum.valueOf needs the response's transmission string to match a transmissionType constant
    // name exactly, and throws IllegalArgumentException otherwise.
    transmission = Enumerable.transmissionType.valueOf(vehicle.getTransmissionType());

    // Uses the size parsed above, so this must stay after the size assignment.
    final Enumerable.CarGroup carGroup = getCarGroup(size);

    if (vehicle.getVehMakeModel() != null) {
      orSimilar = vehicle.getVehMakeModel().getOrSimiliar();
    }

    if (carGroup != null) {
      group = LocalClassTypeCategoryResolver.carClassGroupType(carGroup);
      groupRank = LocalClassTypeCategoryResolver.carClassGroupRank(group);
    }

    if (reference != null) {
      referenceId = reference.getID();
    }
  }

  public Boolean getAircon() {
    return aircon;
  }

  public String getAsset() {
    return asset;
  }

  public Integer getBaggage() {
    return baggage;
  }

  public Boolean getBluetooth() {
    return bluetooth;
  }

  public String getCategory() {
    return category;
  }

  /**
   * Recomputes the group from size instead of reading the group field. Unlike the constructor, it
   * does not accept a size with no car group: there requireNonNull throws NullPointerException.
   */
  @StringRes
  public int getCategorySizeResId() {
    final Enumerable.CarGroup carGroup = getCarGroup(size);

    Objects.requireNonNull(carGroup);
    final String carClassGroupType = LocalClassTypeCategoryResolver.carClassGroupType(carGroup);

    return LocalClassTypeCategoryResolver.localisedCarClassName(carClassGroupType);
  }

  public String getCode() {
    return code;
  }

  public Integer getDoors() {
    return doors;
  }

  public String getDriveType() {
    return driveType;
  }

  public String getFuelType() {
    return fuelType;
  }

  public String getGroup() {
    return group;
  }

  public Integer getGroupRank() {
    return groupRank;
  }

  public String getName() {
    return name;
  }

  public Integer getNoBags() {
    return noBags;
  }

  public Integer getNoPassengers() {
    return noPassengers;
  }

  public Integer getNoVehicles() {
    return noVehicles;
  }

  public String getOrSimilar() {
    return orSimilar;
  }

  public Integer getPassenger() {
    return passenger;
  }

  public String getPicture() {
    return picture;
  }

  public String getReferenceId() {
    return referenceId;
  }

  public Integer getSize() {
    return size;
  }

  public Integer getTransferTime() {
    return transferTime;
  }

  public Enumerable.transmissionType getTransmission() {
    return transmission;
  }

  public String getType() {
    return type;
  }

  public void setFuelType(String fuelType) {
    this.fuelType = fuelType;
  }

  /**
   * Replaces only the group string, so groupRank keeps the value computed in the constructor.
   */
  public void setGroup(String group) {
    this.group = group;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrSimilar(String orSimilar) {
    this.orSimilar = orSimilar;
  }

  public void setTransmission(Enumerable.transmissionType transmission) {
    this.transmission = transmission;
  }
}
