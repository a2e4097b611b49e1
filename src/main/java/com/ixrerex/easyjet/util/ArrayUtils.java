/*
 * Unboxes a list of Integer into a new int array of the same size and order.
 */
package com.ixrerex.easyjet.util;

import java.util.List;

public class ArrayUtils {

    public static int[] convertIntegers(List<Integer> integers) {
        int[] result = new int[integers.size()];
        for (int i = 0; i < result.length; i++) {
            // A null element throws NullPointerException when unboxed.
            result[i] = integers.get(i);
        }
        return result;
    }
}
