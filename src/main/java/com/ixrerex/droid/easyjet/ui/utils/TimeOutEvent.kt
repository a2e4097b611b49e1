/*
 * Declares a marker type with no fields, members or constructor parameters.
 */
package com.ixrerex.droid.easyjet.ui.utils

class TimeOutEvent
