package com.ixrerex.droid.easyjet.data.mapper

import com.ixrerex.droid.easyjet.data.model.CompletedReservation
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassPO
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass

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
    }
}
