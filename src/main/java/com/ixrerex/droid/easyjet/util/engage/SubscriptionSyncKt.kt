/*
 * Preference keys that SubscriptionSync also sends as subscription names.
 */
@file:JvmName("SubscriptionSyncKt")

package com.ixrerex.droid.easyjet.util.engage

const val NEWS_AND_OFFERS_SUBSCRIPTION_KEY = "new.offers"

const val FLIGHT_NOTIFICATIONS_SUBSCRIPTION_KEY = "flight.notifications"
