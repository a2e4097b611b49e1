/*
 * Keeps one picker's count together with a total shared across pickers and enables or disables the
 * buttons from them. Minus is bounded by this picker's count against min, while plus is bounded by
 * the shared total against max.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.luggage;

public class PlusMinusNumberPickerPresenterImpl implements PlusMinusNumberPickerPresenter {

    private final PlusMinusNumberPickerViewContract view;
    /**
     * count is this picker's own selection; totalCount is the combined selection, which changes
     * alongside count and is overwritten by setTotalCount.
     */
    private int min, max, count, totalCount;

    public PlusMinusNumberPickerPresenterImpl( PlusMinusNumberPickerViewContract view) {
        this.view = view;
    }

    @Override
    public void onClickMinusButton() {
        if (count > min) {
            count--;
            totalCount--;
        }
        // Refreshes even when nothing changed, so the buttons always match the current bounds.
        updateCountDisplay();
    }

    @Override
    public void onClickPlusButton() {
        // Example: max 3, count 1, total 2 gives count 2 and total 3, after which plus is disabled
        // because 3 < 3 fails.
        if (totalCount < max) {
            count++;
            totalCount++;
        }
        updateCountDisplay();
    }

    @Override
    public void setMin(int min) {
        this.min = min;
    }

    @Override
    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        // Resets the total to this picker's own count until setTotalCount supplies the shared
        // value.
        this.totalCount = count;
        updateCountDisplay();
    }

    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        // Only the buttons are refreshed; the count text and the view's total are left as they
        // were.
        updateButtons();
    }

    private void updateButtons() {
        disableOrEnablePlusButton();
        disableOrEnableMinusButton();
    }

    private void updateCountDisplay() {
        view.setCountTextView(count);
        view.setTotalCount(count, totalCount);
        updateButtons();
    }

    private void disableOrEnableMinusButton() {
        if (count > min) {
            view.enableMinusButton();
        } else {
            view.disableMinusButton();
        }
    }

    private void disableOrEnablePlusButton() {
            if (totalCount < max) {
                view.enablePlusButton();
            } else {
                view.disablePlusButton();
            }
    }
}
