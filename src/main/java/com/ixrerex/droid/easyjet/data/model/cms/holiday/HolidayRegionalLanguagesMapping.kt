/*
 * Holds an open, subclassable map from each key to a list of strings, which
 * HolidayRegionalLanguagesParser builds.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

open class HolidayRegionalLanguagesMapping(val regionalLanguagesList: Map<String, List<String>>)
