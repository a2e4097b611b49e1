/*
 * JSON wrapper for the "countries" array. It maps each entry to the Country class from the model
 * package, not to the gateway package's own Country.
 */
package com.ixrerex.easyjet.data.gateway.countrycodes;

import com.google.gson.annotations.Expose;
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeRestObject {

  /**
   * The list starts empty, so getCountries returns an empty list until a payload or setCountries
   * replaces it.
   */
  @Expose
  @SerializedName(value = "countries")
  private List<Country> countries = new ArrayList<Country>();


  public List<Country> getCountries() {
    return countries;
  }

  public void setCountries(List<Country> countries) {
    this.countries = countries;
  }

}
