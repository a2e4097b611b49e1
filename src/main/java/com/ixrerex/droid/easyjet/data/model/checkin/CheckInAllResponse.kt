/*
 * Check-in-all result holding boarding passes or an error string; either may be null.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

class CheckInAllResponse (val boardingPasses: List<BoardingPass>?, val error: String?){

}
