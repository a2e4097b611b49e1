/*
 * Supplies one HolidayHelp for each of seven language keys, passing them to the CmsLocaleResponse
 * constructor in the order en, fr, it, de, es, pt, nl.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday.help

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

class HolidayHelpLinks(en: HolidayHelp, fr: HolidayHelp, it: HolidayHelp, de: HolidayHelp, es: HolidayHelp, pt: HolidayHelp, nl: HolidayHelp) :
    CmsLocaleResponse<HolidayHelp>(en, fr, it, de, es, pt, nl)
