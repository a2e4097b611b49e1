/*
 * Rule kinds; their names are compared with the CMS route type strings.
 */
package com.ixrerex.droid.easyjet.util.infobox

enum class RoutesType {
    COUNTRY,
    AIRPORT
}
