/*
 * Holidays destination partner content, inheriting every field and the locale lookup unchanged.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

class ExternalAncillariesHolidaysPartnersDestinationContent : ExternalAncillariesPartnersDestinationContent()
