/*
 * Describes one offer with a charge code, name, description, prices and an optional list of
 * benefits.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

import com.ixrerex.droid.easyjet.data.model.BaseData

/**
 * The available field is a String, not a Boolean. Price, discount and finalPrice are separate
 * fields, and nothing here computes one from the others.
 */
data class AvailableOffer(val chargeCode: String,
                          val available: String,
                          val price: Double,
                          val discount: Long,
                          val finalPrice: Double,
                          val name: String,
                          val description: String,
                          val benefits: List<Benefit>?
) : BaseData
