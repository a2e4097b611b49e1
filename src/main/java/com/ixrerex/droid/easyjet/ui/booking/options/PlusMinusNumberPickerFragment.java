/*
 * A fragment showing a title, a number and plus/minus buttons. create() stores the title, start
 * count, minimum and maximum in the argument bundle, and onCreate reads them back into fields.
 * onViewCreated then draws them and sets the buttons' enabled state. Each press changes the count
 * by one, redraws the number, rechecks both buttons against min and max, and passes the new count
 * to the registered listener, if any.
 */
package com.ixrerex.droid.easyjet.ui.booking.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJTextView;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class PlusMinusNumberPickerFragment extends RoboFragment {


    /**
     * Bundle keys shared by create() and onCreate, so both must use the same constants.
     */
    private static final String TITLE_KEY = "title_key";
    private static final String COUNT_KEY = "count_key";
    private static final String MIN_KEY = "min_key";
    private static final String MAX_KEY = "max_key";
    private String title;
    int count;
    private int min;
    private int max;
    private OnNumberPickerChangedListener listener;

    @InjectView(R.id.plus_button)
    private EJButton plusButton;
    @InjectView(R.id.minus_button)
    private EJButton minusButton;
    @InjectView(R.id.countView)
    private TextView countView;

    @InjectView(R.id.title)
    private EJTextView titleView;

    /**
     * Passing values through arguments lets onCreate restore them when the fragment is recreated
     * from its arguments.
     */
    public static PlusMinusNumberPickerFragment create(final String title, final int count, final int min, final int max) {
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putInt(COUNT_KEY, count);
        args.putInt(MIN_KEY, min);
        args.putInt(MAX_KEY, max);
        PlusMinusNumberPickerFragment fragment = new PlusMinusNumberPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments, the fields keep their defaults: a null title and zero for count, min
        // and max. Both buttons then start disabled, since 0 > 0 and 0 < 0 are both false.
        if (args != null) {
            title = args.getString(TITLE_KEY);
            count = args.getInt(COUNT_KEY);
            min = args.getInt(MIN_KEY);
            max = args.getInt(MAX_KEY);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plus_minus_number_picker, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Example: count 0, min 0, max 3 leaves minus disabled and plus enabled.
        disableOrEnableMinusButton();
        disableOrEnablePlusButton();
    }

    private void initViews() {
        initTitle();
        initCountDisplay();
        initPlusButton();
        initMinusButton();
    }

    private void initTitle() {
        titleView.setText(title);
    }

    private void initCountDisplay() {
        countView.setText(Integer.toString(count));
    }


    private void initPlusButton() {
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The range is not checked here. It is held by updateCountDisplay disabling the
                // plus button once count reaches max.
                count ++;
                updateCountDisplay();
            }
        });
    }


    private void initMinusButton() {
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Likewise the minus button is disabled once count falls to min.
                count --;
                updateCountDisplay();
            }
        });
    }


    /**
     * The text and buttons are updated before the listener is called, so the listener sees the
     * fragment already in its new state.
     */
    final void updateCountDisplay() {
        countView.setText(Integer.toString(count));
        disableOrEnablePlusButton();
        disableOrEnableMinusButton();
        if (listener != null) listener.onNumberChanged(count);
    }

    private void disableOrEnableMinusButton() {
        minusButton.setEnabled(count > min);
    }

    private void disableOrEnablePlusButton() {
        plusButton.setEnabled(count < max);
    }

    /**
     * This sets the plus button directly, and the next updateCountDisplay replaces it with the
     * count < max rule.
     */
    public void setPlusButtonEnabled(boolean enabled) {
        plusButton.setEnabled(enabled);
    }

    /**
     * The new bound only changes the buttons at the next updateCountDisplay, for example through
     * setCount.
     */
    public void setMax(final int max) {
        this.max = max;
    }

    public void setMin(final int min) {
        this.min = min;
    }

    /**
     * Besides redrawing, this also notifies the listener, just as a button press does.
     */
    public void setCount(final int count) {
        this.count = count;
        updateCountDisplay();
    }

    public int getCount() {
        return count;
    }

    /**
     * This writes only to the view and leaves the title field unchanged, so initTitle shows the
     * argument title again if the view is recreated.
     */
    public void setTitle(final String titleText) {
        titleView.setText(titleText);
    }

    public void hideTitle() {
        // The null check lets this be called before the views are injected without failing.
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setNumberPickerChangedListener(final OnNumberPickerChangedListener listener) {
        this.listener = listener;
    }

    public interface OnNumberPickerChangedListener {
        void onNumberChanged(int selected);
    }
}
