/*
 * Dialog for choosing the counts of adults, two child bands and infants, which it returns to an
 * AddPassengerInterface callback when the add button is tapped. populatePaxCount has to run before
 * the view is built, because onCreateView seeds four number picker child fragments from those
 * fields. Each picker's listener writes its count back into the matching field. The adult listener
 * also keeps infants at or below the adult count. singleChildField hides the younger-child row and
 * swaps the older-child label and the info texts.
 */
package com.ixrerex.droid.easyjet.ui.booking.search;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.options.PlusMinusNumberPickerFragment;

import java.lang.reflect.Field;

class AddPassengerFragment extends DialogFragment {

    private static final boolean includeMaxPaxLimit = false;
    /**
     * Upper bound for the adult and both child pickers; the infant bound follows the adult count
     * instead.
     */
    private static final int maxPaxNum = 10;
    final AddPassengerInterface callback;
    /**
     * Working counts, seeded by populatePaxCount and updated by the picker listeners; these are
     * the values that get submitted.
     */
    int adultCount = 0, childBandACount = 0, childBandBCount = 0, infantCount = 0;
    PlusMinusNumberPickerFragment infantCounter;
    LinearLayout infantMoreInfo;
    private PlusMinusNumberPickerFragment adultCounter, childBandBCounter,
            childBandACounter;
    private LinearLayout childYoungWrapper;
    private TextView moreInfoHeader, moreInfoBody;
    private boolean singleChildField;

    public AddPassengerFragment(AddPassengerInterface mInterface) {

        this.callback = mInterface;
    }

    /**
     * Only fields are set here, so the call must come before onCreateView to affect the pickers.
     * Note that the band A count comes before band B in the arguments.
     */
    public void populatePaxCount(int adultCount, int childBandACount,
                                 int childBandBCount, int infantCount, boolean singleChildField) {

        this.adultCount = adultCount;
        this.childBandBCount = childBandBCount;
        this.childBandACount = childBandACount;
        this.infantCount = infantCount;
        this.singleChildField = singleChildField;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A window feature must be requested before content is added, so this comes before
        // inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.fragment_add_passenger, container,
                false);

        // Adults range from 1 to maxPaxNum, so a booking always has at least one adult.
        this.adultCounter = PlusMinusNumberPickerFragment.create("", this.adultCount, 1, maxPaxNum);
        this.childBandACounter = PlusMinusNumberPickerFragment.create("", this.childBandACount, 0, maxPaxNum);
        this.childBandBCounter = PlusMinusNumberPickerFragment.create("", this.childBandBCount, 0, maxPaxNum);
        // Infants start capped at the initial adult count: with 2 adults, at most 2 infants.
        this.infantCounter = PlusMinusNumberPickerFragment.create("", this.infantCount, 0, this.adultCount);

        adultCounter.hideTitle();
        childBandACounter.hideTitle();
        childBandBCounter.hideTitle();
        infantCounter.hideTitle();

        this.infantMoreInfo = (LinearLayout) v.findViewById(R.id.row_child_infant_more_info);
        this.moreInfoHeader = (TextView) v.findViewById(R.id.row_child_infant_more_info_header);
        this.moreInfoBody = (TextView) v.findViewById(R.id.row_child_infant_more_info_body);
        this.childYoungWrapper = (LinearLayout) v.findViewById(R.id.row_pascount_wrapper_child_young);

        // When the adult count changes, the infant maximum moves with it and the shown infant
        // count is clamped. For example, with 3 adults and 3 infants, lowering adults to 2 sets
        // the infant maximum and the shown count to 2. Raising adults to 4 keeps 3 infants.
        this.adultCounter
                .setNumberPickerChangedListener(new PlusMinusNumberPickerFragment.OnNumberPickerChangedListener() {

                    @Override
                    public void onNumberChanged(int count) {

                        adultCount = count;
                        // There can be no more infants than adults
                        infantCounter.setMax(adultCount);
                        if (adultCount < infantCount) {
                            infantCounter.setCount(adultCount);
                        } else {
                            infantCounter.setCount(infantCount);
                        }
                        checkMaximumPaxCount();
                    }
                });

