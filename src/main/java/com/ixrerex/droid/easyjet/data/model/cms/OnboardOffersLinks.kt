/*
 * Groups an Int value with three OnboardLinkRestObject links, all read-only after construction.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class OnboardOffersLinks(
    val daysToBuyBeforeYouFly: Int,
    val boutiqueURL: OnboardLinkRestObject,
    val inflightVouchersURL: OnboardLinkRestObject,
    val preorderURL: OnboardLinkRestObject
)
