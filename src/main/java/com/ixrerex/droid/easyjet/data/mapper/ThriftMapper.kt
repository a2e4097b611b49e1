/*
 * Static entry points, exposed to Java through @JvmStatic, that hand boarding pass and completed
 * reservation conversion to BoardingPassThriftMapper and BookingMapper. They also read the
 * signed-in user's country from EJUserService.
 */
package com.ixrerex.droid.easyjet.data.mapper

import com.ixrerex.droid.easyjet.data.model.CompletedReservation
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassPO
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService

class ThriftMapper {
    companion object {
        @JvmStatic
        fun convertBoardingPass(boardingPassObj: EJBoardingPassPO): BoardingPass {
            return BoardingPassThriftMapper.convertBoardingPass(boardingPassObj)
        }

        @JvmStatic
        fun convertReservation(resWrapper: CompletedReservation?): Booking {
            return BookingMapper.convertCompletedReservation(resWrapper)
        }

        /**
         * The signed-in user's country, from the contact of the stored profile; null without one.
         */
        @JvmStatic
        fun getLoggedUserCountry(userService: EJUserService): Location.Country? {
            return userService.authProfile?.profile?.contact?.country
        }
    }
}
