/*
 * Holds a first and last name with retrieved APIS entries; every field starts empty.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJRetrievedAPIS(var firstName: String = "",
                           var lastName: String= "",
                           var retrievedAPIS: List<EJAPISData>? = ArrayList<EJAPISData>()
                                     ) : BaseData
