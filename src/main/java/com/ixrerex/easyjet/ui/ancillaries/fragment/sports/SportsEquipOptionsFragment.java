/*
 * Fragment that shows the sports-equipment button among the ancillaries and hands all decisions to
 * a presenter, implementing the view interface the presenter calls back. The presenter is created
 * in onViewCreated, so render and getTotalPrice are only usable after that. A click on the button
 * opens the equipment activity; on return the presenter refreshes the button and the host
 * activity, when it implements the price-change callback, is told that sport equipment changed.
 * The offline and price-change listeners are both taken from the host activity and are optional.
 */
package com.ixrerex.easyjet.ui.ancillaries.fragment.sports;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.options.OfflineBehaviourListener;
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsEquipmentActivity;
import com.ixrerex.easyjet.ui.ancillaries.OnAncillariesPriceChangeListener;
import com.ixrerex.easyjet.ui.ancillaries.OnAncillariesPriceChangeListener.AncillaryType;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

public class SportsEquipOptionsFragment extends Fragment implements SportsEquipOptionsFragmentView {

    SportsEquipOptionsFragmentPresenter presenter;

    private View sportsButton;

    private OfflineBehaviourListener offlineListener;

    private OnAncillariesPriceChangeListener priceChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout parameters are not resolved
        // against the container.
        return inflater.inflate(R.layout.fragment_sports_options, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Until this runs the presenter is null, so render and getTotalPrice must not be called
        // before the view is created.
        presenter = new SportsEquipOptionsFragmentPresenterImpl(this);

        sportsButton = view.findViewById(R.id.sports_button_main);
        sportsButton.setOnClickListener(new SportsButtonClickListener(this));

        // The host activity is used only if it implements the interface; otherwise the listener
        // stays null and offline requests are ignored.
        if (getActivity() instanceof OfflineBehaviourListener) {
            offlineListener = (OfflineBehaviourListener) getActivity();
        }

        if (getActivity() instanceof OnAncillariesPriceChangeListener) {
            priceChangeListener = (OnAncillariesPriceChangeListener) getActivity();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the view from the presenter so it no longer holds this fragment once the view
        // is gone.
        presenter.onDestroy();
    }

    /**
     * Entry point for the host: passes the booking options and availability flag on, and the
     * presenter then sets the button state through the view methods below.
     */
    public void render(TEJBookingOptionsPO options, boolean isAncillariesAvailable) {
        presenter.init(options, isAncillariesAvailable);
    }

    public TCurrency getTotalPrice() {
        return presenter.getTotalPrice();
    }

    private boolean hasOfflineListener() {
        return this.offlineListener != null;
    }

    private boolean hasPriceChangeListener() {
        return this.priceChangeListener != null;
    }

    @Override
    public void setButtonImageLeftDefaultSports() {
        // Views inside the button are looked up on each call rather than cached, so these methods
        // depend on sportsButton having been set in onViewCreated.
        ImageView sportsImageLeftMain = (ImageView) sportsButton.findViewById(R.id.ancillaries_button_left_image);
        sportsImageLeftMain.setImageResource(R.drawable.equipe_sports);
    }

    @Override
    public void setButtonTextDefaultSports() {
        TextView textView = (TextView) sportsButton.findViewById(R.id.ancillaries_button_text);
        textView.setText(R.string.str_ancillaries_sports_equipment_text);
    }

    @Override
    public void disableSportsButton() {
        sportsButton.setEnabled(false);
    }

    @Override
    public void enableSportsButton() {
        sportsButton.setEnabled(true);
    }

    @Override
    public void setButtonTextSportsSelected(int numberOfSportsEquip) {
        TextView textView = (TextView) sportsButton.findViewById(R.id.ancillaries_button_text);
        textView.setText(getString(R.string.str_ancillaries_sports_button_main_text_sports, numberOfSportsEquip));
    }

    @Override
    public void showOfflineLayout() {
        // Silently does nothing when the host activity is not an OfflineBehaviourListener.
        if (hasOfflineListener()) {
            offlineListener.showOfflineLayout();
        }
    }

    @Override
    public void goToSportsEquipScreen() {
        Intent intent = new Intent(getActivity(), SportsEquipmentActivity.class);
        // Request code 0 is not checked when the result comes back.
        startActivityForResult(intent, 0);
    }

    @Override
    public void showRightIconSportsButton() {
        View rightIcon = sportsButton.findViewById(R.id.ancillaries_button_right_icon);
        rightIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRightIconSportsButton() {
        View rightIcon = sportsButton.findViewById(R.id.ancillaries_button_right_icon);
        rightIcon.setVisibility(View.GONE);
    }

    @Override
    public void showRightPriceTextSportsButton() {
        TextView priceText = (TextView) sportsButton.findViewById(R.id.ancillaries_button_right_price_text);
        priceText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRightPriceTextSportsButton() {
        TextView priceText = (TextView) sportsButton.findViewById(R.id.ancillaries_button_right_price_text);
        priceText.setVisibility(View.GONE);
    }

    @Override
    public void setRightPriceTextSportsButton(String value) {
        TextView priceText = (TextView) sportsButton.findViewById(R.id.ancillaries_button_right_price_text);
        priceText.setText(value);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request and result codes are ignored; only a result Intent carrying a "focus" extra
        // triggers the refresh and the price-change notice, so a cancel with no data changes
        // nothing.
        if (data != null && data.hasExtra("focus")) {
            presenter.updateScreen();
            if (hasPriceChangeListener()) {
                priceChangeListener.onAncillaryPriceChanged(AncillaryType.SPORT_EQUIP);
            }
        }
    }
}
