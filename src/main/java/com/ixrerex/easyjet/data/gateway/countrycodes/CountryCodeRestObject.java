package com.ixrerex.easyjet.data.gateway.countrycodes;

import json.Expose;
import json.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeRestObject {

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
