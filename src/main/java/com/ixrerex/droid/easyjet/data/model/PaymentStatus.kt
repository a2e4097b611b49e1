/*
 * Names the stages of a payment, each tied to an integer code from 0 to 5.
 */
package com.ixrerex.droid.easyjet.data.model

enum class PaymentStatus(var value : Int = 0){
    NONE(0), INPROGRESS(1), COMPLETED_SUCCESS(2), COMPLETED_ERROR(3), CANCELLED(4), DECLINED(5);

    /**
     * Maps a code back to its status, or null outside 0–5; being a member, it must be called on an
     * existing constant.
     */
    fun findByValue(value:Int):PaymentStatus? {
        when(value){
           0 -> return PaymentStatus.NONE
           1 -> return PaymentStatus.INPROGRESS
           2 -> return PaymentStatus.COMPLETED_SUCCESS
           3 -> return PaymentStatus.COMPLETED_ERROR
           4 -> return PaymentStatus.CANCELLED
           5 -> return PaymentStatus.DECLINED
           else -> return null
        }
    }
}