        childBandBCounter
                .setNumberPickerChangedListener(new PlusMinusNumberPickerFragment.OnNumberPickerChangedListener() {

                    @Override
                    public void onNumberChanged(int count) {

                        childBandBCount = count;
                        checkMaximumPaxCount();
                    }
                });

        childBandACounter
                .setNumberPickerChangedListener(new PlusMinusNumberPickerFragment.OnNumberPickerChangedListener() {

                    @Override
                    public void onNumberChanged(int count) {

                        childBandACount = count;
                        checkMaximumPaxCount();
                    }
                });

        infantCounter
                .setNumberPickerChangedListener(new PlusMinusNumberPickerFragment.OnNumberPickerChangedListener() {

                    @Override
                    public void onNumberChanged(int count) {

                        infantCount = count;
                        // The infant info panel is shown only while at least one infant is
                        // selected.
                        if (count > 0) {
                            infantMoreInfo.setVisibility(View.VISIBLE);
                        } else {
                            infantMoreInfo.setVisibility(View.GONE);
                        }
                        checkMaximumPaxCount();
                    }
                });

        // This shows the panel for a seeded infant count, since the listener has not fired yet.
        if (infantCount > 0) {
            infantMoreInfo.setVisibility(View.VISIBLE);
        }

        adultCounter.hideTitle();
        childBandBCounter.hideTitle();
        childBandACounter.hideTitle();
        infantCounter.hideTitle();

        TextView childOldLabel = (TextView) v.findViewById(R.id.pascount_label_child_old);

        // In single-child mode the younger band's row is hidden and the remaining row is labelled
        // as children in general, with its matching info texts.
        if (singleChildField) {
            childYoungWrapper.setVisibility(View.GONE);
            childOldLabel.setText(getString(R.string.LNGPassengerChildren));
            moreInfoHeader.setText(getString(R.string.LNGMoreInfo_Header_ChildAPD));
            moreInfoBody.setText(getString(R.string.LNGMoreInfo_Body_ChildAPD));
        } else {
            childYoungWrapper.setVisibility(View.VISIBLE);
            childOldLabel.setText(getString(R.string.LNGPassengerAge14));
            moreInfoHeader.setText(getString(R.string.LNGMoreInfo_Header_ChildBand6));
            moreInfoBody.setText(getString(R.string.LNGMoreInfo_Body_ChildBand6));
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction.add(R.id.pascount_fragment_adult,
                this.adultCounter);

        // The band B counter goes into the child_a container and band A into child_b; keep this
        // pairing in mind when editing the layout.
        fragmentTransaction.add(R.id.pascount_fragment_child_a,
                this.childBandBCounter);

        fragmentTransaction.add(R.id.pascount_fragment_child_b,
                this.childBandACounter);

        fragmentTransaction.add(R.id.pascount_fragment_infant,
                this.infantCounter);
        // This commit is allowed even after state has been saved, so it does not throw if the
        // dialog is rebuilt late.
        fragmentTransaction.commitAllowingStateLoss();

        // Runs the transaction at once, so the child pickers attach while this view is being
        // created rather than later.
        fragmentManager.executePendingTransactions();

        v.findViewById(R.id.tvAddPassengers).setOnClickListener(this.addPaxClick);

        return v;
    }

    final void checkMaximumPaxCount() {
    }

    @Override
    public void onDetach() {

        super.onDetach();
        try {
            // Clears the support Fragment's private child manager field by reflection after
            // detach, so the next getChildFragmentManager call creates a fresh one. If the field
            // is missing or cannot be set, a RuntimeException is thrown.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);

            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException | IllegalAccessException e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Submits the counts the listeners have tracked, in adult, band A, band B, infant order, then
     * closes the dialog.
     */
    private final View.OnClickListener addPaxClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            callback.submitPassengerCount(adultCount, childBandACount,
                    childBandBCount, infantCount);
            dismiss();
        }
    };

}
