/*
 * Checks BasketCalculator and PayLaterBasketCalculator over the same amounts and two lists of
 * extras. By the sums below, the first three arguments act as insurance, the pay-now rental and
 * the desk amount, and the flag switches pre-paid extras on.
 */
package garnofen.core.ui.modules.basketSummary.model

import garnofen.core.data.internal.Extra
import org.junit.Assert.assertEquals
import org.junit.Test

class BasketCalculatorTest {

    private fun extra(price: Double, quantity: Int, included: Boolean = false) =
        Extra("extra", null, quantity, included, price, "EUR", "CODE", false)

    /**
     * Under the rule tested below these pre-paid extras are worth 20 + 10 + 0 = 30.
     */
    private val prePay = listOf(extra(10.0, 2), extra(5.0, 3, included = true), extra(7.0, 1, included = true))
    /**
     * These desk extras are worth 4 + 6 + 0 = 10.
     */
    private val postPay = listOf(extra(4.0, 1), extra(6.0, 2, included = true), extra(9.0, 0))

    @Test
    fun extrasSplitBetweenPayNowAndDeskWithIncludedOnesChargedBeyondTheFirst() {
        val calculator = BasketCalculator(20.0, 100.0, 50.0, true, prePay, postPay)

        // 100 + 2 x 10 + (3 - 1) x 5 + insurance 20; the single included extra adds nothing.
        assertEquals(150.0, calculator.payNow, 0.001)
        // 50 + 4 + (2 - 1) x 6; an extra with quantity 0 adds nothing.
        assertEquals(60.0, calculator.payAtDesk, 0.001)
        assertEquals(210.0, calculator.total, 0.001)
        // The total less the insurance: 210 - 20.
        assertEquals(190.0, calculator.rentalPrice, 0.001)
        assertEquals(0.0, calculator.payLater, 0.001)
    }

    @Test
    fun prePaidExtrasAreLeftOutWhenPrePayIsOff() {
        val calculator = BasketCalculator(20.0, 100.0, 50.0, false, prePay, postPay)

        // The 30 of pre-paid extras is left out: 100 + 20.
        assertEquals(120.0, calculator.payNow, 0.001)
        // 120 paid now plus 60 at the desk.
        assertEquals(180.0, calculator.total, 0.001)
    }

    @Test
    fun payLaterChargesOnlyInsuranceNowAndMovesTheRestToLater() {
        val calculator = PayLaterBasketCalculator(20.0, 100.0, 50.0, true, prePay, postPay)

        // Only the insurance is paid now.
        assertEquals(20.0, calculator.payNow, 0.001)
        // The rental's 100 plus the 30 of pre-paid extras.
        assertEquals(130.0, calculator.payLater, 0.001)
        assertEquals(60.0, calculator.payAtDesk, 0.001)
        assertEquals(210.0, calculator.total, 0.001)
    }
}
