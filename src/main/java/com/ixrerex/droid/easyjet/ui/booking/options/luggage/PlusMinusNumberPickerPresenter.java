/*
 * Logic contract for a plus/minus counter: button clicks and setters for count, bounds and shared
 * total.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.luggage;

public interface PlusMinusNumberPickerPresenter {

    void onClickMinusButton();

    void onClickPlusButton();

    void setCount(int count);

    void setMin(int min);

    void setMax(int max);

    void setTotalCount(int totalCount);
}
