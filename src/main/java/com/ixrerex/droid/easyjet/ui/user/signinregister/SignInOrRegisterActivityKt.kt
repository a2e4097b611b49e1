@file:JvmName("SignInOrRegisterActivityKt")

package com.ixrerex.droid.easyjet.ui.user.signinregister

/**
 * Boolean extra/argument: true if the screen is shown as part of the car hire journey from GarnoFen.
 */
const val IS_FROM_CAR_TRAWLER = "isFromGarnoFen"

/**
 * Boolean argument: true if the sign in screen is shown as part of the register/login flow.
 */
const val IS_FROM_REGISTER_LOGIN_FLOW = "isFromRegisterLoginFlow"
