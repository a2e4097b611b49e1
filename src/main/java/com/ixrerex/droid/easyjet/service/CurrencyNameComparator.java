/*
 * Orders currency options so that the default currency comes first and the rest follow by name.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.common.api.TCurrencyOption;
import com.ixrerex.droid.common.utils.EJStringUtils;

import java.util.Comparator;

final class CurrencyNameComparator implements Comparator<TCurrencyOption> {
    @Override
    public int compare(TCurrencyOption c1, TCurrencyOption c2) {
        // The check on c1 runs first. Default vs Euro gives -1, Euro vs default gives 1, and Euro
        // vs Pound compares the two names.
        if (c1.getCode() != null && EJCurrencyService.DEFAULT_CURRENCY_CODE.equals(c1.getCode())) {
            return -1;
        } else if (c2.getCode() != null && EJCurrencyService.DEFAULT_CURRENCY_CODE.equals(c2.getCode())) {
            return 1;
        } else {
            return EJStringUtils.safeCompare(c1.getName(), c2.getName());
        }
    }
}
