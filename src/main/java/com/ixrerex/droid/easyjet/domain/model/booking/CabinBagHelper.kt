/*
 * Declares a singleton object that has no members, state or behaviour.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

object CabinBagHelper
