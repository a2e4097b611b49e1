package com.ixrerex.droid.easyjet.data.model

import java.io.Serializable

/**
 * base data for a whole list of data objects
 */
interface BaseData : Serializable
