/*
 * Holds a map from each key to its list of package id strings, which
 * HolidayDestinationMappingParser builds.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class HolidayDestinationMapping(val destinationAirportPackageIdList: Map<String, List<String>>)
