/*
 * Pairs each card kind with an integer code and maps codes back.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * POJO for card types
 */
enum class CardType (var value: Int = 0) {
	CREDIT(0),
	DEBIT(1);

	/**
	 * Any code other than 0 or 1 yields null.
	 */
	fun findByValue(value: Int): CardType? {
		return when (value) {

				0 -> CardType.CREDIT
				1 -> CardType.DEBIT
				else -> null
		}
	}
}
