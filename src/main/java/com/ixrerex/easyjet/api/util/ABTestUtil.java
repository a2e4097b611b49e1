/*
 * Turns a percentage into a random yes or no.
 */
package com.ixrerex.easyjet.api.util;

import java.util.Random;

public class ABTestUtil {

    private Random random;

    public ABTestUtil() {
        random = new Random();
    }

    public boolean randomBooleanBasedOnPercentage(int percentage) {
        // The draw is 1 to 99, so 0 is always false and 99 or more always true.
        return percentage >= random.nextInt(99) + 1;
    }

}
