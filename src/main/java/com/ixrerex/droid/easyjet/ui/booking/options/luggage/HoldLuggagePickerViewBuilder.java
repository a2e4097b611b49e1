/*
 * Inflates one picker row per HoldLuggagePickerModel, sets its price text and configures its
 * PlusMinusNumberPickerView from the model.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.luggage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;

public class HoldLuggagePickerViewBuilder {
    private Context context;
    private LayoutInflater layoutInflater;

    public HoldLuggagePickerViewBuilder(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public View build(HoldLuggagePickerModel holdLuggagePickerModel, PlusMinusNumberPickerView.OnNumberPickerChangedListener onNumberPickerChangedListener) {
        // Inflated without a parent; the caller adds the returned row to its container.
        View luggageCounterView = layoutInflater.inflate(R.layout.luggage_type_picker, null);
        TextView price = (TextView) luggageCounterView.findViewById(R.id.hold_luggage_price);
        price.setText(holdLuggagePickerModel.getPrice());
        PlusMinusNumberPickerView myPlusMinusNumberPicker = (PlusMinusNumberPickerView) luggageCounterView.findViewById(R.id.plusNumberPickerView);
        myPlusMinusNumberPicker.setType(holdLuggagePickerModel.getType());
        myPlusMinusNumberPicker.setMin(holdLuggagePickerModel.getMin());
        myPlusMinusNumberPicker.setMax(holdLuggagePickerModel.getMax());
        myPlusMinusNumberPicker.setTitleText(holdLuggagePickerModel.getDescription());
        myPlusMinusNumberPicker.setCount(holdLuggagePickerModel.getAmount());
        myPlusMinusNumberPicker.setNumberPickerChangedListener(onNumberPickerChangedListener);
        // The tag is set on the picker itself, not on the row root, and is the type that
        // setMaxForAllLuggageTypes looks up with findViewWithTag.
        myPlusMinusNumberPicker.setTag(holdLuggagePickerModel.getType());
        return luggageCounterView;
    }
}
