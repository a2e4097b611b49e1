/*
 * Constants for payment statuses, provider codes and an ancillary type, exposed to Java under this
 * JvmName.
 */
@file:JvmName("ExternalAncillaryKt")

package com.ixrerex.droid.easyjet.data.model.payment

const val PAYMENT_SUCCESS_STATUS = "COMPLETED_SUCCESS"

const val PAYMENT_ERROR_STATUS = "COMPLETED_ERROR"

const val GARNOFEN_PROVIDER = "CRH"

const val EUROPCAR_PROVIDER = "EUC"

const val ANCILLARY_TYPE_CAR = "Car Hire"
