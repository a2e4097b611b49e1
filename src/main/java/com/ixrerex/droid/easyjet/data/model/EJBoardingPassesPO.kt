/*
 * Wraps a nullable list of boarding passes, which stays null until assigned.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJBoardingPassesPO(
    var boardingPasses: List<EJBoardingPassPO>? = null
) : BaseData
