package com.ixrerex.droid.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Card detection by leading digits and the Luhn check that the card input runs. */
public class DefaultCreditCardServiceTest {

    private final CreditCardService service = new DefaultCreditCardService();

    @Test
    public void numbersPassOnlyWithAKnownTypeItsLengthAndTheChecksum() {
        assertTrue(service.isValidNumber("4111111111111111"));
        assertTrue(service.isValidNumber("5500000000000004"));
        assertFalse(service.isValidNumber("4111111111111112"));
        assertFalse(service.isValidNumber("411111111111111"));
        assertFalse(service.isValidNumber("378282246310005"));
    }

    @Test
    public void typeComesFromTheLeadingDigits() {
        assertEquals(R_VISA, service.detectCard("4111").getImage());
        assertEquals(R_MASTERCARD, service.detectCard("2221").getImage());
        assertEquals(R_MASTERCARD, service.detectCard("5512").getImage());
        assertNull(service.detectCard("5612"));
        assertNull(service.detectCard("2721"));
        assertTrue(service.detectCard("4111").isValidCVV("123"));
        assertFalse(service.detectCard("4111").isValidCVV("12a"));
    }

    private static final int R_VISA = com.ixrerex.droid.common.R.drawable.ct_payment_visa;
    private static final int R_MASTERCARD = com.ixrerex.droid.common.R.drawable.ct_payment_mastercard;
}
