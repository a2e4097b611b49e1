/*
 * Names compared with CMS group names to find the flights and holidays groups.
 */
package com.ixrerex.droid.easyjet.ui.home.models

enum class MenuType {
    HOLIDAYS,
    FLIGHTS
}
