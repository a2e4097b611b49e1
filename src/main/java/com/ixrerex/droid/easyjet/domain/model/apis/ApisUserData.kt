/*
 * Pairs one passenger's booking reference, id and names with the list of document data retrieved
 * for them.
 */
package com.ixrerex.droid.easyjet.domain.model.apis

data class ApisUserData(val pnr: String,
                        val passengerId: String,
                        val firstName: String,
                        val lastName: String,
                        val retrievedAPIS: List<ApisData>)
