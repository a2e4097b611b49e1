/*
 * Base hosts for the production, staging and UAT back ends.
 */
@file:JvmName("EndpointFactoryKt")

package com.ixrerex.droid.easyjet.util.endpoints

internal val PROD = "https://prod.api.example"
internal val STAG = "https://stag.api.example"
private val UAT = "https://uat.api.example"
