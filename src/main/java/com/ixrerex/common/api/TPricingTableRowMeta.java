/*
 * Lists the category codes a pricing table row can carry; each constant keeps the int that is sent
 * over Thrift.
 */
package com.ixrerex.common.api;

public enum TPricingTableRowMeta implements org.apache.thrift.TEnum {
    TOTAL(0),
    FEE(1),
    CARD_FEE(2),
    FARE(3),
    ANCILLARY(4),
    UNDEF(5),
    DISCOUNT(6);

    private final int value;

    TPricingTableRowMeta(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Turns a wire int back into its constant; numbers outside 0 to 6 give null.
     */
    public static TPricingTableRowMeta findByValue(int i) {
        if (i == 0) {
            return TOTAL;
        }
        if (i == 1) {
            return FEE;
        }
        if (i == 2) {
            return CARD_FEE;
        }
        if (i == 3) {
            return FARE;
        }
        if (i == 4) {
            return ANCILLARY;
        }
        if (i == 5) {
            return UNDEF;
        }
        if (i != 6) {
            return null;
        }
        return DISCOUNT;
    }
}
