package com.ixrerex.droid.easyjet.data.model

/**
 * One leg of a flight; the app reads none of its fields.
 */
class Leg : BaseData
